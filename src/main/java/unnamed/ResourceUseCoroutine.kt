package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Builds a coroutine body that runs [block] on this channel in its own scope and then
 * closes the channel, passing the failure as the cause if the block threw.
 */
fun ClosableChannel.use(block: suspend ClosableChannel.() -> Unit): suspend CoroutineScope.() -> Unit = {
	try {
		// coroutineScope waits for every child launched by the block, so the channel closes only
		// after they finish. A child's failure also reaches the catch.
		coroutineScope {
			block()
		}
		close(null)
	} catch (e: Throwable) {
		close(e)
	}
}
