/*
 * Observer that, on subscription, stores the subscription once in its DisposableRef and then
 * installs a resource built from the parent's source. The install happens only if the ref still
 * holds the unset marker.
 */
package unnamed;

public final class DisposableObserver extends ObserverBase {
    public final DelegatingHandler parent;
    public final DisposableRef disposableRef;

    public DisposableObserver(DelegatingHandler parent2, DisposableRef disposableRef2) {
        this.parent = parent2;
        this.disposableRef = disposableRef2;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        DisposableRef ref = this.disposableRef;
        DisposableHelper.setOnce(s, ref);
        ParentSource source = (ParentSource) this.parent.target;
        DisposableResource current = (DisposableResource) ref.get();
        UnsetResource unset = DisposableRefs.UNSET;
        // A ref that is already disposed gets no resource at all.
        if (current != DisposedResource.INSTANCE) {
            UnsetResource unsetMarker = DisposableRefs.UNSET;
            // only the first subscription replaces the unset marker
            if (current == unsetMarker) {
                DisposableResource created = ref.createResource(source, s);
                // The swap succeeds only if the ref still holds the marker; if another thread
                // installed a resource or disposed the ref in the meantime, the freshly created
                // resource is disposed here instead of being kept.
                if (!ref.compareAndSet(unsetMarker, created)) {
                    created.dispose();
                }
            }
        }
    }
}
