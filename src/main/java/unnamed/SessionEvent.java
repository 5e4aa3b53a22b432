package unnamed;

import android.util.Log;

/**
 * What a completed sign-in or sign-up is reported as once the session is stored: sign-in or
 * sign-up, by "email" or "phone", and the account that got the session.
 */
public final class SessionEvent implements Runnable {
    public boolean isLogin;
    public String type;
    public int userId;

    @Override
    public final void run() {
        Log.i("SessionEvent", (isLogin ? "sign-in" : "sign-up") + " by " + type + ", account " + userId);
    }
}
