/*
 * Receives Firebase Cloud Messaging pushes and token updates. A push whose "source" is "webengage"
 * goes straight to the WebEngage SDK. Any other push has its "data" JSON parsed once for each
 * PushController listener, and the result is fed to the application's response handler and to an
 * EventPublishTask on the UI thread. onNewToken gives every token to WebEngage and keeps the
 * latest one under the "token" preference key. Only a changed token reaches tokenManager and
 * CallaVan.
 */
package ir.privazo.generics.gcm;

import androidx.preference.PreferenceManager;

import com.google.firebase.messaging.RemoteMessage;
import com.webengage.sdk.android.WebEngage;

import io.callavan.sdk.CallaVan;

import ir.zennetro.mybook.core.EventPublishTask;
import ir.zennetro.mybook.core.MyBookApplication;
import ir.privazo.worker.myworkers.DefaultWorkerManager;
import ir.privazo.repository.model.ResponseHandlerImpl;
import ir.privazo.dataprovider.data.NewNotificationWrapper;

import java.util.ArrayList;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.AuthSessionState;
import unnamed.ErrorResponse;
import unnamed.JsonParser;
import unnamed.MessageListener;
import unnamed.PushController;
import unnamed.WorkerManager;

public class MyGcmListenerService extends Hilt_MyGcmListenerService {

    public WorkerManager tokenManager;

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Map<String, String> data = message.getData();

        if (data != null) {
            // Only the exact value "webengage" routes to the SDK; a missing or different source
            // falls through to the app's own handling.
            if (data.containsKey("source") && "webengage".equals(data.get("source"))) {
                WebEngage.get().receive(data);
            } else {
                if (PushController.instance == null) {
                    PushController.instance = new PushController();
                }
                String messageId = data.get("messageId");
                String dataString = data.get("data");
                for (MessageListener listener : PushController.listeners) {
                    // The cast sits outside the try, so every registered listener must be a
                    // MyBookApplication or the loop stops with a ClassCastException.
                    MyBookApplication application = (MyBookApplication) listener;
                    // A missing or empty "data" value makes each listener pass do nothing.
                    if (dataString != null && !dataString.isEmpty()) {
                        try {
                            // Malformed JSON is caught per listener and printed, so later
                            // listeners are still tried.
                            NewNotificationWrapper notificationWrapper = new JsonParser().fromJson(NewNotificationWrapper.class, dataString);
                            ErrorResponse notificationInfo = new ErrorResponse();
                            // Only the wrapper's system notification is carried over, as the
                            // status of a fresh ErrorResponse.
                            notificationInfo.status = notificationWrapper.getSystemNotification();
                            ((ResponseHandlerImpl) application.responseHandler).handleResponse(false, true, new AuthSessionState(), notificationInfo);
                            MyBookApplication.runOnUIThread(new EventPublishTask(application, notificationWrapper));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        try {
            WebEngage.get().setRegistrationID(token);
            // WebEngage already got the token above, even a null or empty one; only the local
            // bookkeeping below is skipped.
            if (AppUtils.isNullOrEmpty(token)) {
                return;
            }

            String oldToken = PreferenceManager.getDefaultSharedPreferences(this).getString("token", "");
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("token", token).apply();
            // The new value is saved before this check, which compares against the previous value.
            // For example, stored "a" with incoming "a" does nothing, while an empty store or
            // incoming "b" schedules the update and tells CallaVan. A null tokenManager throws
            // here, and the catch below swallows the exception, so CallaVan is then not called.
            if (AppUtils.isNullOrEmpty(oldToken) || !oldToken.equals(token)) {
                ((DefaultWorkerManager) tokenManager).scheduleKeepUpdate(true);

                CallaVan.setPushToken(token, this);
            }
        } catch (Exception ignored) {
        }
    }
}
