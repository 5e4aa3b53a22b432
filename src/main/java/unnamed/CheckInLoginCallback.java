package unnamed;

import ir.zennetro.mybook.core.MainActivity;

/**
 * After a login asked for by the check-in: the check-in starts again.
 */
public final class CheckInLoginCallback extends RegisterBottomSheetRequest {
    public final MainActivity activity;

    public CheckInLoginCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.startCheckIn();
    }
}
