/*
 * Login handling runs in a fixed order: store the session, update the API session headers, run the
 * optional SessionEvent with the account id, and apply the account. Those steps run only when the
 * response carries a non-null session that setSession accepts, and handleResponse is called in
 * every case.
 */
package unnamed;

import android.content.Context;

import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

/**
 * Base handler for login responses. It stores a new session, refreshes API headers and applies the
 * account (CommonServiceProxy posts the login to the screens), then hands the response to subclasses.
 */
public abstract class SessionResponseHandler extends BaseResponseHandler {
    /**
     * Null when the four-argument constructor was used; in that case no session event runs.
     */
    public final SessionEvent sessionHandler;

    public abstract void handleResponse(NewLoginResponse response);

    public SessionResponseHandler(Context context, ApiProvider apiProvider, CommonServiceProxy commonServiceProxy, WorkerManager workerManager) {
        // Defaults to no SessionEvent and passes true as the base handler's flag.
        this(context, apiProvider, commonServiceProxy, workerManager, null, true);
    }

    public SessionResponseHandler(Context context, ApiProvider apiProvider, CommonServiceProxy commonServiceProxy, WorkerManager workerManager, SessionEvent sessionEvent, boolean z) {
        super(apiProvider, commonServiceProxy, workerManager, z);
        this.sessionHandler = sessionEvent;
    }

    @Override
    public final void onResponse(ResponseBase response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        // The cast requires every response routed here to be a NewLoginResponse; any other type
        // throws ClassCastException.
        NewLoginResponse loginResponse = (NewLoginResponse) response;
        SessionInfo sessionInfo = loginResponse.getSessionInfo();
        String session = sessionInfo.getSession();
        long timestamp = sessionInfo.getTimestamp();
        // setSession's result gates every follow-up step, so when it returns false, or when the
        // session is null, only handleResponse runs.
        if (session != null && this.commonServiceProxy.setSession(session, timestamp)) {
            ClientInfo appInfo = FeatureFlags.getAppInfo();
            String mybookVersion = appInfo.mybookVersion;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mybookVersion, "mybookVersion");
            String versionName = appInfo.mybookVersionName;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(versionName, "mybookVersionName");
            // The agent value is "android-" followed by the app name, for example "android-reader"
            // when appName is "reader".
            String agent = "android-" + appInfo.appName;
            ((ApiProviderImpl) this.apiProvider).updateSessionHeaders(mybookVersion, versionName, agent, session);
            // userId is set before run so that the event sees this login's account.
            if (this.sessionHandler != null) {
                this.sessionHandler.userId = loginResponse.getAccount().id;
                this.sessionHandler.run();
            }
            this.commonServiceProxy.applyAccount(loginResponse.getAccount());
        }
        // Runs whether or not a session was stored, after the account has been applied.
        handleResponse(loginResponse);
    }
}
