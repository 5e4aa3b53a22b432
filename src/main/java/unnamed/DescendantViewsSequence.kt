/*
 * Lazily walks a view group depth-first, yielding each child before descending into that child's
 * own descendants.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

@PublishedApi
internal fun ViewGroup.descendantViews(): Sequence<View> {
  return sequence {
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      yield(child)
      if (child is ViewGroup) {
        yieldAll(child.descendants)
      }
    }
  }
}
