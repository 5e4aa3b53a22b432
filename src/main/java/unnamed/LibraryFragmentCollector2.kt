/*
 * Merges the library list, the selection-enabled flag and the reading-stats badge flag into a
 * Triple that is rebuilt whenever any of them changes. Each triple goes to a
 * LibraryFragmentCollector2 built with code 4, the fragment and the filters panel state.
 */
package unnamed

import ir.privazo.library.fragment.library.LibraryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

private suspend fun CoroutineScope.libraryFragmentCollector2(
  fragment: LibraryFragment,
  filtersPanelState: FiltersPanelState,
) {
  // combine emits nothing until all three flows have produced a value.
  combine(
    fragment.viewModel.libraryList,
    fragment.selectionViewModel.selectionEnabled,
    fragment.readingStatsBadgeSeen,
  ) { libraryList, selectionEnabled, isReadingStatsSeen ->
    Triple(libraryList, selectionEnabled, isReadingStatsSeen)
  }.collect(
    LibraryFragmentCollector2(
      4,
      fragment,
      filtersPanelState,
    )
  )
}
