/*
 * Drives a horizontal banner slider inside MainActivity, with a matching row of indicators. The
 * constructor wires two RecyclerViews, each with its own adapter, layout manager and
 * PagerSnapHelper, and then registers the holder as the activity's sliderHolder. Auto-scroll runs
 * on a PeriodicTimer together with up to three ObjectAnimators. resumeAutoScroll restarts the
 * timer using the time the current animation has left, and stopAutoScroll cancels the timer and
 * every animator that exists. advanceBanner moves currentPosition forward, wrapPosition keeps it
 * within the banner list, and saveResumePosition stops scrolling before writing to preferences.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.ItemSliderRecyclerViewBinding;
import ir.zennetro.presentation.recyclerview.layoutmanager.BaseLinearLayoutManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SliderBannerHolder extends InflatedViewFactory {
    public final PeriodicTimer autoScrollTimer;
    public final SliderBannerAdapter bannerAdapter;
    public final BaseLinearLayoutManager bannerLayoutManager;
    public final MainActivity activity;
    public final ItemSliderRecyclerViewBinding binding;
    public final ArrayList banners;
    public final SliderIndicatorAdapter indicatorAdapter;
    public final BaseLinearLayoutManager indicatorLayoutManager;
    /**
     * Index of the current banner, kept between 0 and banners.size()-1 by wrapPosition when the
     * list is not empty.
     */
    public int currentPosition;
    public ObjectAnimator indicatorAnimator;
    public ObjectAnimator fadeAnimator;
    public ObjectAnimator autoScrollAnimator;
    /**
     * Starts as STOPPED. resumeAutoScroll leaves it at STARTED, and stopAutoScroll returns it to
     * STOPPED.
     */
    public LifecycleState playbackState;
    public SliderLoadState loadState;
    public boolean isRunning;
    public int resumePosition;

    public SliderBannerHolder(ItemSliderRecyclerViewBinding viewBinding, MainActivity activity) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.binding = viewBinding;
        this.activity = activity;
        this.banners = new ArrayList();
        this.autoScrollTimer = new PeriodicTimer();
        this.loadState = SliderLoadState.UNDEFINED;
        this.playbackState = LifecycleState.STOPPED;
        final SliderBannerAdapter bannerAdapter = new SliderBannerAdapter(null);
        this.bannerAdapter = bannerAdapter;
        Context context = viewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The banner and indicator layout managers differ only in the last flag passed to
        // createLayoutManager.
        BaseLinearLayoutManager bannerLayoutManager = RecyclerViewHelper.createLayoutManager(context, Orientation.HORIZONTAL, true, true);
        this.bannerLayoutManager = bannerLayoutManager;
        SliderBannerAdapter checkedBannerAdapter = this.bannerAdapter;
        Intrinsics.checkNotNull(checkedBannerAdapter);
        BaseLinearLayoutManager checkedBannerLayoutManager = this.bannerLayoutManager;
        Intrinsics.checkNotNull(checkedBannerLayoutManager);
        RecyclerView bannerRecyclerView = viewBinding.rvSliderBanner;
        Intrinsics.checkNotNullExpressionValue(bannerRecyclerView, "rvSliderBanner");
        RecyclerViewHelper.setUp(checkedBannerLayoutManager, bannerRecyclerView, checkedBannerAdapter);
        // Snapping makes a fling settle on one whole banner instead of stopping between items.
        new PagerSnapHelper().attachToRecyclerView(viewBinding.rvSliderBanner);
        MultiCallback callback = new MultiCallback(this, 13);
        this.indicatorAdapter = new SliderIndicatorAdapter(callback);
        context = viewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        BaseLinearLayoutManager indicatorLayoutManager = RecyclerViewHelper.createLayoutManager(context, Orientation.HORIZONTAL, true, false);
        this.indicatorLayoutManager = indicatorLayoutManager;
        SliderIndicatorAdapter checkedIndicatorAdapter = this.indicatorAdapter;
        Intrinsics.checkNotNull(checkedIndicatorAdapter);
        BaseLinearLayoutManager checkedIndicatorLayoutManager = this.indicatorLayoutManager;
        Intrinsics.checkNotNull(checkedIndicatorLayoutManager);
        RecyclerView indicatorRecyclerView = viewBinding.rvSliderIndicator;
        Intrinsics.checkNotNullExpressionValue(indicatorRecyclerView, "rvSliderIndicator");
        RecyclerViewHelper.setUp(checkedIndicatorLayoutManager, indicatorRecyclerView, checkedIndicatorAdapter);
        new PagerSnapHelper().attachToRecyclerView(viewBinding.rvSliderIndicator);
        // Done last, after both lists are fully wired.
        activity.sliderHolder = this;
    }

    public static final void advanceBanner(SliderBannerHolder holder) {
        // Wraps past the end, so with 4 banners position 3 advances to 0. The indicator selection
        // and scroll follow, but this method does not scroll the banner list itself.
        holder.currentPosition = holder.wrapPosition(holder.currentPosition + 1);
        SliderIndicatorAdapter indicatorAdapter = holder.indicatorAdapter;
        Intrinsics.checkNotNull(indicatorAdapter);
        indicatorAdapter.selectedPosition = holder.currentPosition;
        holder.binding.rvSliderIndicator.scrollToPosition(holder.currentPosition);
    }

    public static final void resumeAutoScroll(SliderBannerHolder holder) {
        long remaining = 0L;
        holder.playbackState = LifecycleState.RESUMED;
        Animator animator = (Animator) holder.autoScrollAnimator;
        if (animator != null) {
            // Time left on the auto-scroll animation. For example, a duration of 5000 with 3200
            // played leaves 1800, and with no animator the value stays 0.
            remaining = animator.getDuration() - animator.getCurrentPlayTime();
        }

        // Clamped so that a finished or overrun animation never gives a negative value.
        if (remaining <= 0L) {
            remaining = 0L;
        }

        // Overwrites RESUMED within the same call, so callers see STARTED afterwards. The timer is
        // rescheduled before the paused animator is resumed.
        holder.playbackState = LifecycleState.STARTED;
        PeriodicTimer.schedule(holder.autoScrollTimer, 5000L, remaining, new MultiCaseFunction(holder, 9), 1);
        Animator resumedAnimator = (Animator) holder.autoScrollAnimator;
        if (resumedAnimator != null) {
            resumedAnimator.resume();
        }

    }

    public static ObjectAnimator createFloatAnimator(ContentLoadingProgressBar progressBar, String property, float value) {
        // Animates one float property of the progress bar from its current value to the given one
        // over 150 ms. It is not started here.
        ObjectAnimator animator = ObjectAnimator.ofFloat(progressBar, property, new float[]{value});
        animator.setDuration(150L);
        return animator;
    }

    @Override
    public final View createView() {
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return (View) root;
    }

    // Wraps a position into the range of the banner list.
    public final int wrapPosition(int position) {
        ArrayList banners = this.banners;
        if (position < 0) {
            // Adds one list length, so with 5 banners -1 becomes 4.
            position += banners.size();
        } else if (position >= banners.size()) {
            // Wraps by modulo, so 7 with 5 banners becomes 2. With an empty list, any non-negative
            // position reaches this line and throws ArithmeticException.
            position %= banners.size();
        }

        return position;
    }

    public final void saveResumePosition(boolean keepPosition) {
        this.stopAutoScroll();
        if (keepPosition) {
            AppPrefs appPrefs = this.activity.appPrefs;
            int position = this.resumePosition;
            // Passing true stores resumePosition under PREFS_SLIDER_RESUME_POSITION, and passing
            // false resets that key to 0.
            Strings.putInt(appPrefs.prefs, "PREFS_SLIDER_RESUME_POSITION", position);
        } else {
            AppPrefs appPrefs = this.activity.appPrefs;
            Strings.putInt(appPrefs.prefs, "PREFS_SLIDER_RESUME_POSITION", 0);
        }

    }

    public final void stopAutoScroll() {
        this.playbackState = LifecycleState.STOPPED;
        // The timer is cancelled first, then each animator that has been created; null animators
        // are skipped.
        this.autoScrollTimer.cancel();
        Animator animator = (Animator) this.autoScrollAnimator;
        if (animator != null) {
            animator.cancel();
        }

        animator = (Animator) this.indicatorAnimator;
        if (animator != null) {
            animator.cancel();
        }

        Animator fade = (Animator) this.fadeAnimator;
        if (fade != null) {
            fade.cancel();
        }

    }
}
