package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.privazo.core.app.PrivazoBaseApplication;

/**
 * Where the app's error and log helpers (ErrorLogger, AppLogger, Logger, CrashReporter,
 * ErrorReporter) send what they get: the Android log always, and Firebase Crashlytics once
 * Firebase has been set up in the application.
 */
final class CrashLog {
    static final String TAG = "MyBook";

    private CrashLog() {
    }

    private static FirebaseCrashlytics crashlytics() {
        try {
            Context context = FeatureFlags.context;
            if (context == null && PrivazoBaseApplication.getInstance() != null) {
                context = PrivazoBaseApplication.getInstance();
            }
            if (context == null || FirebaseApp.getApps(context).isEmpty()) {
                return null;
            }
            return FirebaseCrashlytics.getInstance();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static void exception(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        Log.e(TAG, "reported", throwable);
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.recordException(throwable);
        }
    }

    static void message(String message) {
        Log.d(TAG, String.valueOf(message));
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.log(String.valueOf(message));
        }
    }
}
