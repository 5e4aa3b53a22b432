/*
 * Completes a session sync. When the response carries a session that the preferences accept, it
 * logs a session start with device version data, notifies the optional listener of the account and
 * stores the account. It then hands the response to the subclass through onSessionReady.
 * onSessionReady runs on every success, even when no session came back or saving it returned
 * false.
 */
package unnamed;

import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSessionSyncTask extends BaseSyncTask {
    /**
     * Optional: the short constructor passes null, and then no account change is posted.
     */
    public final Listener listener;

    public BaseSessionSyncTask(ContextWrapper contextWrapper, ApiProvider apiProvider, AppPreferences appPreferences, Analytics analytics) {
        // Uses no listener and passes true for the base class's boolean flag.
        this(contextWrapper, apiProvider, appPreferences, analytics, null, true);
    }

    public abstract void onSessionReady(ApiException2 apiException2);

    @Override
    public final void onSuccess(ApiResponse apiResponse) {
        // The success response must be an ApiException2, which supplies both the session info and
        // the account; any other type throws ClassCastException here.
        ApiException2 apiException2 = (ApiException2) apiResponse;
        SessionInfo sessionInfo = apiException2.getSessionInfo();
        String session = sessionInfo.getSession();
        long timestamp = sessionInfo.getTimestamp();
        if (session != null) {
            AppPreferences commonServiceProxy = this.commonServiceProxy;
            // Logging, listener notification and the account update all happen only when
            // saveSession returns true for this session and timestamp.
            if (commonServiceProxy.saveSession(session, timestamp)) {
                ClientInfo clientInfo = AppUtils.collectDeviceInfo();
                String mybookVersion = clientInfo.mybookVersion;
                Intrinsics.checkNotNullExpressionValue(mybookVersion, "mybookVersion");
                String mybookVersionName = clientInfo.mybookVersionName;
                Intrinsics.checkNotNullExpressionValue(mybookVersionName, "mybookVersionName");
                // The client name is the app name with an "android-" prefix, logged along with
                // both version fields and the session string.
                String appName = StringHelper.concat("android-", clientInfo.appName);
                SessionAnalytics.logSessionStart(mybookVersion, mybookVersionName, appName, session);
                Listener listener = this.listener;
                if (listener != null) {
                    // The account id is set on the listener before the notifier wrapping that
                    // listener is posted to the preferences' event queue.
                    listener.accountId = apiException2.getAccount().id;
                    AccountChangeNotifier notifier = new AccountChangeNotifier(listener);
                    commonServiceProxy.eventQueue.post(notifier);
                }
                commonServiceProxy.updateAccount(apiException2.getAccount());
            }
        }
        onSessionReady(apiException2);
    }

    public BaseSessionSyncTask(ContextWrapper contextWrapper, ApiProvider apiProvider, AppPreferences appPreferences, Analytics analytics, Listener listener, boolean z) {
        super(apiProvider, appPreferences, analytics, z);
        // These null checks run after the super call, so a null argument fails only once the base
        // constructor has run.
        Intrinsics.checkNotNullParameter(contextWrapper, "context");
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(appPreferences, "commonServiceProxy");
        Intrinsics.checkNotNullParameter(analytics, "workerManager");
        this.listener = listener;
    }
}
