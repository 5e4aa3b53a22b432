/*
 * When the instance ID token is refreshed, starts RegistrationIntentService to fetch a new token
 * and renew topic subscriptions.
 */
package ir.zennetro.mybook.taghchecore.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class MyInstanceIDListenerService extends InstanceIDListenerService {
    @Override
    public final void onTokenRefresh() {
        Intent intent = (new Intent(this, RegistrationIntentService.class));
        startService(intent);
    }
}
