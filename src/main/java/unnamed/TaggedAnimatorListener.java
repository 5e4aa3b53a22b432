package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ir.zennetro.mybook.databinding.FragmentBasePaginationBinding;
import ir.zennetro.mybook.databinding.LoadStateFooterViewItemBinding;

import kotlin.jvm.internal.Intrinsics;

// Shared animator listener: the type tag selects the behaviour, the target is the object it acts on.
public final class TaggedAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Selects the behaviour in every callback; tags a callback does not handle fall through to the
     * adapter's default.
     */
    public final int type;
    public final Object target;

    /**
     * The target must be of the type the tag's case casts it to, or the callback throws
     * ClassCastException when it fires.
     */
    public TaggedAnimatorListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            // Tags 7-10 (carbon widgets' own visibility animators) are created only inside the carbon library, never here.
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            // Tags 0-12 were the own listeners of androidx/material/carbon and of classes not in the tree; nothing here creates them.
            case 13:
                // Clears the holder's reference only while it still points at this animator. A
                // newer animator assigned in the meantime is left in place.
                AnimationSequence animatorHolder = (AnimationSequence) obj;
                if (animatorHolder.currentAnimator == animator) {
                    animatorHolder.currentAnimator = null;
                }
                break;
            // Tags 16-17 and 26-29 cut: their targets (ToggleAnimationState, material's ExpandableTransformationBehavior, AdapterHolder, TabAnimationState, PendingRequests) exist nowhere or are library-private; DelegatingAdapter has no showContent
            // Tags 18-20 cut: nothing outside this class creates tags 19 and 20, and the built CommentViewHolder has no host (its send-comment layouts belong to another version's holder)
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            // Tag 14 (a colour-cycling animator not in the tree) is never created here.
            // Advances one colour per repeat and wraps: with 3 colours, index 2 becomes 0. The
            // running flag (the colours-changed flag) is set on every repeat.
            case 15:
                super.onAnimationRepeat(animator);
                AnimatedProgressIndicator animatedProgressIndicator = (AnimatedProgressIndicator) obj;
                animatedProgressIndicator.repeatCount = (animatedProgressIndicator.repeatCount + 1) % animatedProgressIndicator.spec.indicatorColors.length;
                animatedProgressIndicator.running = true;
                break;
            default:
                super.onAnimationRepeat(animator);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            // Tags 1 and 12 target classes not in the tree (ActiveAnimators, CircularRevealWidget); nothing here creates them.
            case 21:
                // The view becomes visible when the animation starts, so it is shown for the whole
                // animation.
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((View) obj).setVisibility(View.VISIBLE);
                break;
            case 22:
                // Swaps the loading UI for content at animation start: the progress wheel and
                // center container are hidden, and the list and total count are shown.
                BasePaginationFragment basePaginationFragment = (BasePaginationFragment) obj;
                Intrinsics.checkNotNullParameter(animator, "animation");
                FragmentBasePaginationBinding binding = basePaginationFragment.getBinding();
                View view2 = binding.progressWheel;
                Intrinsics.checkNotNullExpressionValue(view2, "progressWheel");
                view2.setVisibility(View.GONE);
                View view3 = binding.recycler;
                Intrinsics.checkNotNullExpressionValue(view3, "recycler");
                view3.setVisibility(View.VISIBLE);
                View view4 = binding.txtTotalCount;
                Intrinsics.checkNotNullExpressionValue(view4, "txtTotalCount");
                view4.setVisibility(View.VISIBLE);
                View view5 = binding.centerContainer;
                Intrinsics.checkNotNullExpressionValue(view5, "centerContainer");
                view5.setVisibility(View.GONE);
                break;
            case 23:
                // Takes the footer out of its loading state: the progress bar is hidden, and the
                // title and retry button are shown.
                LoadStateFooterHolder loadStateFooterHolder = (LoadStateFooterHolder) obj;
                Intrinsics.checkNotNullParameter(animator, "animation");
                LoadStateFooterViewItemBinding loadStateFooterViewItemBinding = loadStateFooterHolder.binding;
                View progressBar = loadStateFooterViewItemBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                progressBar.setVisibility(View.GONE);
                View title = loadStateFooterViewItemBinding.title;
                Intrinsics.checkNotNullExpressionValue(title, "title");
                title.setVisibility(View.VISIBLE);
                View retryButton = loadStateFooterViewItemBinding.retryButton;
                Intrinsics.checkNotNullExpressionValue(retryButton, "retryButton");
                retryButton.setVisibility(View.VISIBLE);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
    // The two-argument onAnimationStart override served only tag 25 (CheckInActionbar has no revealView; nothing creates tag 25).
}
