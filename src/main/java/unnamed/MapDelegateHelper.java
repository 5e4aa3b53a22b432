/*
 * Lifecycle helper that creates a Play services fragment delegate, a map delegate in mode 0 and a
 * street-view panorama delegate in any other mode. Creation happens only once both an activity and
 * a delegate listener are set and no delegate exists. a() stores the listener and then attempts
 * creation; the activity must be assigned to the public field beforehand, or the attempt does
 * nothing. Callbacks queued in pendingCallbacks before creation are forwarded to the new delegate,
 * then cleared.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;

public final class MapDelegateHelper extends DeferredLifecycleHelper {
    /**
     * 0 selects the map delegate; any other value selects the street-view panorama delegate.
     */
    public final int mode;
    public final Fragment fragment;
    /**
     * Must be non-null for tryCreateDelegate to create anything; a() does not set it.
     */
    public Activity activity;
    // Delegate listener
    public OnDelegateCreatedListener delegateListener;
    /**
     * Raw list that must hold OnMapReadyCallback items in mode 0 and
     * OnStreetViewPanoramaReadyCallback items otherwise, or the cast while draining throws
     * ClassCastException.
     */
    public final ArrayList pendingCallbacks = new ArrayList();

    public MapDelegateHelper(Fragment fragment, int mode) {
        this.mode = mode;
        // Both branches store the same fragment, so mode does not affect this field.
        if (mode != 1) {
            this.fragment = fragment;
        } else {
            this.fragment = fragment;
        }
    }

    @Override
    public final void a(CompositeHelper compositeHelper) {
        // Both branches do the same thing: keep the listener, then try to create the delegate.
        switch (this.mode) {
            case 0: {
                delegateListener = compositeHelper;
                tryCreateDelegate();
                break;
            }
            default:
                delegateListener = compositeHelper;
                tryCreateDelegate();
        }
    }

    /**
     * Creates the delegate once the activity and the delegate listener are set and no delegate exists yet.
     */
    public final void tryCreateDelegate() {
        final ArrayList pending = this.pendingCallbacks;
        final int mode_ = this.mode;
        switch (mode_) {
            case 0:
                // The getDelegate() == null check prevents a second delegate from being created on
                // repeated calls.
                if (activity != null && delegateListener != null && getDelegate() == null) {
                    try {
                        // The maps library is initialized for the activity before the delegate is
                        // requested.
                        MapsInitializer.initialize(activity);
                        IMapFragmentDelegate delegate = zzcc.zza(activity, null).zzf(ObjectWrapper.wrap(activity));
                        // A null delegate ends the attempt without notifying the listener, leaving
                        // pending callbacks queued.
                        if (delegate == null) return;

                        // The listener is notified before draining, and the loop below calls
                        // getDelegate(), so this call has to result in the delegate being set.
                        delegateListener.onDelegateCreated(new MapFragmentDelegateWrapper(this.fragment, delegate));
                        Iterator localIterator = pending.iterator();

                        while (localIterator.hasNext()) {
                            OnMapReadyCallback callback = (OnMapReadyCallback) localIterator.next();
                            ((MapFragmentDelegateWrapper) getDelegate()).getMapAsync(callback);
                        }
                        // Clearing after forwarding keeps a callback from being delivered a second
                        // time.
                        pending.clear();
                    } catch (RemoteException e) {
                        // A RemoteException escapes as the unchecked RuntimeRemoteException. A
                        // missing Play services install is caught and ignored, which leaves
                        // getDelegate() null, so a later call can try again.
                        throw new RuntimeRemoteException(e);
                    } catch (GooglePlayServicesNotAvailableException e) {
                    }
                }
                break;
            default:
                // Same three preconditions as the map branch, applied to the street-view panorama
                // delegate.
                if (activity != null && delegateListener != null && getDelegate() == null) {
                    try {
                        MapsInitializer.initialize(activity);
                        IStreetViewPanoramaFragmentDelegate delegate = zzcc.zza(activity, null).zzh(ObjectWrapper.wrap(activity));
                        // The panorama delegate is wrapped together with the fragment and handed
                        // to the listener.
                        delegateListener.onDelegateCreated(new StreetViewDelegateWrapper(this.fragment, delegate));
                        Iterator localIterator = pending.iterator();

                        while (localIterator.hasNext()) {
                            OnStreetViewPanoramaReadyCallback callback = (OnStreetViewPanoramaReadyCallback) localIterator.next();
                            ((StreetViewDelegateWrapper) getDelegate()).getStreetViewPanoramaAsync(callback);
                        }
                        // The queued panorama callbacks are dropped once each has been forwarded.
                        pending.clear();
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    } catch (GooglePlayServicesNotAvailableException e) {
                    }
                }
        }
    }
}
