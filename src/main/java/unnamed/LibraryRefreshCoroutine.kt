package unnamed

import ir.privazo.library.fragment.library.LibraryViewModel

/**
 * Refreshing here means only re-emitting the model's item count.
 */
suspend fun LibraryRefreshCoroutine(model: LibraryViewModel) {
    model.emitItemCount()
}
