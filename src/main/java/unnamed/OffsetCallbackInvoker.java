package unnamed;

import androidx.compose.ui.geometry.Offset;

/**
 * One-argument callback taking an Offset. The offset value is ignored, and kind picks which owner
 * action runs.
 */
public final class OffsetCallbackInvoker extends LambdaBase implements kn2 {
    public final int kind;
    public final OverlayCallbacks owner;

    public OffsetCallbackInvoker(OverlayCallbacks overlayCallbacks, int i) {
        super(1);
        this.kind = i;
        this.owner = overlayCallbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Offset) obj).unbox_impl();
                jn2 action = this.owner.h;
                // Owner actions may be null, and a missing one is skipped.
                if (action != null) {
                    action.invoke();
                }
                return yq7.a;
            case 1:
                ((Offset) obj).unbox_impl();
                jn2 alternateAction = this.owner.g;
                if (alternateAction != null) {
                    alternateAction.invoke();
                }
                return yq7.a;
            default:
                ((Offset) obj).unbox_impl();
                OverlayState overlayState = this.owner;
                // The default kind runs owner.c only while owner.a is set.
                if (overlayState.a) {
                    overlayState.c.invoke();
                }
                return yq7.a;
        }
    }
}
