/*
 * A framework fragment that relays its start and stop to lifecycleListeners. It also links itself
 * to the root RequestManagerFragment that Glide's RequestManagerRetriever returns for the
 * activity. A non-root instance adds itself to the root's pendingFragments on attach and removes
 * itself again when it is reattached, detached or destroyed.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class RequestManagerFragment extends Fragment {
    public final PoolHolder fragmentCallback = new PoolHolder(this, 22);

    public LockHolder requestManager;
    public final LifecycleListeners lifecycleListeners;
    /**
     * Fragments that registered with this one as their root. Because it is a HashSet, registering
     * twice keeps a single entry.
     */
    public final HashSet pendingFragments;
    /**
     * The root this fragment registered with, or null when unlinked. It may be this fragment
     * itself, in which case nothing is added.
     */
    public RequestManagerFragment parentRequestManagerFragment;

    public Fragment parentFragment;

    public RequestManagerFragment() {
        LifecycleListeners lifecycleListeners = new LifecycleListeners();
        this.lifecycleListeners = lifecycleListeners;
        this.pendingFragments = new HashSet();
    }

    public final void attachToActivity(Activity activity) {
        // Leaves any earlier root first, so the fragment does not stay in the previous root's set.
        RequestManagerFragment requestManagerFragment = this.parentRequestManagerFragment;
        if (requestManagerFragment != null) {
            requestManagerFragment.pendingFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }
        RequestManagerRetriever requestManagerRetriever = com.bumptech.glide.a.a(activity).e;
        requestManagerRetriever.getClass();
        this.parentRequestManagerFragment = requestManagerRetriever.getRequestManagerFragment(activity.getFragmentManager(), null);
        // Fragment.equals is identity, so the root fragment does not add itself to its own set.
        if (!equals(this.parentRequestManagerFragment)) {
            this.parentRequestManagerFragment.pendingFragments.add(this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An IllegalStateException during linking is caught, which leaves the fragment with no
        // root.
        try {
            attachToActivity(activity);
        } catch (IllegalStateException unused) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Listeners are told of the destroy before the fragment unlinks from its root.
        this.lifecycleListeners.onDestroy();
        RequestManagerFragment requestManagerFragment = this.parentRequestManagerFragment;
        if (requestManagerFragment != null) {
            requestManagerFragment.pendingFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        RequestManagerFragment requestManagerFragment = this.parentRequestManagerFragment;
        if (requestManagerFragment != null) {
            requestManagerFragment.pendingFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        LifecycleListeners lifecycleListeners = this.lifecycleListeners;
        // The flag is updated before any callback runs, and the loop walks the list from
        // CollectionUtils.snapshot rather than the live set.
        lifecycleListeners.started = true;
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) CollectionUtils.snapshot((Set) lifecycleListeners.listeners)) {
            listener.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LifecycleListeners lifecycleListeners = this.lifecycleListeners;
        lifecycleListeners.started = false;
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) CollectionUtils.snapshot((Set) lifecycleListeners.listeners)) {
            listener.onStop();
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{parent=");
        // Prefers the framework's parent fragment and falls back to the parentFragment field when
        // that is null.
        Fragment parentFragment2 = getParentFragment();
        if (parentFragment2 == null) {
            parentFragment2 = this.parentFragment;
        }
        sb.append(parentFragment2);
        sb.append("}");
        return sb.toString();
    }
}
