/*
 * Maps keys to resource references under the object's monitor and starts a single background
 * thread at construction. Replacing a key detaches the old reference. cleanupReference drops a
 * key's entry and, for a cacheable reference still holding its resource, passes a fresh
 * ResourceRef to the listener, which must be set beforehand.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReferenceCache {
    public ResourceListener listener;
    public final Executor executor;
    public final HashMap references;
    public final ReferenceQueue referenceQueue;
    public final boolean useStrongRefs;

    public ReferenceCache() {
        ExecutorService executorServiceNewSingleThreadExecutor = Executors.newSingleThreadExecutor(new CacheThreadFactory(0));
        this.references = new HashMap<>();
        this.referenceQueue = new ReferenceQueue<>();
        this.useStrongRefs = false;
        this.executor = executorServiceNewSingleThreadExecutor;
        // The runner gets this cache at construction, so it starts before any reference is added.
        executorServiceNewSingleThreadExecutor.execute(new ActionRunner(this, 6));
    }

    public final synchronized void addReference(Key key, ResourceRef resourceRef) {
        ResourceWeakReference resourceWeakReference = new ResourceWeakReference(key, resourceRef, this.referenceQueue, this.useStrongRefs);
        ResourceWeakReference resourceWeakReferencePut = (ResourceWeakReference) this.references.put(key, resourceWeakReference);
        if (resourceWeakReferencePut != null) {
            // Nulling the old resource makes cleanupReference skip the listener if that replaced
            // reference is later processed.
            resourceWeakReferencePut.resource = null;
            resourceWeakReferencePut.clear();
        }
    }

    // Drops the entry and, if it is cacheable and still holds a resource, hands a new reference to the listener.
    public final void cleanupReference(ResourceWeakReference ref) {
        Resource resource;
        synchronized (this) {
            this.references.remove(ref.key);
            if (!ref.isCacheable || (resource = ref.resource) == null) {
                return;
            }
        }
        // Built and delivered outside the lock; the listener must be a ResourceListenerImpl, or
        // the cast throws.
        ResourceRef resourceRef = new ResourceRef(resource, true, false, ref.key, this.listener);
        ((ResourceListenerImpl) this.listener).notifyListener(ref.key, resourceRef);
    }
}
