package unnamed

import android.animation.ValueAnimator
import android.widget.TextView
import ir.zennetro.mybook.databinding.DialogFragmentSelectInterestBinding
import ir.zennetro.presentation.components.expandableLayout.ExpandableLayout
import ir.zennetro.presentation.components.progress.CircularProgressBar

class AnimatorUpdateDispatcher(
    private val target: Any,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    @Override
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // kind picks the cast for target and the property the value drives. A mismatched pair
        // throws ClassCastException on the first frame.
        when (kind) {
            // Kind 0 ignores the animated value and only requests a redraw.
            0 -> {
                (target as TextView).postInvalidate()
            }
            1 -> {
                val animation = target as IndicatorAnimation
                // Kinds 1 and 3 to 6 need a Float animator. Kind 2 needs an Int colour animator.
                val value = animator.animatedValue as Float
                val indicator = animation.indicator
                indicator.progress = value
                indicator.postInvalidate()
            }
            2 -> {
                val transition = target as ColorTransition
                ThemeManager.applyColor(transition.target, animator.animatedValue as Int)
            }
            3 -> {
                val fragment = target as CountedListFragment
                val alpha = animator.animatedValue as Float
                fragment.requireBinding().recycler.setAlpha(alpha)
                fragment.requireBinding().txtTotalCount.setAlpha(alpha)
            }
            4 -> {
                val holder = target as LoadStateFooterViewHolder
                val alpha = animator.animatedValue as Float
                val binding = holder.binding
                binding.title.setAlpha(alpha)
                binding.retryButton.setAlpha(alpha)
            }
            5 -> {
                val binding = target as DialogFragmentSelectInterestBinding
                binding.recyclerView.setAlpha(animator.animatedValue as Float)
                binding.registerInterestRoot.setAlpha(animator.animatedValue as Float)
            }
            6 -> {
                (target as ExpandableLayout).setExpansion(animator.animatedValue as Float)
            }
            else -> {
                // Every kind outside 0 to 6 treats target as a CircularProgressBar.
                CircularProgressBar.applyAnimatedProgress(target as CircularProgressBar, animator)
            }
        }
    }
}
