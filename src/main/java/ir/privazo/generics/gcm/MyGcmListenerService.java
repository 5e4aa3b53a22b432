package ir.privazo.generics.gcm;

import androidx.preference.PreferenceManager;

import com.google.firebase.messaging.RemoteMessage;
import com.webengage.sdk.android.WebEngage;

import io.callavan.sdk.CallaVan;


import java.util.Map;

import unnamed.AppUtils2;
import unnamed.Analytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import unnamed.Migrator;
import unnamed.PushController;

/**
 * Routes incoming push messages. Messages whose "source" is "webengage" go to WebEngage. Any other
 * message's "data" field goes to every registered push listener (PushController).
 */
public class MyGcmListenerService extends FirebaseMessagingService {

    public Analytics tokenManager;

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Map<String, String> data = message.getData();

        if (data != null) {
            if (data.containsKey("source") && "webengage".equals(data.get("source"))) {
                WebEngage.get().receive(data);
            } else {
                if (PushController.instance == null) {
                    PushController.instance = new PushController();
                }
                String messageId = data.get("messageId");
                String dataString = data.get("data");
                // Each registered listener (the application) parses the "data" payload and shows
                // the notification; a missing or empty payload is dropped there.
                PushController.dispatch(messageId, dataString);
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        try {
            // WebEngage gets the token before the empty check, so it also receives a null or empty
            // token.
            WebEngage.get().setRegistrationID(token);
            if (AppUtils2.isNullOrEmpty(token)) {
                return;
            }

            // The old value is read before it is overwritten. A first run, where the stored value
            // is empty, or a changed token resends it; an unchanged token does not.
            String oldToken = PreferenceManager.getDefaultSharedPreferences(this).getString("token", "");
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("token", token).apply();
            if (AppUtils2.isNullOrEmpty(oldToken) || !oldToken.equals(token)) {
                ((Migrator) tokenManager).sendToken(true);

                CallaVan.setPushToken(token, this);
            }
        } catch (Exception ignored) {
        }
    }
}
