package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Scrolls the grid forward by three items.
 */
suspend fun scrollGridForward(state: LazyGridState) {
    // The offset counts from the first visible item, so the jump is three items whatever the
    // grid's column count.
    val targetIndex: Int = state.firstVisibleItemIndex + 3
    state.scrollToItem(targetIndex)
}
