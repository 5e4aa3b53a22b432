/*
 * Relays results to the main activity: success and failure each post an event on the activity's
 * event bus and then stop its progress indicator.
 */
package unnamed;

import ir.zennetro.mybook.core.MainActivity;

public final class MainActivityCallbacks implements Displayable, IabListener {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onFailure(String errorMessage) {
        this.activity.eventFlowBus.postEvent(new ErrorMessageEvent(errorMessage));
        this.activity.stopProgress();
    }

    @Override
    public final void onSuccess(String message) {
        // A toast appears only for a non-empty message while the activity has no genre ids; the
        // event is posted either way, even for an empty message.
        if (!AppHelper.isNullOrEmpty(message)) {
            if (MainActivity.getGenresIds(this.activity) == null) {
                ToastHelper.INSTANCE.show(this.activity, message);
            }
        }

        this.activity.eventFlowBus.postEvent(new MessageEvent(message));
        this.activity.stopProgress();
    }
}
