package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One step of the slider's auto-advance (AutoSliderController's timer, kind 0, run on the main
 * thread): the banner row moves on to the next banner, wrapping after the last, and the indicator
 * row and the resume position follow.
 */
public final class ScrollCallback implements Runnable {
    public final AutoSliderController controller;
    public final int kind;

    public ScrollCallback(AutoSliderController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (controller.items.isEmpty() || controller.state != SliderState.STARTED) {
            return;
        }
        controller.currentPosition = controller.wrapPosition(controller.currentPosition + 1);
        ((RecyclerView) controller.binding.secondary).smoothScrollToPosition(controller.currentPosition);
        controller.saveResumePosition();
    }
}
