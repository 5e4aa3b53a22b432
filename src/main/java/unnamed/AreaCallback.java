/*
 * Handles Retrofit replies for a check-in map screen, in one of two modes chosen at construction.
 * Mode 0 reads a CheckInStatus and, by its state, asks for location permission, swaps the check-in
 * box for a timer with animations, or shows a message dialog. Any other mode reads an AreaHolder,
 * draws each area on the map as a circle or polygon, records its center and starts loading a
 * marker image for it, then animates the timer out and the check-in box back in. Both paths touch
 * the fragment's shared caches, lists and binding only while the fragment is added.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import ir.zennetro.presentation.views.CircleImageView;
import ir.zennetro.presentation.views.OverlayCircleView;

import java.util.Iterator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit callback whose behaviour depends on mode; the same class serves both the status request
 * and the areas request.
 */
public final class AreaCallback implements Callback {

    /**
     * 0 selects the CheckInStatus handling; every other value selects the AreaHolder handling.
     */
    public final int mode;
    public final CheckInMapFragment fragment;

    public AreaCallback(CheckInMapFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void failure(RetrofitError error) {
        // Work is skipped while the fragment is not added, so a reply that arrives after it is
        // detached does not touch its views or activity.
        CheckInMapFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                int zoomState = CheckInMapFragment.DEFAULT_ZOOM_STATE;
                if (fragment.isAdded()) {
                    if (fragment.activity != null) {
                        // An error with a null or empty message shows no dialog at all.
                        if (!AppUtils.isNullOrEmpty(error.getMessage())) {
                            DialogManager.instance.withError(fragment.activity, error.getMessage());
                            DialogManager.show();
                        }
                    }
                }
                break;
            }
            default: {
                fragment.isAdded();
                break;
            }
        }
    }

    @Override
    public final void success(Object obj, Response response) {
        CheckInMapFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                // A cast failure here throws ClassCastException if mode 0 is paired with a request
                // that returns a different type.
                CheckInStatus resp = (CheckInStatus) obj;
                if (fragment.isAdded()) {
                    int zoomState = CheckInMapFragment.DEFAULT_ZOOM_STATE;
                    // States other than 0, 1 and 5 are ignored.
                    switch (resp.state) {
                        case 0: {
                            fragment.checkLocationPermission(true);
                            break;
                        }
                        case 1: {
                            // A state-1 reply without remaining seconds does nothing, not even the
                            // permission check.
                            if (AppUtils.isNullOrEmpty(resp.remainingSeconds)) {
                                break;
                            }

                            // Any areas already held are dropped before the timer is shown.
                            if (fragment.nearbyUsers != null) {
                                fragment.nearbyUsers.clear();
                            }
                            fragment.locationInitialized = true;
                            // The timer fades in over 1000 ms; the listener built with the status
                            // reply runs when this animation ends or starts.
                            ObjectAnimator timerFadeIn = ObjectAnimator.ofFloat(fragment.binding.checkInTimer, "alpha",
                                    new float[]{0.0F, 1.0F});
                            timerFadeIn.setDuration(1000L);
                            timerFadeIn.addUpdateListener(new CheckInAnimationListener(fragment, 0));
                            timerFadeIn.addListener(new ModeAnimatorListener(2, fragment, resp));
                            // The check-in box fades out over 300 ms and its end listener changes
                            // its visibility.
                            ObjectAnimator boxFadeOut = ObjectAnimator.ofFloat(fragment.binding.checkInBoxHolder, "alpha",
                                    new float[]{1.0F, 0.0F});
                            boxFadeOut.setDuration(300L);
                            boxFadeOut.addUpdateListener(new CheckInAnimationListener(fragment, 1));
                            boxFadeOut.addListener(new AnimatorVisibilityListener(fragment, 2));
                            // The scale animators have no duration set, so they use the animator
                            // default.
                            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(fragment.binding.myLocation, "scaleX",
                                    new float[]{1.0F, 0.0F});
                            ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(fragment.binding.myLocation, "scaleY",
                                    new float[]{1.0F, 0.0F});
                            scaleXAnimator.addUpdateListener(new CheckInAnimationListener(fragment, 2));
                            scaleYAnimator.addUpdateListener(new CheckInAnimationListener(fragment, 3));
                            scaleXAnimator.addListener(new AnimatorVisibilityListener(fragment, 3));
                            // playTogether gives the two scale animators no ordering, and
                            // playSequentially then makes the timer start only after the box fade
                            // ends; the scale runs alongside the box fade from the start of the
                            // set.
                            AnimatorSet set = new AnimatorSet();
                            set.playTogether(scaleXAnimator, scaleYAnimator);
                            set.playSequentially(boxFadeOut, timerFadeIn);
                            set.start();
                            // The permission check is started right after the animations, not
                            // after they finish.
                            fragment.checkLocationPermission(true);
                            break;
                        }
                        case 5: {
                            DialogManager dialog = DialogManager.instance;
                            dialog.withMessage(fragment.activity, fragment.getString(2131952326));
                            // The single button has a null listener, so pressing it only closes
                            // the dialog.
                            dialog.withButton(fragment.getString(2131952580), null);
                            DialogManager.show();
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                AreaHolder holder = (AreaHolder) obj;
                if (fragment.isAdded()) {
                    // The whole reply is kept on the fragment and its area list replaces
                    // nearbyUsers, which later code iterates.
                    fragment.eventBus = holder;
                    List areas = holder.areas;
                    fragment.nearbyUsers = areas;
                    // An empty or missing area list skips both drawing and the return animations.
                    if (areas != null && fragment.nearbyUsers.size() > 0) {
                        for (MapOverlay overlay : (List<MapOverlay>) fragment.nearbyUsers) {
                            List points = overlay.points;
                            // Areas with no points are skipped entirely: no shape, no center and
                            // no marker.
                            if (points != null && points.size() > 0) {
                                // Exactly one point means a circle around that point with the
                                // area's radius in meters; two or more points mean a polygon.
                                if (points.size() == 1) {
                                    if (fragment.googleMap != null) {
                                        Coordinates point = (Coordinates) overlay.points.get(0);
                                        double lat = point.lat();
                                        double lng = point.lng();
                                        Circle circle;
                                        CircleOptions options = (new CircleOptions())
                                                .center(new LatLng(lat, lng)).radius((double) overlay.radius);
                                        String id = String.valueOf(overlay.id);
                                        GoogleMap map = fragment.googleMap;

                                        int borderWidth = overlay.borderWidth;
                                        // A border width of zero or less falls back to 3 px, for
                                        // example 0 gives 3 and 5 stays 5. Color.parseColor throws
                                        // IllegalArgumentException for a color string it cannot
                                        // read, which would stop the loop.
                                        circle = map.addCircle(options.strokeWidth((float) (borderWidth > 0 ? borderWidth : 3)).strokeColor(Color.parseColor(overlay.borderColor)).fillColor(Color.parseColor(overlay.fillColor)));
                                        // Circles are cached by the area id as a string so the
                                        // center lookup below can find them.
                                        fragment.imageCache.put(id, circle);
                                    }
                                } else if (fragment.googleMap != null) {
                                    List polygon = overlay.points;
                                    Polygon polign;
                                    PolygonOptions options = new PolygonOptions();

                                    Coordinates newPoint;
                                    // Each point is added to the options in list order, which is
                                    // the order the polygon outline follows.
                                    for (Iterator iterator = polygon.iterator(); iterator.hasNext(); options.add(new LatLng(newPoint.lat(), newPoint.lng()))) {
                                        newPoint = (Coordinates) iterator.next();
                                    }

                                    String id = String.valueOf(overlay.id);
                                    GoogleMap map = fragment.googleMap;

                                    int borderWidth = overlay.borderWidth;
                                    polign = map.addPolygon(options.strokeWidth((float) (borderWidth > 0 ? borderWidth : 3)).strokeColor(Color.parseColor(overlay.borderColor)).fillColor(Color.parseColor(overlay.fillColor)));
                                    // Polygons go into a separate cache keyed by the same id
                                    // string.
                                    fragment.overlayCache.put(id, polign);
                                }

                                // indexOf returns the first equal element, so the center is
                                // written to that entry.
                                int index = fragment.nearbyUsers.indexOf(overlay);
                                if (fragment.googleMap != null) {
                                    LatLng center = null;

                                    try {
                                        // The circle cache is checked first; only when it has no
                                        // entry for the id is the polygon cache used.
                                        Circle circle = (Circle) fragment.imageCache.get(String.valueOf(overlay.id));
                                        if (circle != null) {
                                            center = circle.getCenter();
                                        } else {
                                            Polygon polygon1 = (Polygon) fragment.overlayCache.get(String.valueOf(overlay.id));
                                            if (polygon1 != null) {
                                                List centerPoints = overlay.points;
                                                // The polygon center is the center of its bounding
                                                // box, not the average of its points; points (0,0)
                                                // and (2,4) give (1,2).
                                                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                                                Iterator pointIterator = centerPoints.iterator();

                                                while (pointIterator.hasNext()) {
                                                    Coordinates p = (Coordinates) pointIterator.next();
                                                    builder.include(new LatLng(p.lat(), p.lng()));
                                                }

                                                center = builder.build().getCenter();
                                            }
                                        }

                                        // The center is also written back to the area as a
                                        // Coordinates built from its latitude and longitude turned
                                        // into strings.
                                        fragment.markerCache.put(String.valueOf(overlay.id), center);

                                        List overlays = fragment.nearbyUsers;
                                        Coordinates centerPoint = new Coordinates(center.latitude + "", center.longitude + "");
                                        ((MapOverlay) overlays.get(index)).center = centerPoint;

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    AreaMarkerListener listener = new AreaMarkerListener(fragment, overlay);
                                    // The marker listener is kept by area id and is also handed to
                                    // the image load, so it runs when the marker image is ready.
                                    fragment.overlayMap.put(String.valueOf(overlay.id), listener);
                                    OverlayCircleView view = new OverlayCircleView(fragment.activity);
                                    // The view carries the center as its tag so later code can
                                    // place it at that position.
                                    view.setTag(center);
                                    view.getCurrentImage().setImageWidth(DeviceUtils.dpToPixelsWithContext(52.0F, fragment.activity));
                                    CircleImageView image = view.getCurrentImage();
                                    // The image is requested at 52 dp in pixels in both
                                    // directions, the same size given to the image width.
                                    String source = AppUtils.appendSizeParams(DeviceUtils.dpToPixelsWithContext(52.0F, fragment.activity), DeviceUtils.dpToPixelsWithContext(52.0F, fragment.activity), overlay.markerImageUrl);
                                    image.loadImage(source, Color.parseColor(overlay.fillColor), overlay.title, true, true, listener);
                                }
                            }
                        }

                        // After all areas, the timer fades out over 300 ms and then the check-in
                        // box fades in over 700 ms.
                        ObjectAnimator timerFadeOut = ObjectAnimator.ofFloat(fragment.binding.checkInTimer, "alpha",
                                new float[]{1.0F, 0.0F});
                        timerFadeOut.setDuration(300L);
                        timerFadeOut.addUpdateListener(new CheckInAnimationListener(fragment, 4));
                        timerFadeOut.addListener(new AnimatorVisibilityListener(fragment, 4));
                        ObjectAnimator boxFadeIn = ObjectAnimator.ofFloat(fragment.binding.checkInBoxHolder, "alpha",
                                new float[]{0.0F, 1.0F});
                        boxFadeIn.setDuration(700L);
                        boxFadeIn.addUpdateListener(new CheckInAnimationListener(fragment, 5));
                        boxFadeIn.addListener(new AnimatorVisibilityListener(fragment, 0));
                        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(fragment.binding.myLocation, "scaleX",
                                new float[]{0.0F, 1.0F});
                        ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(fragment.binding.myLocation, "scaleY",
                                new float[]{0.0F, 1.0F});
                        scaleXAnimator.addUpdateListener(new CheckInAnimationListener(fragment, 6));
                        scaleYAnimator.addUpdateListener(new CheckInAnimationListener(fragment, 7));
                        scaleXAnimator.addListener(new AnimatorVisibilityListener(fragment, 1));
                        AnimatorSet set = new AnimatorSet();
                        set.playSequentially(timerFadeOut, boxFadeIn);
                        // Visibility 4 is View.INVISIBLE; the location button is scaled back in
                        // only when it was hidden that way.
                        if (fragment.binding.myLocation.getVisibility() == 4) {
                            set.playTogether(scaleXAnimator, scaleYAnimator);
                        }

                        set.start();
                    }
                }
                break;
            }
        }
    }
}
