/*
 * Suspends while collecting this flow into a ForwardingCollector built around target.
 */
package unnamed

suspend fun SourceFlow.collectFlow(target: CombinedContract) {
    collect(ForwardingCollector(target, 0))
}
