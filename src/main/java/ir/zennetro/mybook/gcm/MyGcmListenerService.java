/*
 * Handles Firebase Cloud Messaging callbacks: a refreshed token goes to WebEngage, is compared
 * with the token PushTokenStore holds and is then saved, and each incoming message goes either to
 * WebEngage or to NotificationHelper according to its "source" data key. ServiceInjector fills the
 * pushManager field in onCreate, so onNewToken depends on onCreate having run first.
 */
package ir.zennetro.mybook.gcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.webengage.sdk.android.WebEngage;

import io.callavan.sdk.CallaVan;

import java.util.Map;

import unnamed.FormUtils;
import unnamed.NotificationHelper;
import unnamed.Preferences;
import unnamed.PushTokenStore;
import unnamed.ServiceInjector;

public class MyGcmListenerService extends FirebaseMessagingService {

    private static final String TAG = MyGcmListenerService.class.getSimpleName();
    public Preferences pushManager;

    @Override
    public void onCreate() {
        ServiceInjector.inject(this);
    }

    @Override
    public void onNewToken(String s) {
        // Any exception in this block is caught and dropped, so a failed token refresh ends the
        // call without reaching the caller.
        try {
            // WebEngage receives the token before the emptiness check below, so it gets the token
            // even when that token is empty.
            WebEngage.get().setRegistrationID(s);
            if (FormUtils.isEmpty(s))
                return;
            // The old token has to be read before saveToken overwrites it; otherwise the
            // comparison below would find the two tokens always equal.
            String lastToken = PushTokenStore.getToken(this);
            PushTokenStore.saveToken(this, s);
            // Only a first or changed token marks push as registered and is handed to CallaVan. A
            // repeat of the saved token is only re-saved.
            if (FormUtils.isEmpty(lastToken) || !lastToken.equals(s)) {
                pushManager.setPushRegistered(true);
               CallaVan.setPushToken(s,this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Map<String, String> data = remoteMessage.getData();

        if (data != null) {
            // Only messages tagged source=webengage go to the WebEngage SDK. All other messages
            // show a local notification built from the "data" value.
            if (data.containsKey("source") && "webengage".equals(data.get("source"))) {
                WebEngage.get().receive(data);
            } else {
                NotificationHelper.init();
                String msgId = data.get("messageId");
                String from = data.get("data");
                NotificationHelper.show(from);
            }
        }

    }
}
