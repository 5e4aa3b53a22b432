/*
 * A one-argument Kotlin lambda that tells whether a Bundle lacks a given key. Both modes run the
 * same test and differ only in the name the null check reports: mode 0 reports argName, any other
 * mode reports key.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MissingKeyPredicate extends Lambda implements ValueFunction {
    public final int mode;
    public final Bundle bundle;

    public MissingKeyPredicate(final int mode, final Bundle bundle) {
        super(1);
        this.mode = mode;
        this.bundle = bundle;
    }

    public final Boolean isMissing(final String s) {
        switch (this.mode) {
            default: {
                // Intrinsics.checkNotNull throws NullPointerException with this message when the
                // key is null.
                Intrinsics.checkNotNull(s, "key");
                return !this.bundle.containsKey(s);
            }
            case 0: {
                Intrinsics.checkNotNull(s, "argName");
                return !this.bundle.containsKey(s);
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            default: {
                return this.isMissing((String) o);
            }
            case 0: {
                return this.isMissing((String) o);
            }
        }
    }
}
