/*
 * Builds a flow over the store's state, transforms it and adds a start action, then collects it
 * with an action holding the block.
 */
package unnamed

 internal suspend fun AppStateHolder.loadProfile(
    block: Function1<*, *>
): Unit {
    val state = (this.store as StateStore).state
    val source: DataFlow<Any?> = StartingFlow(
        TransformedFlow(ReadOnlyState(state), this, 1),
        StateStartAction(1, this, null)
    )
    // Wraps the flow unless it is already a CancellableMarkerFlow.
    val flow = if (source is CancellableMarkerFlow<*>) source else CancellableFlowWrapper(source)
    CoroutineInterop.collectWith(flow, StateCollectAction(this, block, null))
}
