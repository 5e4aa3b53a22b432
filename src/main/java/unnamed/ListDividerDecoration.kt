/*
 * Adds a thin gray line above rows in a RecyclerView, skipping the first row and any row that
 * directly follows a section header. getItemOffsets reserves dividerHeight pixels above each
 * qualifying row, and onDraw paints a rectangle into that reserved gap. Both ask the shared
 * shouldDrawDivider check, so the reserved space and the drawn lines stay in step.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ListDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {


    /**
     * One density-independent pixel converted to pixels by truncation and never below 1: density
     * 2.75 gives 2, and density 0.75 gives 0, which is raised to 1.
     */
    val dividerHeight: Int = ((context.resources.displayMetrics.density * 1).toInt()).coerceAtLeast(
        minimumValue = 1
    )

    val dividerPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, android.R.color.darker_gray)
        // An alpha of 60 out of 255 leaves the gray at about a quarter opacity.
        alpha = 60
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position gets no offset, and outRect is left as it was passed
        // in.
        if (position == RecyclerView.NO_POSITION) return

        val shouldAddTopOffset = shouldDrawDivider(parent, position)
        val topOffset = if (shouldAddTopOffset) dividerHeight else 0

        outRect.top = topOffset
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        // With one visible child or none, nothing is drawn, even if that child would otherwise
        // qualify.
        if (parent.childCount <= 1) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !shouldDrawDivider(parent, position)) continue

            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            // The line sits just above the child's top margin, inside the gap reserved by
            // getItemOffsets, and spans the parent's width minus its horizontal padding.
            val dividerTop = (child.top - layoutParams.topMargin) - dividerHeight
            val dividerLeft = parent.paddingLeft.toFloat()
            val dividerRight = (parent.width - parent.paddingRight).toFloat()
            canvas.drawRect(
                dividerLeft,
                dividerTop.toFloat(),
                dividerRight,
                (dividerTop + dividerHeight).toFloat(),
                dividerPaint
            )
        }
    }

    companion object {
        // No divider between a section header and the item right after it
        @JvmStatic
        fun shouldDrawDivider(parent: RecyclerView, position: Int): Boolean {
            if (position <= 0) return false
            // If the adapter is not a ListAdapter, or a position lies outside its current list, a
            // divider is drawn. Elements of currentList must be ItemWrapper or null, because any
            // other type makes the cast throw.
            val adapter = parent.adapter as? ListAdapter<*, *> ?: return true
            val currentItem = adapter.currentList.getOrNull(position) as ItemWrapper? ?: return true
            val previousItem =
                adapter.currentList.getOrNull(position - 1) as ItemWrapper? ?: return true
            return !(previousItem.model is SectionHeaderItem && currentItem.model is SectionContentItem)
        }
    }
}
