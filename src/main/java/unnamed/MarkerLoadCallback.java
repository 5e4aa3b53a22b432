/*
 * Receives image-loading results and map toolbar clicks for a check-in map fragment. When a bitmap
 * or drawable arrives, it turns the image into a marker bitmap through createMarkerBitmap and adds
 * a marker at the fragment's current location. It then sets the title from the user's nickname and
 * updates the marker's position. In each load outcome, the finally block removes the user's entry
 * from overlayMap and calls fitMapToMarkers, even when building the marker threw. Toolbar clicks
 * are forwarded to the hosting activity or open a list dialog.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import ir.zennetro.mybook.core.MainActivity;

public final class MarkerLoadCallback implements MarkerImageListener, MapToolbarListener {

    public final CheckInMapFragment fragment;

    public MarkerLoadCallback(CheckInMapFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onBitmapReady(Object model, Bitmap bitmap) {
        CheckInMapFragment f = this.fragment;
        try {
            try {
                MarkerOptions options = new MarkerOptions().position(
                        new LatLng(f.currentLocation.getLatitude(), f.currentLocation.getLongitude()));
                // createMarkerBitmap may return null. In that case no marker is added, and the
                // updates below act on whatever userMarker already holds; if that is null, they
                // throw and the catch logs it.
                bitmap = CheckInMapFragment.createMarkerBitmap(
                        f, bitmap, true);

                if (bitmap != null) {
                    options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                    // Anchor x 0.5 centers the icon horizontally, and y 0.907 puts the point about
                    // 91% down the image on the location.
                    options.anchor(0.5f, 0.907f);
                    f.userMarker = f.googleMap.addMarker(options);
                }

                f.userMarker.setTitle(f.currentUser.nickname);
                f.userMarker.setSnippet(null);
                f.userMarker.setPosition(
                        new LatLng(f.currentLocation.getLatitude(), f.currentLocation.getLongitude()));

            } catch (Exception e) {
                e.printStackTrace();
            }

        } finally {

            // This path removes the overlay entry keyed by username, while the failure and
            // drawable paths key it by the user id as text.
            f.overlayMap.remove(f.currentUser.getUsername());
            f.fitMapToMarkers();
        }

    }


    @Override
    public final void onLoadFailed(Object model) {
        CheckInMapFragment f = this.fragment;
        try {
            try {
                new MarkerOptions().position(
                        new LatLng(f.currentLocation.getLatitude(), f.currentLocation.getLongitude()));
                // Always raises a NullPointerException, which is logged below.
                throw null;

            } catch (Exception e) {
                e.printStackTrace();
            }

        } finally {

            f.overlayMap.remove(String.valueOf(f.currentUser.id));
            f.fitMapToMarkers();
        }

    }


    @Override
    public final void onDrawableReady(Object model, Drawable drawable) {
        CheckInMapFragment f = this.fragment;
        try {
            try {
                MarkerOptions options = new MarkerOptions().position(
                        new LatLng(f.currentLocation.getLatitude(), f.currentLocation.getLongitude()));
                // Casts to RoundedBitmapDrawable to reuse its bitmap. Any other drawable type
                // throws ClassCastException, which the catch only logs, so no marker update
                // happens.
                Bitmap bitmap = CheckInMapFragment.createMarkerBitmap(
                        f, (
                                (RoundedBitmapDrawable) drawable
                        ).getBitmap(), true);

                if (bitmap != null) {
                    options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                    options.anchor(0.5f, 0.907f);
                    f.userMarker = f.googleMap.addMarker(options);
                }

                f.userMarker.setTitle(f.currentUser.nickname);
                f.userMarker.setSnippet(null);
                f.userMarker.setPosition(
                        new LatLng(f.currentLocation.getLatitude(), f.currentLocation.getLongitude()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            f.overlayMap.remove(String.valueOf(f.currentUser.id));
            f.fitMapToMarkers();
        }
    }


    @Override
    public final void onMenuClick() {
        int state = CheckInMapFragment.DEFAULT_ZOOM_STATE;
        ((MainActivity) this.fragment.activity).openDrawer(
                true);
    }


    @Override
    public final void onListClick() {
        CheckInMapFragment mapFragment = this.fragment;
        AreaHolder response = mapFragment.eventBus;

        // Opens the list only once a response has been stored. The response is passed to a new
        // CheckInListFragment as a serializable argument under BUNDLE_LOCATION_RESPONSE and shown
        // through the activity's support fragment manager with no tag.
        if (response != null) {
            FragmentActivity activity = (MainActivity) mapFragment.activity;
            CheckInListFragment listFragment = new CheckInListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(
                    "BUNDLE_LOCATION_RESPONSE", response);
            listFragment.setArguments(bundle);
            listFragment.show(
                    activity.getSupportFragmentManager(), null);
        }

    }


    @Override
    public final void onBackClick() {
        int state = CheckInMapFragment.DEFAULT_ZOOM_STATE;
        // Hands the back action to the hosting activity's own back handling.
        this.fragment.activity.onBackPressed();
    }
}
