package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import androidx.transition.Transition;

import carbon.widget.FrameLayout;
import carbon.widget.LinearLayout;
import carbon.widget.RecyclerView;
import carbon.widget.TextView;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import ir.zennetro.mybook.databinding.FragmentBasePaginationBinding;
import ir.zennetro.mybook.databinding.LoadStateFooterViewItemBinding;
import ir.zennetro.presentation.actionbar.CheckInActionbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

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

    /**
     * Tags 7 to 10 clear the target's field on cancel as well as on end, so it is cleared however
     * the animation stops. The listener removes itself first, so later callbacks from this
     * animator no longer reach it.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 7:
                animator.removeListener(this);
                ((FrameLayout) obj).s = null;
                break;
            case 8:
                animator.removeListener(this);
                ((LinearLayout) obj).s = null;
                break;
            case 9:
                animator.removeListener(this);
                ((RecyclerView) obj).C = null;
                break;
            case 10:
                animator.removeListener(this);
                ((TextView) obj).q = null;
                break;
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
            // Ends the transition once its animator finishes, then detaches from the animator.
            case 0:
                Transition transition = (Transition) obj;
                transition.end();
                animator.removeListener(this);
                break;
            case 2:
                ((AnimationTracker) obj).ended = true;
                break;
            case 3:
                AnimationEndReceiver.handleAnimationEnd((AnimationEndReceiver) obj);
                break;
            case 4:
                AnimationEndConsumer.handleAnimationEnd((AnimationEndConsumer) obj);
                break;
            case 5:
                AnimationEndSubscriber.handleAnimationEnd((AnimationEndSubscriber) obj);
                break;
            case 6:
                ((AnimationEndHandler) obj).onAnimationFinished();
                break;
            case 7:
                animator.removeListener(this);
                ((FrameLayout) obj).s = null;
                break;
            case 8:
                animator.removeListener(this);
                ((LinearLayout) obj).s = null;
                break;
            case 9:
                animator.removeListener(this);
                ((RecyclerView) obj).C = null;
                break;
            case 10:
                animator.removeListener(this);
                ((TextView) obj).q = null;
                break;
            case 11:
                ((HideBottomViewOnScrollBehavior) obj).d = null;
                break;
            case 12:
                ((CircularRevealWidget) obj).destroyCircularReveal();
                break;
            case 13:
                // Clears the holder's reference only while it still points at this animator. A
                // newer animator assigned in the meantime is left in place.
                AnimatorHolder animatorHolder = (AnimatorHolder) obj;
                if (animatorHolder.currentAnimator == animator) {
                    animatorHolder.currentAnimator = null;
                }
                break;
            // The checked state is applied before the next animator is started.
            case 16:
                ToggleAnimationState toggleAnimationState = (ToggleAnimationState) obj;
                toggleAnimationState.toggle.setChecked(toggleAnimationState.targetChecked);
                toggleAnimationState.nextAnimator.start();
                break;
            case 17:
                ((ExpandableTransformationBehavior) obj).b = null;
                break;
            // Here the target is the tag-19 listener, not a view holder, and the holder is reached
            // through that listener's target.
            case 18:
                super.onAnimationEnd(animator);
                ((CommentViewHolder) ((TaggedAnimatorListener) obj).target).host.binding.sendCommentRootLayout2.setVisibility(8);
                break;
            // Fades the layout to transparent over 100 ms. This listener is passed as the target
            // so tag 18 can reach the holder and hide the layout when the fade ends.
            case 19:
                super.onAnimationEnd(animator);
                ((CommentViewHolder) obj).host.binding.sendCommentRootLayout2.animate().alpha(0.0f).setDuration(100L).setListener(new TaggedAnimatorListener(this, 18));
                break;
            case 20:
                super.onAnimationEnd(animator);
                ((CommentViewHolder) obj).host.binding.sendCommentRootLayout1.setVisibility(8);
                break;
            case 26:
                // Nothing happens when the holder's adapter is null. Tags 26 and 27 behave
                // identically.
                DelegatingAdapter delegatingAdapter = (DelegatingAdapter) ((AdapterHolder) obj).adapter;
                if (delegatingAdapter != null) {
                    delegatingAdapter.showContent();
                }
                break;
            case 27:
                DelegatingAdapter delegatingAdapter2 = (DelegatingAdapter) ((AdapterHolder) obj).adapter;
                if (delegatingAdapter2 != null) {
                    delegatingAdapter2.showContent();
                }
                break;
            case 28:
                // Mode 1 starts the pending animator and marks the controller as started. Every
                // other mode, including 4, finishes the controller.
                TabAnimationState tabAnimationState = (TabAnimationState) (StateWrapper) ((StateWrapperHolder) obj).state;
                int i2 = tabAnimationState.mode;
                TabAnimationController tabAnimationController = tabAnimationState.controller;
                switch (i2) {
                    case 1:
                        tabAnimationController.pendingAnimator.start();
                        tabAnimationController.animationStarted = true;
                        break;
                    case 4:
                        tabAnimationController.finish(true);
                        break;
                    default:
                        tabAnimationController.finish(true);
                        break;
                }
                break;
            case 29:
                // Drops the active request and every queued one.
                PendingRequests pendingRequests = (PendingRequests) obj;
                pendingRequests.activeRequest = null;
                pendingRequests.requests.clear();
                break;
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
            // Steps the colour index by 4 and wraps at the colour count: with 6 colours, index 4
            // becomes 2. An empty colour array throws ArithmeticException.
            case 14:
                super.onAnimationRepeat(animator);
                ColorCyclingAnimator colorCyclingAnimator = (ColorCyclingAnimator) obj;
                colorCyclingAnimator.colorIndex = (colorCyclingAnimator.colorIndex + 4) % colorCyclingAnimator.spec.indicatorColors.length;
                break;
            // Advances one colour per repeat and wraps: with 3 colours, index 2 becomes 0. The
            // colorChanged flag is set on every repeat.
            case 15:
                super.onAnimationRepeat(animator);
                AnimatedProgressIndicator animatedProgressIndicator = (AnimatedProgressIndicator) obj;
                animatedProgressIndicator.colorIndex = (animatedProgressIndicator.colorIndex + 1) % animatedProgressIndicator.spec.indicatorColors.length;
                animatedProgressIndicator.colorChanged = true;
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
            case 1:
                // Cancel running animators that animate the same properties on the same target.
                loop0:
                for (WeakReference reference : (ArrayList<WeakReference>) ActiveAnimators.references) {
                    ObjectAnimator objectAnimator = (ObjectAnimator) reference.get();
                    // Entries whose animator has been collected are skipped, not removed from the
                    // list.
                    if (objectAnimator == null) {
                        continue;
                    }
                    ObjectAnimator objectAnimator2 = (ObjectAnimator) obj;
                    PropertyValuesHolder[] values = objectAnimator.getValues();
                    PropertyValuesHolder[] values2 = objectAnimator2.getValues();
                    // A candidate is cancelled only if it has the same target and the same number
                    // of holders, and property names match pairwise in the same order. A null name
                    // in the starting animator spares that candidate.
                    if (objectAnimator.getTarget() == objectAnimator2.getTarget() && values2.length == values.length) {
                        int length = values2.length;
                        for (int j = 0; j < length; j++) {
                            PropertyValuesHolder propertyValuesHolder = values2[j];
                            PropertyValuesHolder propertyValuesHolder2 = values[j];
                            if (propertyValuesHolder.getPropertyName() == null
                                    || !propertyValuesHolder.getPropertyName().equals(propertyValuesHolder2.getPropertyName())) {
                                continue loop0;
                            }
                        }
                        objectAnimator.cancel();
                    }
                }
                break;
            case 12:
                ((CircularRevealWidget) obj).buildCircularReveal();
                break;
            case 21:
                // The view becomes visible when the animation starts, so it is shown for the whole
                // animation.
                Preconditions2.requireParameter(animator, "animation");
                ((View) obj).setVisibility(0);
                break;
            case 22:
                // Swaps the loading UI for content at animation start: the progress wheel and
                // center container are hidden, and the list and total count are shown.
                BasePaginationFragment basePaginationFragment = (BasePaginationFragment) obj;
                Preconditions2.requireParameter(animator, "animation");
                FragmentBasePaginationBinding binding = basePaginationFragment.getBinding();
                View view2 = binding.progressWheel;
                Preconditions2.requireValue(view2, "progressWheel");
                view2.setVisibility(8);
                View view3 = binding.recycler;
                Preconditions2.requireValue(view3, "recycler");
                view3.setVisibility(0);
                View view4 = binding.txtTotalCount;
                Preconditions2.requireValue(view4, "txtTotalCount");
                view4.setVisibility(0);
                View view5 = binding.centerContainer;
                Preconditions2.requireValue(view5, "centerContainer");
                view5.setVisibility(8);
                break;
            case 23:
                // Takes the footer out of its loading state: the progress bar is hidden, and the
                // title and retry button are shown.
                LoadStateFooterHolder loadStateFooterHolder = (LoadStateFooterHolder) obj;
                Preconditions2.requireParameter(animator, "animation");
                LoadStateFooterViewItemBinding loadStateFooterViewItemBinding = loadStateFooterHolder.binding;
                View progressBar = loadStateFooterViewItemBinding.progressBar;
                Preconditions2.requireValue(progressBar, "progressBar");
                progressBar.setVisibility(8);
                View title = loadStateFooterViewItemBinding.title;
                Preconditions2.requireValue(title, "title");
                title.setVisibility(0);
                View retryButton = loadStateFooterViewItemBinding.retryButton;
                Preconditions2.requireValue(retryButton, "retryButton");
                retryButton.setVisibility(0);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    /**
     * Tag 25 reacts only to this overload, never to the one-argument one. Other tags go to the
     * interface default, which forwards to onAnimationStart(Animator).
     */
    @Override
    public final void onAnimationStart(Animator animator, boolean z) {
        switch (this.type) {
            case 25:
                ((CheckInActionbar) this.target).revealView.setVisibility(0);
                return;
            default:
                super.onAnimationStart(animator, z);
                return;
        }
    }
}
