/*
 * Runs the action's execute in the caller's coroutine and returns when it finishes.
 */
package unnamed

internal suspend fun SuspendActionCoroutine(action: SuspendAction) {
    action.execute()
}
