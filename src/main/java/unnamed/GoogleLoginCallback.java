package unnamed;

import ir.zennetro.mybook.core.MainActivity;

/**
 * The result of logging in with a Google account (MainActivity.onActivityResult): the progress
 * ends; the server's message is shown unless genres are being picked (the genre screen follows);
 * a failure is posted as an error message.
 */
public final class GoogleLoginCallback extends Presenter {
    public final MainActivity activity;

    public GoogleLoginCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        activity.stopProgress();
        String message = result instanceof String ? (String) result : null;
        if (message != null && !message.isEmpty() && MainActivity.getGenresIds(activity) == null) {
            activity.showToast(message, null, InfoToast.INSTANCE);
        }
    }

    @Override
    public void onError(String message) {
        activity.stopProgress();
        activity.eventFlowBus.postEvent(new ErrorMessageEvent(message));
    }
}
