package unnamed;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.taghchecore.data.response.CheckInPrizeResponse;

/**
 * A MainActivity action posted for later: kind 0 shows the check-in prize (a CheckInPrizeResponse),
 * kind 1 saves the reading desk (a StoreUserResponse).
 */
public final class DelayedActivityTask implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final Object argument;

    public DelayedActivityTask(int kind, MainActivity activity, Object argument) {
        this.kind = kind;
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 0) {
            MainActivity.dispatchCheckInPrize(activity, (CheckInPrizeResponse) argument);
        } else {
            MainActivity.dispatchDeskItemsEvent(activity, (StoreUserResponse) argument);
        }
    }
}
