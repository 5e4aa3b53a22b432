/*
 * Holds one CountDownTimer for the application and, when it is cancelled, writes 0 to a stored
 * timer value in private shared preferences.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

public final class CountdownTimerHolder {
    public final Context context;
    /**
     * Set from outside; while it is null, cancelTimer does nothing, not even the preference write.
     */
    public CountDownTimer timer;

    public CountdownTimerHolder(Application application) {
        this.context = application;
    }

    public final void cancelTimer() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            Context context2 = this.context;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
            SharedPreferences sharedPreferences = context2.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE);
            // apply writes asynchronously, so the 0 may not be on disk yet when this method
            // returns.
            sharedPreferences.edit().putLong("CdTimerValueKey", 0L).apply();
        }
    }
}
