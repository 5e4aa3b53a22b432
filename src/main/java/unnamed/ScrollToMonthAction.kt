package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.StateData

/**
 * Scrolls a [LazyListState] to the item of the displayed month in [year].
 *
 * @param data The state data used for computing item offsets.
 * @param state The lazy list state to scroll.
 * @param year The target year to scroll to.
 */
private suspend fun scrollToMonthAction(data: StateData, state: LazyListState, year: Int) {
    val startYear: Int = data.yearRange.first
    val yearOffset: Int = (year - startYear) * 12
    // The index counts months from January of the range's first year, and month starts at 1, hence
    // the −1. Example: two years after the start, month 3 gives 24 + 3 − 1 = 26.
    val targetIndex: Int = data.displayedMonth.month + yearOffset - 1
    state.scrollToItem(targetIndex)
}
