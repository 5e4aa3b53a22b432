/*
 * Forwards predictive back-gesture events to an OnBackPressedDispatcher as a one-argument Kotlin
 * function, and kind chooses the dispatcher method.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackEventForwarder extends Lambda implements ValueFunction {
    public final int kind;
    public final OnBackPressedDispatcher dispatcher;

    public BackEventForwarder(OnBackPressedDispatcher onBackPressedDispatcher, int i) {
        // super(1) declares an arity of one argument.
        super(1);
        this.kind = i;
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        Sentinel unit = Sentinel.INSTANCE;
        OnBackPressedDispatcher onBackPressedDispatcher = this.dispatcher;
        int i = this.kind;
        // Both outer branches switch on the same kind again, so kind 0 always ends in
        // onBackStarted and any other kind in onBackProgressed; the event must be a non-null
        // BackEventCompat, or checkNotNullParameter throws.
        switch (i) {
            case 0:
                BackEventCompat backEventCompat = (BackEventCompat) obj;
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(backEventCompat, "backEvent");
                        onBackPressedDispatcher.onBackStarted(backEventCompat);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(backEventCompat, "backEvent");
                        onBackPressedDispatcher.onBackProgressed(backEventCompat);
                        break;
                }
                // Each path returns the shared Sentinel.INSTANCE rather than a computed value.
                return unit;
            default:
                BackEventCompat backEventCompat2 = (BackEventCompat) obj;
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(backEventCompat2, "backEvent");
                        onBackPressedDispatcher.onBackStarted(backEventCompat2);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(backEventCompat2, "backEvent");
                        onBackPressedDispatcher.onBackProgressed(backEventCompat2);
                        break;
                }
                return unit;
        }
    }
}
