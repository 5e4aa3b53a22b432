package unnamed

class ChannelFlowEmitter<T>(private val channel: MessageChannel, private val index: Int) :
    FlowCollector3<T> {
    override suspend fun emit(value: T) {
        // Each value is sent paired with this emitter's fixed index.
        channel.send(IndexedItem(index, value))
        // Let other coroutines run before the next value is emitted
        yieldCoroutine()
    }
}
