package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The banner row's scroll listener (AutoSliderController; the decompiled code named it
 * ScrollListener, a name the tree gives another type): when a drag or fling settles, the banner the
 * snap helper settled on becomes the current one, and the indicator row and resume position follow.
 */
public final class SliderScrollListener extends RecyclerView.OnScrollListener {
    public final AutoSliderController controller;

    public SliderScrollListener(AutoSliderController controller) {
        this.controller = controller;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        View snapView = controller.snapHelper.findSnapView(controller.layoutManager);
        if (snapView != null) {
            controller.currentPosition = controller.layoutManager.getPosition(snapView);
            controller.saveResumePosition();
        }
    }
}
