package unnamed

import ir.privazo.library.selection.LibrarySelectionViewModel
import kotlinx.coroutines.withContext

// Resolves the confirmation type for the current selection and hands it to onResult.
internal suspend fun resolveSingleSelection(
    selectedBooks: Set<Int>,
    vm: LibrarySelectionViewModel,
    onResult: (DeleteConfirmType) -> Unit
) {
    // Any count other than one, including zero, gives MULTIPLE without an ownership lookup.
    val result = if (selectedBooks.size != 1) {
        DeleteConfirmType.MULTIPLE
    } else {
        // The ownership lookup runs on the view model's IO dispatcher.
        withContext(vm.dispatchers.io) {
            vm.resolveOwnership(selectedBooks)
        }
    }

    // Called in the caller's context after the IO work returns.
    onResult.invoke(result)
}
