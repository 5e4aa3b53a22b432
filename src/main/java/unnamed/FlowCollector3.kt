/*
 * Collects the wrapped flow into DefaultCollector each time run is called.
 */
package unnamed

class FlowCollector3(private val flow: ContentFlowCollector) {

    suspend fun run() {

        flow.collect(DefaultCollector)

    }

}
