package unnamed;

import android.view.View;

/**
 * The slider's root attach listener (AutoSliderController, kind 3): the auto-advance runs only
 * while the slider is on screen; it starts when the root is attached with banners to show and
 * stops when the root is detached.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final AutoSliderController controller;
    public final int kind;

    public AttachStateListener(AutoSliderController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        if (!controller.items.isEmpty() && controller.state != SliderState.STARTED) {
            AutoSliderController.startAutoScroll(controller);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        controller.stopAutoScroll();
    }
}
