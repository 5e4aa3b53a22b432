package unnamed

// Folds each value into the accumulated state and forwards the result downstream.
class FlowTransform2(
    val state: StateRef,
    val transform: TripleFunction,
    val downstream: FlowCollector
) : FlowCollector {

    override suspend fun emit(value: Any) {
        // State is updated before the emit, so downstream receives the folded value.
        state.value = transform(state.value, value)
        downstream.emit(state.value)
    }
}
