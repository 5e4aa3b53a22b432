/*
 * Draws a background in the node's shape behind its content: a solid color unless it is
 * Unspecified, then an optional brush at alpha on top. The RectangleShape object is filled
 * directly. Other shapes go through an outline, cached together with the size, layout direction
 * and shape it was built for. Content is drawn last, so it sits above the background.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.LayoutDirection

class ShapeBackgroundNode : Modifier.Node(), DrawModifierNode {
    var color: Color = Color(0UL)
    var brush: Brush? = null
    var alpha: Float = 0.0f
    lateinit var shape: Shape
    var size: Size? = null
    var layoutDirection: LayoutDirection? = null
    var outline: Outline? = null
    var lastShape: Shape? = null

    /**
     * Forces a redraw after measurement changes, so the draw scope's new size is compared against
     * the cached one.
     */
    override fun onMeasureResultChanged() {
        invalidateDraw()
    }

    override fun ContentDrawScope.draw() {
        // This is an identity check: only the RectangleShape object itself skips outline creation,
        // and other rectangular shapes take the outline path.
        if (shape === RectangleShape) {
            if (color != Color.Unspecified) {
                drawRect(color = color)
            }
            val brush = brush
            if (brush != null) {
                drawRect(brush = brush, alpha = alpha)
            }
        } else {
            // Reuse the cached outline while size, direction and shape are unchanged
            val outline = if (size == this@ShapeBackgroundNode.size &&
                layoutDirection == this@ShapeBackgroundNode.layoutDirection &&
                lastShape == shape
            ) {
                // Unqualified size and layoutDirection belong to the draw scope, because the
                // extension receiver wins. The first outline draw cannot reach this line, since
                // the cached size starts as null.
                this@ShapeBackgroundNode.outline!!
            } else {
                shape.createOutline(size, layoutDirection, this)
            }
            if (color != Color.Unspecified) {
                drawOutline(outline, color = color)
            }
            val brush = brush
            if (brush != null) {
                drawOutline(outline, brush, alpha = alpha)
            }
            // The cache is refreshed after drawing; the rectangle branch never touches it.
            this@ShapeBackgroundNode.outline = outline
            this@ShapeBackgroundNode.size = size
            this@ShapeBackgroundNode.layoutDirection = layoutDirection
            lastShape = shape
        }
        drawContent()
    }
}
