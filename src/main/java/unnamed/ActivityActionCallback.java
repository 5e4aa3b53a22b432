package unnamed;

import ir.zennetro.mybook.core.MainActivity;

import kotlin.Unit;

/**
 * A MainActivity action run from a dialog button: kind 0 confirms the subscription book change
 * (argument: the Runnable to run), kind 1 retries a failed request by opening its URL (argument:
 * the RetryEvent).
 */
public final class ActivityActionCallback implements ToastAction {
    public final MainActivity activity;
    public final Object argument;
    public final int kind;

    public ActivityActionCallback(MainActivity activity, Object argument, int kind) {
        this.activity = activity;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            return MainActivity.dispatchChangeSubscriptionConfirmed(activity, (Runnable) argument);
        }
        return MainActivity.dispatchUrlEvent(activity, (RetryEvent) argument);
    }
}
