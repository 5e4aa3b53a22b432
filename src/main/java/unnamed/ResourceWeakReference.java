/*
 * Weak reference to an engine resource, put on the given queue once cleared, that keeps its key
 * and cacheable flag. It holds the inner resource strongly only when the engine resource is
 * cacheable and z is true, so that resource stays reachable after the referent is gone.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceWeakReference extends WeakReference {
    public final Key key;
    public final boolean isCacheable;
    public Resource resource;

    public ResourceWeakReference(Key key, EngineResource engineResource, ReferenceQueue referenceQueue, boolean z) {
        super(engineResource, referenceQueue);
        Resource resource;
        if (key == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.key = key;
        if (engineResource.isCacheable && z) {
            resource = engineResource.resource;
            // Throws if a cacheable resource has no inner resource to keep.
            Intrinsics.checkNotNull(resource);
        } else {
            resource = null;
        }
        this.resource = resource;
        this.isCacheable = engineResource.isCacheable;
    }
}
