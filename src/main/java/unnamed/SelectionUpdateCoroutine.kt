/*
 * Runs one bulk action over a set of selected ids and reports a BulkActionResult through
 * handleAction on each outcome except cancellation. It sets editingState, filters the selection on
 * the IO dispatcher, and sends the filtered ids to submitChanges only for actions with a
 * shelfKind. Then it applies the action. editingState is cleared at the end only if lastSelection
 * is empty.
 */
package unnamed

import ir.privazo.library.selection.LibrarySelectionViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LibrarySelectionViewModel.selectionUpdateCoroutine(
    selection: Set<Long>,
    action: BulkActionType,
    initialSize: Int,
    allItemIds: List<Long>,
    bookIds: Set<Long>
) {
    editingState.value = true

    try {
        // filterItems runs on the IO dispatcher, and execution then returns to the caller's
        // context.
        val resolved = withContext(Dispatchers.IO) {
            filterItems(action, selection, allItemIds, bookIds)
        }
        // Ids removed by filtering count as denied: 5 selected and 3 resolved gives 2.
        val deniedCount = selection.size - resolved.size

        if (resolved.isEmpty()) {
            handleAction(
                BulkActionResult(
                    action,
                    0,
                    deniedCount,
                    initialSize
                )
            )
            return
        }

        // Actions without a shelfKind skip submitChanges and count as allowed.
        val handleServerSide = action.shelfKind != null
        val allowed = if (handleServerSide)
            submitChanges(action, resolved, allItemIds, bookIds)
        else true

        if (allowed.not()) {
            handleAction(
                BulkActionResult(
                    action,
                    resolved.size,
                    deniedCount,
                    initialSize
                )
            )
            return
        }

        val result = applyAction(action, resolved)
        if (action == BulkActionType.DELETE && result.ids.isNotEmpty()) {
            // Only deletions are published
            publishSelection(result.ids)
        }
        handleAction(
            BulkActionResult(
                action,
                result.ids.size,
                result.removedCount,
                deniedCount,
                initialSize,
                ids = result.ids
            )
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not logged or reported as a failed action.
        throw e
    } catch (e: Exception) {
        ErrorLogger.log(e)
        handleAction(
            BulkActionResult(
                action,
                selection.size,
                0,
                initialSize
            )
        )
    } finally {
        // This runs on every path, so editing stays on while lastSelection still holds ids.
        if (lastSelection.isEmpty()) editingState.value = false
    }
}
