/*
 * Defers one of four fixed calls until call() runs, with the call chosen by the kind given at
 * construction. target is cast to the type that its kind expects, so a mismatched pair fails with
 * ClassCastException only when called.
 */
package unnamed;

import androidx.work.impl.utils.IdGenerator;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;

import io.appmetrica.analytics.impl.A0;

import java.util.concurrent.Callable;

public final class DispatchingCallable implements Callable {
    public final int kind;
    public final Object target;

    public DispatchingCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws FirebaseInstallationsException {
        // Kinds 0, 1 and 2 have their own branches; every other value, negative ones included,
        // falls through to the UserMetadata call.
        switch (kind) {
            case 0:
                return ((A0) target).p();
            case 1:
                return FirebaseInstallations.a((FirebaseInstallations) target);
            case 2:
                return IdGenerator.b((IdGenerator) target);
            default:
                return UserMetadata.b((UserMetadata) target);
        }
    }
}
