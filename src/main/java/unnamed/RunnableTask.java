/*
 * Runs one of three deferred jobs, chosen by mode: setting transition names on two parallel lists
 * of views, writing a formatted line to a persisted error log, or forwarding a log event to a
 * LogListener. The generic constructor takes the mode as given. Both listener constructors set
 * mode 2, which reaches the forwarding branch.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzfp;
import com.google.android.gms.measurement.internal.zzgf;
import com.google.android.gms.measurement.internal.zzhd;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public final class RunnableTask implements Runnable {
    public int mode;
    public final Object target;
    public final int count;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public RunnableTask(Object target, int count, Serializable first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.target = target;
        this.count = count;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public RunnableTask(String str, LogListener first, int count, IOException second, byte[] third, Map target) {
        this(str, first, count, second, third, target, 0);
    }

    /**
     * The arguments go into shared Object fields that the default branch of run() casts back. The
     * listener goes in first, the exception in second, the bytes in third, the string in fourth
     * and the map in target. A null listener fails in checkNotNull.
     */
    public RunnableTask(String str, LogListener first, int count, IOException second, byte[] third, Map target, int mode) {
        this.mode = 2;
        Preconditions.checkNotNull(first);
        this.first = first;
        this.count = count;
        this.second = second;
        this.third = third;
        this.fourth = str;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.mode;
        int size;
        int i2;
        switch (i) {
            case 0:
                size = this.count;
                for (i2 = 0; i2 < size; i2++) {
                    // All four lists need at least count entries or get throws. Entries at the
                    // same index pair a view with the name it receives.
                    View view = (View) ((ArrayList) this.first).get(i2);
                    Object obj = ((ArrayList) this.second).get(i2);
                    ViewCompat.setTransitionName(view, (String) obj);
                    View view2 = (View) ((ArrayList) this.third).get(i2);
                    ViewCompat.setTransitionName(view2, (String) ((ArrayList) this.fourth).get(i2));
                }
                return;
            case 1:
                zzfp logger = (zzfp) this.target;
                PersistedConfig config = ((zzhd) logger.a).zzn();
                if (!config.initialized) {
                    // Priority 6 is Log.ERROR, so when the config is not initialized the line goes
                    // to logcat instead.
                    Log.println(6, logger.r(), "Persisted config not initialized. Not logging error/warn");
                } else {
                    // A zero character means the flag is unset. It is chosen once from zze().zzy()
                    // and then reused.
                    if (logger.c == '\0') {
                        if (logger.zze().zzy()) {
                            logger.c = 'C';
                        } else {
                            logger.c = 'c';
                        }
                    }
                    if (logger.d < 0L) {
                        logger.d = 84002L;
                    }
                    // count indexes a nine-character table, so it must be 0 to 8 or charAt throws.
                    // For example, count 6 selects the seventh character.
                    char levelChar = "01VDIWEA?".charAt(this.count);
                    char logChar = logger.c;
                    long logVersion = logger.d;
                    String str = (String) this.first;
                    String formatted = zzfp.m(true, str, this.second, this.third, this.fourth);
                    // The prefix is the digit 2, the chosen character, logger.c and logger.d,
                    // joined to the formatted text with ':'.
                    String message = MessageFormatter.appendAll(new StringBuilder("2").append(levelChar).append(logChar).append(logVersion), ":", formatted);
                    // The limit is 1024 characters. A longer result is cut to its first 1024
                    // characters.
                    if (message.length() > 1024) {
                        message = message.substring(0, 1024);
                    }
                    zzgf errorLog = config.errorLog;
                    // With no error log set, the built message is dropped.
                    if (errorLog != null) {
                        errorLog.zza(message, 1L);
                    }
                }
                return;
            default:
                ((LogListener) this.first).log((String) this.fourth, this.count, (Throwable) this.second, (byte[]) this.third, (Map) this.target);
                return;
        }
    }
}
