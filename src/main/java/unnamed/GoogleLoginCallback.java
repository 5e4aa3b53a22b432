package unnamed;

import ir.zennetro.mybook.core.MainActivity;

/**
 * The result of logging in with a Google account (MainActivity.onActivityResult): the progress
 * ends and the new session and account are saved (CommonServiceProxy posts the log-in event that
 * the screens follow); a failure is posted as an error message.
 */
public final class GoogleLoginCallback implements CheckInResultCallback<NewLoginResponse> {
    public final MainActivity activity;

    public GoogleLoginCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(NewLoginResponse result) {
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
    public void onError(String message) {
        activity.stopProgress();
        activity.eventFlowBus.postEvent(new ErrorMessageEvent(message));
    }
}
