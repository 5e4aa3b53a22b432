/*
 * Fetches a GCM token, stores it in default shared preferences under "token", and subscribes it to
 * each name in topics. IntentService runs onHandleIntent on a worker thread, which suits the
 * blocking getToken and subscribe calls. Any exception ends the run and is logged, leaving the
 * remaining topics unsubscribed.
 */
package ir.zennetro.mybook.taghchecore.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import ir.zennetro.mybook.R;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;

public class RegistrationIntentService extends IntentService {
    /**
     * Bare topic names; the loop adds the /topics/ prefix to each.
     */
    private static final String[] topics = new String[] { "privazo" };

    public RegistrationIntentService() {
        // The name given to the worker thread.
        super("RegIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            String token = InstanceID.getInstance(this).getToken(this.getString(R.string.gcm_defaultSenderId), "GCM", null);
            // commit writes synchronously, which is acceptable on this worker thread.
            sharedPreferences.edit().putString("token", token).commit();

            GcmPubSub gcmInstance = GcmPubSub.getInstance(this);

            for (String topic: topics) {
                String topicPath = "/topics/" + topic;
                // A null or empty token stops the loop before any subscribe, and the exception
                // goes to the catch below.
                if (token == null || token.isEmpty()) {
                    throw new IllegalArgumentException("Invalid appInstanceToken: " + token);
                }
                // The full path must match GcmPubSub's topic pattern (subscribe checks it). For
                // example, "privazo" becomes "/topics/privazo".
                if (topicPath == null) {
                    throw new IllegalArgumentException("Invalid topic name: " + topicPath);
                }
                Bundle extras = new Bundle();
                extras.putString("gcm.topic", topicPath);
                gcmInstance.subscribe(token, topicPath, extras);
            }
        } catch (Exception e) {
            // Registration failures are logged.
            Log.e("RegIntentService", "GCM registration failed", e);
        }
    }
}
