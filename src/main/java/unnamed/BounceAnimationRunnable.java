/*
 * Runs one of three steps for a bounce view, chosen by the action code given at construction.
 * Action 0 detaches the view from its parent container. Action 1 shrinks its radius by 5 every 10
 * ms while moving its offset. Any other code keeps requesting redraws every 10 ms until the radius
 * drops below 5. The shrink and redraw loops share the view's radius and offset fields, and they
 * block the running thread until they end.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class BounceAnimationRunnable implements Runnable {
    public final int action;
    public final BounceView view;

    public BounceAnimationRunnable(BounceView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        int cmd;
        cmd = this.action;
        BounceView bounceView = this.view;
        switch (cmd) {
            case 0: {
                DispatchCallback callback = bounceView.dispatchCallback;
                BounceContainer container = (BounceContainer) callback.payload;
                BounceView bounce = (BounceView) callback.extra;
                BounceContainerHandler handler = (BounceContainerHandler) container;
                int kind = handler.kind;
                Object owner = handler.owner;
                ViewGroup group;
                // Kind 0 means the owner is itself the layout that holds the bounce view. Any
                // other kind treats the owner as the fragment and uses the touch-zone frame from
                // its binding.
                switch (kind) {
                    case 0:
                        group = (DrivingControlLayout) owner;
                        break;
                    default: {
                        DrivingControlBinding controlBinding = ((DrivingControlFragment) owner).binding;
                        group = (FrameLayout) controlBinding.vDrivingControlTouchZone;
                        break;
                    }
                }
                group.removeView(bounce);
                break;
            }
            case 1: {
                while (true) {
                    float radius = bounceView.radius;
                    if (!(radius >= 5f)) {
                        break;
                    }
                    // Subtracts 5 and truncates to a whole number. For example, 17.5 becomes 12,
                    // then 7, then 2, where the loop stops with offset raised by 6.
                    cmd = (int) (radius - 5f);
                    try {
                        bounceView.radius = (float) cmd;
                        bounceView.offset += 2f;
                        Thread.sleep(10);
                        continue;
                    } catch (InterruptedException e) {
                        // An interruption is only logged; the loop keeps running until the radius
                        // check fails.
                        e.printStackTrace();
                        continue;
                    }
                }
                break;
            }
            default: {
                // This loop only reads radius, so it ends once another writer, such as action 1,
                // brings radius below 5.
                while (bounceView.radius >= 5f) {
                    try {
                        bounceView.postInvalidate();
                        Thread.sleep(10);
                        continue;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        continue;
                    }
                }
                break;
            }
        }
    }
}
