package unnamed;

import ir.zennetro.mybook.core.MainActivity;

/**
 * The result of logging in with a Google account (MainActivity.onActivityResult): the progress
 * ends and the new session and account are saved (CommonServiceProxy posts the log-in event that
 * the screens follow); a failure is posted as an error message.
 */
public final class GoogleLoginCallback implements retrofit.Callback<NewLoginResponse> {
    public final MainActivity activity;

    public GoogleLoginCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(NewLoginResponse result, retrofit.client.Response response) {
        activity.stopProgress();
        if (result == null) {
            return;
        }
        ir.privazo.repository.model.shareprefs.CommonServiceProxy proxy = activity.commonServiceProxy;
        SessionInfo session = result.getSessionInfo();
        if (session != null && session.getSession() != null) {
            proxy.setSession(session.getSession(), session.getTimestamp());
        }
        proxy.applyAccountChange(result.getAccount(), false);
    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        String message = error.getMessage();
        activity.stopProgress();
        activity.eventFlowBus.postEvent(new ErrorMessageEvent(message));
    }
}
