/*
 * Runnable that calls one of three delayed callbacks on the intro slider activity, chosen by the
 * action code fixed at construction, so one class serves every posted delay.
 */
package unnamed;

import ir.zennetro.mybook.slider.IntroSliderActivity;

public final class IntroSliderAction implements Runnable {
    public final int action;
    public final IntroSliderActivity activity;

    public IntroSliderAction(IntroSliderActivity introSliderActivity, int i) {
        this.action = i;
        this.activity = introSliderActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        IntroSliderActivity introSliderActivity = this.activity;
        switch (i) {
            case 0:
                IntroSliderActivity.onStartDelayElapsed(introSliderActivity);
                return;
            case 1:
                IntroSliderActivity.onSlideDelayElapsed(introSliderActivity);
                return;
            // Any code other than 0 or 1 runs the finish callback, not just 2.
            default:
                IntroSliderActivity.onFinishDelayElapsed(introSliderActivity);
                return;
        }
    }
}
