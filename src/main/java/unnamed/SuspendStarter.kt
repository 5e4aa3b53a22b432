/*
 * Wraps HoverStateHolder.start in a suspending run call.
 */
package unnamed

class SuspendStarter(private val starter: HoverStateHolder) {
    suspend fun run() {
        starter.start()
    }
}
