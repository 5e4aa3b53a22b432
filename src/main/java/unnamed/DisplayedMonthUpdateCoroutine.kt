/*
 * Holds a lazy list state and a StateData and, when run, passes the data to the list state's
 * updateDisplayedMonth.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.StateData
import androidx.compose.material3.updateDisplayedMonth

class DisplayedMonthUpdateCoroutine(
    private val listState: LazyListState,
    private val stateData: StateData
) {
    suspend fun run() {
        listState.updateDisplayedMonth(stateData)
    }
}
