/*
 * On each animation frame, kinds 0 and 1 schedule a redraw, and any other kind copies the animated
 * value into alpha.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

class ViewAnimationListener(val rootView: View, val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> rootView.postInvalidate()
            1 -> rootView.postInvalidate()
            else -> {
                // The animator must produce Float values, or this cast throws.
                rootView.alpha = animator.animatedValue as Float
            }
        }
    }
}
