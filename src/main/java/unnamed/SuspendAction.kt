package unnamed

/** One suspending step, run by SuspendActionCoroutine. */
fun interface SuspendAction {
    suspend fun execute()
}
