/*
 * Wraps a PressGestureState; retry() only resets its press state.
 */
package unnamed

class RetryAction(val source: PressGestureState) {

    suspend fun retry() {
        source.resetPressState()
    }
}
