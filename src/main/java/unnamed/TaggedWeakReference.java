/*
 * Weak reference to a TrackedObject that also holds a strong reference to an extra value, which
 * stays reachable after the referent is cleared.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class TaggedWeakReference extends WeakReference {
    public final Object value;

    public TaggedWeakReference(TrackedObject referent, Object value) {
        super(referent);
        KtUtils.checkNotNullParameter(referent, "referent");
        this.value = value;
    }
}
