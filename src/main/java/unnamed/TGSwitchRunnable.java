/*
 * Runnable for a TGSwitchButton with two modes. Mode 0 performs a click, and mode 1 drives the
 * animation by stepping it and reposting itself through the button's handler. The single-argument
 * constructor picks click mode, and the marker constructor picks animate mode and ignores the
 * marker.
 */
package unnamed;

import android.os.Message;

import ir.zennetro.presentation.views.TGSwitchButton;

public final class TGSwitchRunnable implements Runnable {
    public int mode;
    public final TGSwitchButton switchButton;

    public TGSwitchRunnable(TGSwitchButton switchButton) {
        this.mode = MODE_CLICK;
        this.switchButton = switchButton;
    }

    public TGSwitchRunnable(TGSwitchButton switchButton, int mode) {
        this.mode = mode;
        this.switchButton = switchButton;
    }

    public TGSwitchRunnable(TGSwitchButton switchButton, Object marker) {
        this(switchButton, MODE_ANIMATE);
    }

    private static final int MODE_CLICK = 0;
    private static final int MODE_ANIMATE = 1;

    @Override
    public final void run() {
        // Any mode other than 0 takes the animation path.
        if (mode == MODE_CLICK) {
            switchButton.performClick();
        } else {
            // Advance one animation step and repost roughly every frame while animating.
            if (switchButton.animating) {
                TGSwitchButton.animateStep(switchButton);
                Message localObject = new Message();
                localObject.what = 1000;
                localObject.obj = this;
                // The message has what 1000 and carries this runnable as obj. The loop ends on the
                // first run that finds animating false.
                switchButton.animationHandler.sendMessageDelayed((Message) localObject, 16L);
            }
        }
    }
}
