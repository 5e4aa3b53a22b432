/*
 * Defers creating a map delegate (type 0) or a street-view panorama delegate (any other type)
 * until both a host activity and a delegate-created listener are present. It then hands the new
 * delegate to the listener and replays the callbacks queued in pendingCallbacks. The entry method
 * stores the listener and attempts creation. createDelegate does nothing when either value is
 * missing or a delegate already exists, so calling it again is harmless.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.RemoteException;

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

public final class MapFragmentLifecycleHelper extends DeferredLifecycleHelper {
    public final Fragment fragment;
    public Activity hostActivity;
    public OnDelegateCreatedListener listener;
    /**
     * Queued ready callbacks, forwarded to the delegate and cleared once it exists; their callback
     * type follows the type code.
     */
    public final ArrayList pendingCallbacks;


    public final int type;
    public MapFragmentLifecycleHelper(Fragment fragment, int type) {
        this.pendingCallbacks = new ArrayList();
        this.fragment = fragment;
        this.type = type;
    }



    /**
     * Both type codes store the listener and attempt creation in the same way.
     */
    @Override
    public final void a(CompositeHelper listener) {
        switch (type) {
            case 0:
                this.listener = listener;
                this.createDelegate();
                break;
            default:
                this.listener = listener;
                this.createDelegate();
                break;
        }

    }

    public final void createDelegate() {
        final ArrayList pendingCallbacks = this.pendingCallbacks;
        switch (type) {
            case 0:
                // All three conditions must hold; the getDelegate check keeps a second delegate
                // from being created.
                if (this.hostActivity != null && this.listener != null && this.getDelegate() == null) {
                    try {
                        MapsInitializer.initialize(this.hostActivity);
                        final IMapFragmentDelegate mapDelegate = zzcc.zza(this.hostActivity, null).zzf(ObjectWrapper.wrap(this.hostActivity));
                        // A null map delegate creates nothing and leaves the queued callbacks in
                        // place for a later attempt.
                        if (mapDelegate != null) {
                            this.listener.onDelegateCreated(new MapFragmentDelegate(this.fragment, mapDelegate));
                            final Iterator<OnMapReadyCallback> iterator = pendingCallbacks.iterator();
                            while (iterator.hasNext()) {
                                ((MapFragmentDelegate)this.getDelegate()).getMapAsync((OnMapReadyCallback)iterator.next());
                            }
                            // Cleared only after every queued callback has been forwarded, so each
                            // one is delivered once.
                            pendingCallbacks.clear();
                        }
                    }
                    catch (final GooglePlayServicesNotAvailableException ex) {}
                    catch (final RemoteException ex) {
                        // Remote failures are rethrown unchecked, while a missing Play services
                        // install is swallowed by the catch above and leaves the delegate
                        // uncreated.
                        throw new RuntimeRemoteException(ex);
                    }
                }
                break;
            default:
                if (this.hostActivity != null && this.listener != null && this.getDelegate() == null) {
                    try {
                        MapsInitializer.initialize(this.hostActivity);
                        final IStreetViewPanoramaFragmentDelegate panoramaDelegate = zzcc.zza(this.hostActivity, null).zzh(ObjectWrapper.wrap(this.hostActivity));
                        this.listener.onDelegateCreated(new StreetViewPanoramaFragmentDelegate(this.fragment, panoramaDelegate));
                        final Iterator<OnStreetViewPanoramaReadyCallback> iterator = pendingCallbacks.iterator();
                        while (iterator.hasNext()) {
                            ((StreetViewPanoramaFragmentDelegate)this.getDelegate()).getStreetViewPanoramaAsync((OnStreetViewPanoramaReadyCallback)iterator.next());
                        }
                        // As in the map branch, the queue is emptied only after each callback has
                        // been passed to the new delegate.
                        pendingCallbacks.clear();
                    } catch (final GooglePlayServicesNotAvailableException ex) {}
                    catch (final RemoteException ex) {
                        throw new RuntimeRemoteException(ex);
                    }
                }
                break;
        }
    }
}
