/*
 * LifecycleTask that, when runInflate is called, forwards the stored Activity and two Bundles to
 * onInflate on the LifecycleDelegate read from helper.a. The Bundle stored as setSavedState,
 * received as attrs, goes second and savedState goes third; getPriority always returns 0.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class LifecycleInflateAction implements LifecycleTask {
    public final DeferredLifecycleHelper helper;
    public final Activity extras;
    public final Bundle setSavedState;
    public final Bundle savedState;

    public LifecycleInflateAction(DeferredLifecycleHelper helper, Activity activity, Bundle attrs, Bundle savedState) {
        this.helper = helper;
        this.extras = activity;
        this.setSavedState = attrs;
        this.savedState = savedState;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final void runInflate() {
        LifecycleDelegate lifecycleDelegate = this.helper.a;
        Bundle bundle = this.savedState;
        lifecycleDelegate.onInflate(this.extras, this.setSavedState, bundle);
    }
}
