/*
 * Turns a fixed array into a flow that emits each element in array order to the collector and then
 * returns Unit.
 */
package unnamed

class ArrayFlow(
    private val values: Array<Any?>
) : ContentFlowCollector {
    override suspend fun collect(collector: FlowCollector): Any? {
        for (value in values) {
            collector.emit(value)
        }
        return Unit
    }
}
