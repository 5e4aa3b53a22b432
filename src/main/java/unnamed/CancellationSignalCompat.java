/*
 * Creates and cancels android.os.CancellationSignal objects. cancelSignal takes an Object and
 * casts it, so any other type throws ClassCastException.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.annotation.DoNotInline;

public abstract class CancellationSignalCompat {
    @DoNotInline
    public static CancellationSignal createSignal() {
        return new CancellationSignal();
    }

    @DoNotInline
    public static void cancelSignal(Object cancellationSignal) {
        ((CancellationSignal) cancellationSignal).cancel();
    }
}
