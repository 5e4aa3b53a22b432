package unnamed

import kotlinx.coroutines.launch

/**
 * Launches the handler for an event in the configured scope, at most once per event when the
 * configuration is set to run once, then waits for the job and cancels it.
 */
class EventSubscriptionLauncher(
    private val composer: EventBusHolder,
    private val handlerInvoker: ValueFunction
) {
    suspend operator fun invoke(eventDataPair: FlowPair<BaseRequest<Any>, FiredState>) {
        val (flowEvent, event) = eventDataPair
        composer.config.run {
            // In once mode the event is marked fired right after launch, so a repeat call launches
            // nothing and returns at once.
            val job = if (isOnce) {
                if (!event.fired) {
                    AppUtils.createScope(context).launch {
                        handleOnce(handlerInvoker, flowEvent)
                    }.also {
                        event.fired = true
                    }
                } else {
                    null
                }
            } else {
                AppUtils.createScope(context).launch {
                    handleSubscription(handlerInvoker, flowEvent)
                }
            }
            // Waits for the handler to finish, then cancels the job.
            job?.let {
                it.join()
                it.cancel()
            }
        }
    }
}
