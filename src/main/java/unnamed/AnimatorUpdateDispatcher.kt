/*
 * Routes each animation frame to a view update chosen by the integer kind given at construction:
 * kind 0 redraws a text view, 4 fades a load-state footer's title and retry button, 6 sets an
 * expandable layout's expansion, and any other kind casts the target to a circular progress bar
 * and hands it the animator.
 */
package unnamed

import android.animation.ValueAnimator
import android.widget.TextView
import ir.zennetro.presentation.components.expandableLayout.ExpandableLayout
import ir.zennetro.presentation.components.progress.CircularProgressBar

class AnimatorUpdateDispatcher(
    private val target: Any,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    @Override
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                (target as TextView).postInvalidate()
            }
            4 -> {
                val holder = target as LoadStateFooterHolder
                // The animator must produce Float values here, or the cast throws.
                val alpha = animator.animatedValue as Float
                val binding = holder.binding
                binding.title.setAlpha(alpha)
                binding.retryButton.setAlpha(alpha)
            }
            6 -> {
                (target as ExpandableLayout).setExpansion(animator.animatedValue as Float)
            }
            // Kinds 1, 2, 3 and 5 (pager indicators, the book-details pager's status-bar colour,
            // pagination fade, genre dialog) belonged to classes that are left out.
            else -> {
                CircularProgressBar.applyAnimatedProgress(target as CircularProgressBar, animator)
            }
        }
    }
}
