package ir.zennetro.mybook.gcm;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.google.firebase.iid.FirebaseInstanceId;

import unnamed.FormUtils;
import unnamed.Preferences;
import unnamed.PushTokenStore;
import unnamed.ServiceInjector;

public class RegistrationIntentService extends JobIntentService {
    private static final String TAG = RegistrationIntentService.class.getSimpleName();
    public Preferences pushManager;

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceInjector.inject(this);
    }

    @Override
    public void onHandleWork(Intent intent) {
        try {
            String token = FirebaseInstanceId.getInstance().getToken();

            // An empty token returns early, leaving the previously saved token in place.
            if (FormUtils.isEmpty(token))
                return;
            String lastToken = PushTokenStore.getToken(this);
            PushTokenStore.saveToken(this, token);
            // The flag is set only when the token is new or differs from the saved one. Unlike
            // onNewToken, CallaVan is not told here.
            if (FormUtils.isEmpty(lastToken) || !lastToken.equals(token))
                pushManager.setPushRegistered(true);
        } catch (Exception e) {
        }
    }
}
