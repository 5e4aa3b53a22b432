package unnamed;

import androidx.compose.material3.SnackbarData;

public final class SnackbarActionFunction extends kj3 implements jn2 {
    public final int mode;
    public final SnackbarData snackbarData;

    public SnackbarActionFunction(SnackbarData snackbarData, int i) {
        super(0);
        this.mode = i;
        this.snackbarData = snackbarData;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 returns TRUE. Mode 1 runs the action, and every other mode dismisses.
        switch (this.mode) {
            case 0:
                this.snackbarData.dismiss();
                return Boolean.TRUE;
            case 1:
                this.snackbarData.performAction();
                return yq7.a;
            default:
                this.snackbarData.dismiss();
                return yq7.a;
        }
    }
}
