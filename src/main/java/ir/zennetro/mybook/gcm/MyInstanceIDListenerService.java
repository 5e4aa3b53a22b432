package ir.zennetro.mybook.gcm;

import android.content.Intent;

import ir.privazo.generics.gcm.RegistrationIntentService;

import com.google.android.gms.iid.InstanceIDListenerService;

public class MyInstanceIDListenerService extends InstanceIDListenerService {

    /**
     * Called if the InstanceID token is updated; starts the registration service again.
     */
    @Override
    public final void onTokenRefresh() {
        // Explicit intent targets RegistrationIntentService directly, so no other component
        // receives this restart.
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
