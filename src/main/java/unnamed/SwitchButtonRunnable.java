/*
 * Lets a SwitchButton's scheduled update run as a Runnable. run passes the held button to
 * SwitchButton.runScheduledUpdate, and the index is stored alongside the button.
 */
package unnamed;

import ir.zennetro.presentation.SwitchButton;

public final class SwitchButtonRunnable implements Runnable {

    public final int index;
    public final SwitchButton switchButton;


    public SwitchButtonRunnable(SwitchButton switchButton, int index) {
        this.index = index;
        this.switchButton = switchButton;
    }

    @Override
    public final void run() {
        SwitchButton.runScheduledUpdate(switchButton);
    }

}
