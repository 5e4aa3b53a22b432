package unnamed

import ir.privazo.library.fragment.library.LibraryViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Refreshing here means only re-emitting the model's item count.
 */
suspend fun LibraryRefreshCoroutine(model: LibraryViewModel) {
    // emitItemCount is the view model's static suspend method, written with its continuation
    suspendCoroutineUninterceptedOrReturn<Any?> { LibraryViewModel.emitItemCount(model, it) }
}
