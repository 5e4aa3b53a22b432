package unnamed;

import ir.zennetro.mybook.slider.IntroSliderActivity;

/**
 * Work the intro slider posts for later: kind 0 (the network came back) goes on to the main
 * screen when the slide view is in state 222 (navigateToMain does so only for a signed-in user);
 * any other kind ends the retry button's short busy state.
 */
public final class IntroSliderTask implements Runnable {
    public final IntroSliderActivity activity;
    public final int kind;

    public IntroSliderTask(IntroSliderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (kind == 0) {
            IntroSliderView view = activity.slideView;
            if (view != null && view.getCurrentState() == 222) {
                activity.navigateToMain();
            }
        } else if (activity.retryView != null) {
            activity.retryView.setRetrying(false);
        }
    }
}
