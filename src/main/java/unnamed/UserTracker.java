package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.privazo.core.app.PrivazoBaseApplication;

/**
 * The user id that crash reports are tagged with (0 when logged out).
 */
public final class UserTracker {
    public static volatile int userId;

    private UserTracker() {
    }

    public static void setUserId(int id) {
        userId = id;
        Context context = PrivazoBaseApplication.getInstance();
        // Crashlytics exists only once Firebase has been set up in this process.
        if (context != null && !FirebaseApp.getApps(context).isEmpty()) {
            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(id));
        }
    }
}
