/*
 * Runs an ExecuteRequestTask for the given request id, query and token through AppUtils.runInScope
 * and returns its result.
 */
package unnamed

class ExecuteRequestCoroutine(
    private val repository: StoreHolder,
    private val requestId: Int,
    private val query: String,
    private val token: String,
) {

    suspend operator fun invoke(): Any? {
        return AppUtils.runInScope(ExecuteRequestTask(repository, requestId, query, token, null))
    }
}
