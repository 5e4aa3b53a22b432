/*
 * Calls the stored block with the stored receiver and returns the block's result.
 */
package unnamed

class SuspendBlockInvoker(
    private val receiver: Any?,
    private val block: suspend (Any?) -> Any?
) {
    suspend fun invoke() = block.invoke(receiver)
}
