/*
 * Supplies a two-argument callable that, depending on caseIndex, either measures and places a
 * bottom sheet scaffold's slots or recomposes that layout. Case 0 takes a SubcomposeMeasureScope
 * and Constraints, and subcomposes the sheet, optional top bar, body and snackbar under their
 * BottomSheetSlot keys. It then positions them from the sheet offset and sheet state; any other
 * case passes the same fields to BottomSheetScaffoldLayout with a Composer.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.BottomSheetScaffoldLayout
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max
import kotlin.math.roundToInt

class BottomSheetLayoutLambda(
    val caseIndex: Int, val modifier: Modifier, val topBar: (@Composable () -> Unit)?
,     val sheetContent: @Composable (Int) -> Unit,
    val bodyContent: @Composable (PaddingValues) -> Unit,
    val snackbar: @Composable () -> Unit,
    val sheetPeekHeight: Dp,
    val sheetOffsetProvider: (() -> Float),
    val sheetState: SheetState, val containerColor: Color, val contentColor: Color, val changed: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        
    0 ->     with(p1 as SubcomposeMeasureScope) {
                val constraints = p2 as Constraints
                val layoutWidth = constraints.maxWidth
                val layoutHeight = constraints.maxHeight

                // Dropping the minimums lets each slot be smaller than the full layout, while the
                // kept maximums stop any slot from exceeding it.
                val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

                // Measure the sheet content with loose constraints
                val sheetContentPlaceable =
                    subcompose(BottomSheetSlot.Sheet) {
                        sheetContent(layoutHeight)
                    }[0].measure(looseConstraints)

                // The offset is read from the provider on each measure pass and rounded, e.g.
                // 1499.6 becomes 1500, the sheet's top y.
                val sheetOffset = sheetOffsetProvider().roundToInt()
                // Centers the sheet: width 1080 and a 900-wide sheet give x = 90; a sheet wider
                // than the layout is clamped to x = 0.
                val xPosition = max(0, (layoutWidth - sheetContentPlaceable.width) / 2)
                val topBarPlaceable = topBar?.let { topBar ->
                    subcompose(BottomSheetSlot.TopBar) { topBar() }[0]
                        .measure(looseConstraints)
                }
                val topBarHeight = topBarPlaceable?.height ?: 0

                // The body gets only the height below the top bar, e.g. 2000 minus a 150 bar
                // leaves 1850, and is placed at that bar's height.
                val bodyConstraints =
                    looseConstraints.copy(
                        maxHeight = layoutHeight - topBarHeight
                    )
                val bodyContentPlaceable =
                    subcompose(BottomSheetSlot.Body) {
                        Surface(modifier = modifier, color = containerColor, contentColor = contentColor) {
                            bodyContent(PaddingValues(bottom = sheetPeekHeight))
                        }
                    }[0].measure(bodyConstraints)
                val snackbarPlaceable =
                    subcompose(BottomSheetSlot.Snackbar, snackbar)[0].measure(
                        looseConstraints
                    )
                val snackbarOffsetX = (layoutWidth - snackbarPlaceable.width) / 2
                // When partially expanded the snackbar sits just above the sheet, e.g. offset 1500
                // and height 150 give y = 1350; hidden or expanded, it sits at the layout's
                // bottom.
                val snackbarOffsetY =
                    when (sheetState.currentValue) {
                        SheetValue.Hidden -> layoutHeight - snackbarPlaceable.height
                        SheetValue.PartiallyExpanded -> sheetOffset - snackbarPlaceable.height
                        SheetValue.Expanded -> layoutHeight - snackbarPlaceable.height
                    }
                // Placement order sets drawing order, so the sheet draws over the body and top
                // bar, and the snackbar draws over everything.
                layout(layoutWidth, layoutHeight) {
                    bodyContentPlaceable.place(0, topBarHeight)
                    topBarPlaceable?.place(0, 0)
                    sheetContentPlaceable.place(xPosition, sheetOffset)
                    snackbarPlaceable.place(snackbarOffsetX, snackbarOffsetY)
                }
            }
    else ->     {
                val composer = p1 as Composer
                // Forwards the stored arguments with the composer and the changed flags with the
                // lowest bit set.
                BottomSheetScaffoldLayout(
                    modifier,
                    topBar,
                    sheetContent,
                    bodyContent,
                    snackbar,
                    sheetPeekHeight,
                    sheetOffsetProvider,
                    sheetState,
                    containerColor,
                    contentColor,
                    composer,
                    updateChangedFlags(changed or 0b1),
                )
                Unit
            }
  }
}
