package unnamed

/**
 * A handler of one event type of the app's bus (EventFlowBus): the bus calls it with each event,
 * which it hands to accept. The older player (PlayService) subscribes its handlers this way.
 */
interface EventConsumer : (Any?) -> Unit {
    fun accept(o: Any)

    override fun invoke(event: Any?) {
        if (event != null) accept(event)
    }
}
