/*
 * Acts as a Kotlin one-argument callback that receives an Offset and runs one of three actions on
 * its owner, chosen by kind. Kind 0 invokes the Function0 in owner.h and kind 1 the one in
 * owner.g, each skipped when null. Any other kind invokes owner.c only when owner.a is true. Every
 * branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OffsetCallbackInvoker extends Lambda implements Function1 {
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
            // The cast still throws ClassCastException for a non-Offset argument, even though the
            // unboxed value is discarded.
            case 0:
                ((Offset) obj).unbox_impl();
                Function0 action = this.owner.h;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                ((Offset) obj).unbox_impl();
                Function0 alternateAction = this.owner.g;
                if (alternateAction != null) {
                    alternateAction.invoke();
                }
                return Unit.INSTANCE;
            default:
                ((Offset) obj).unbox_impl();
                OverlayState overlayState = this.owner;
                if (overlayState.a) {
                    overlayState.c.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
