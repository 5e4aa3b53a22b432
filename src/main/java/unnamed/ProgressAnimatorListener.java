package unnamed;

import android.animation.Animator;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressAnimatorListener implements Animator.AnimatorListener {
    public final AutoSliderController host;
    public final ContentLoadingProgressBar progressBar;

    public ProgressAnimatorListener(
            AutoSliderController host,
            ContentLoadingProgressBar contentLoadingProgressBar) {
        this.host = host;
        this.progressBar = contentLoadingProgressBar;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        AutoSliderController.restoreProgressScale(this.host, this.progressBar);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        AutoSliderController autoSliderController = this.host;
        AutoSliderController.restoreProgressScale(autoSliderController, this.progressBar);
        // Advances only while resumed. In any other state the position stays put and auto-scroll
        // is not restarted.
        if (autoSliderController.state == SliderState.RESUMED) {
            // There is no wrap here; the position grows by one per completed animation. It is
            // updated before saveResumePosition runs.
            int i = autoSliderController.currentPosition + 1;
            autoSliderController.currentPosition = i;
            RecyclerView recyclerView = (RecyclerView) autoSliderController.binding.secondary;
            recyclerView.smoothScrollToPosition(i);
            autoSliderController.saveResumePosition();
            AutoSliderController.startAutoScroll(autoSliderController);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
