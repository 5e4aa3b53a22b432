/*
 * Suspends until the flow source has passed its values to the given string collector.
 */
package unnamed

suspend fun collectCoroutine(receiver: FlowSource, collector: ValueCollector<String>) {
    receiver.collect(collector)
}
