package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.webengage.sdk.android.WebEngage;

/**
 * Receives the push token that Firebase Messaging gives at start: WebEngage gets it. Keeping it
 * under "token" is the messaging service's part (onNewToken), which sends a token it has not kept.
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
    }
}
