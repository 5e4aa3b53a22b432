/*
 * A suspend action over a coroutine scope. When refresh is set, it first waits on the view model's
 * item count emission, then calls updateCompletedFilter with false.
 */
package unnamed

import ir.privazo.library.fragment.library.LibraryViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class LibraryRefreshAction(
    private val refresh: Boolean,
    private val viewModel: LibraryViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused; invoking only runs the action.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (refresh) {
            // emitItemCount is the view model's static suspend method, written with its continuation
            suspendCoroutineUninterceptedOrReturn<Any?> { LibraryViewModel.emitItemCount(viewModel, it) }
        }
        viewModel.updateCompletedFilter(false)
    }
}
