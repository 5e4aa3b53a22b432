package unnamed;

import android.content.Context;
import android.content.Intent;

import ir.zennetro.mybook.core.MainActivity;

/** Intents of the app's own screens, for callers outside an activity (the widgets). */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** Opens the app's main screen (a new task: widgets start from outside the app). */
    public static Intent getMainIntent(Context context) {
        return new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
