package unnamed

class PlaybackCollector(private val flow: jk1, private val holder: ChannelProducer) {

    // Opens the producer's channel in the caller's context and forwards it to the collector
    suspend fun collectPlayback(scope : CoroutineScopeOwner) {
        // The holder's context is added last, so its elements override matching ones in the
        // caller's context.
        val task: CoroutineTask = holder.produce(ContextCoroutineScope(scope.coroutineContext + holder.context))
        CoroutineUtils.collectTask(flow,task,true)

    }

}
