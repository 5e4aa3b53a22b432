/*
 * Places a row's content during layout. The tab placeables, which are already measured, go side by
 * side. The divider is subcomposed and aligned with the bottom edge. The indicator is wrapped in a
 * composable lambda, subcomposed, and stretched over the whole width and height. Because the
 * subcompose calls run inside this placement block, they need the measured height and width passed
 * in.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Lambda

internal class SubcomposeLayoutLambda(
    private val placeables: ArrayList<Placeable>,
    private val subcomposeScope: SubcomposeMeasureScope,
    private val dividerContent: (@Composable () -> Unit),
    private val spacing: SpacingConfig,
    private val constraints: Constraints,
    private val height: Int,
    private val indicatorContent: (@Composable (List<Any?>) -> Unit),
    private val indicators: ArrayList<Any?>,
    private val indicatorCount: Int,
    private val width: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        with(p1 as Placeable.PlacementScope) {
            // Place the tabs
            placeables.forEachIndexed { index, placeable ->
                val x = spacing.value * index
                placeable.placeRelative(x, 0)
            }
            // The divider keeps the width constraints without a minimum height and sits at the bottom.
            subcomposeScope.subcompose(TabSlots.Divider, dividerContent).forEach { measurable ->
                val placeable =
                    measurable.measure(constraints.copy(minHeight = 0))
                // With height 48 and a divider 1 pixel tall, the divider is placed at y 47.
                placeable.placeRelative(0, height - placeable.height)
            }

            // The indicator content gets the indicators list and count through IndicatorLambda,
            // and composableLambdaInstance wraps it as a tracked composable.
            subcomposeScope.subcompose(
                TabSlots.Indicator,
                composableLambdaInstance(
                    -976887453,
                    true,
                    IndicatorLambda(
                        indicatorContent,
                        indicators,
                        indicatorCount
                    )
                ) as @Composable () -> Unit
            )
                .forEach { measurable ->
                    val placeable = measurable.measure(
                        Constraints.fixed(width, height)
                    )
                    placeable.placeRelative(0, 0)
                }
        }
        return Unit
    }
}
