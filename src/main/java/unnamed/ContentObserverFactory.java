/*
 * Creates a new ContentObserverImpl on each provide call, handing it this factory and so its
 * resolver and mode; the call context is not used and teardown does nothing.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentObserverFactory implements ComponentProvider2, Teardownable {

    public final int mode;
    public final ContentResolver resolver;

    public ContentObserverFactory(ContentResolver resolver, int mode) {
        this.mode = mode;
        this.resolver = resolver;
    }

    @Override
    public final ContentObserver2 provide(CallContext callContext) {
        switch (mode) {
            case 0:
                return new ContentObserverImpl(this);
            case 1:
                return new ContentObserverImpl(this);
            default:
                return new ContentObserverImpl(this);
        }
    }

    @Override
    public final void teardown() {
    }
}
