/*
 * Suspends until the sheet has finished moving to its partially expanded state.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun expandSheet(sheetState: SheetState) {
    sheetState.partialExpand()
}
