/*
 * Zero-argument function whose mode picks the snackbar action. Mode 0 dismisses and returns true,
 * mode 1 performs the action and returns Unit, and any other mode dismisses and returns Unit.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SnackbarActionFunction extends Lambda implements Function0 {
    public final int mode;
    public final SnackbarData snackbarData;

    public SnackbarActionFunction(SnackbarData snackbarData, int i) {
        super(0);
        this.mode = i;
        this.snackbarData = snackbarData;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.snackbarData.dismiss();
                // Only this mode returns a Boolean; the other modes return Unit.
                return Boolean.TRUE;
            case 1:
                this.snackbarData.performAction();
                return Unit.INSTANCE;
            default:
                this.snackbarData.dismiss();
                return Unit.INSTANCE;
        }
    }
}
