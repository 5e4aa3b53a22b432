package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.webengage.sdk.android.WebEngage;

import ir.privazo.core.app.PrivazoBaseApplication;

/**
 * Receives the push token that Firebase Messaging gives at start: WebEngage gets it and it is
 * kept under "token" (as the messaging service keeps a new token).
 */
public final class TokenListener implements OnCompleteListener<String> {
    public final int kind;

    public TokenListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            ErrorLogger.log(new Throwable("Push token not available", task.getException()));
            return;
        }
        String token = task.getResult();
        WebEngage.get().setRegistrationID(token);
        Context context = PrivazoBaseApplication.getInstance();
        if (context != null && token != null && !token.isEmpty()) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("token", token).apply();
        }
    }
}
