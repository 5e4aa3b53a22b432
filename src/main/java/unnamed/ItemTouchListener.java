package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pauses the slider's auto-advance (AutoSliderController) while the user touches the banner row
 * and restarts it on release; it only watches touches and never takes the gesture over.
 */
public final class ItemTouchListener implements RecyclerView.OnItemTouchListener {
    public final AutoSliderController controller;

    public ItemTouchListener(AutoSliderController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                controller.state = SliderState.PAUSED;
                controller.autoTimer.cancel();
                if (controller.animator != null) {
                    controller.animator.pause();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                AutoSliderController.startAutoScroll(controller);
                break;
            case MotionEvent.ACTION_MOVE:
                controller.running = true;
                break;
        }
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
