/*
 * Fetches the current Firebase token as background work. It stores the token under the same
 * "token" preference key that MyGcmListenerService writes. When the stored value was empty or
 * different, it calls sendToken(true) through tokenManager cast to Migrator.
 */
package ir.privazo.generics.gcm;

import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;

import unnamed.AppUtils;
import unnamed.Analytics;
import androidx.core.app.JobIntentService;
import unnamed.Migrator;

public class RegistrationIntentService extends JobIntentService {

    public Analytics tokenManager;

    @Override
    public final void onHandleWork(Intent intent) {
        try {
            String token = FirebaseInstanceId.getInstance().getToken();

            if (AppUtils.isNullOrEmpty(token)) {
                return;
            }
            String oldToken = PreferenceManager.getDefaultSharedPreferences(this).getString("token", "");
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("token", token).apply();
            // Both classes write this key, so whichever sees a new token first triggers its
            // update; the other then finds the value unchanged and skips.
            if (AppUtils.isNullOrEmpty(oldToken) || !oldToken.equals(token)) {
                ((Migrator) tokenManager).sendToken(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
