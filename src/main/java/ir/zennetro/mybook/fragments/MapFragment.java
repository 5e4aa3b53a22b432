/*
 * Shows a map of areas loaded from the server, the user's own position as an avatar marker, and a
 * check-in button that works from the current location. onCreate reads the hint and builds
 * helpers, onCreateView binds views and requests the map, and onStart registers on the event bus,
 * starts location updates and loads areas; onStop undoes the bus registration and the updates.
 * refreshLocationState is the central gate: it re-reads permission and the location setting, then
 * starts updates, prompts for permission or GPS, or requests check-in. checkInPending carries a
 * check-in across a login or the wait for a first fix, and several maps keyed by area id tie each
 * area's circle or polygon, center and image listener together.
 */
package ir.zennetro.mybook.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.lorredex.push.location.LocationAccuracy;
import com.lorredex.push.location.LocationParams;
import com.lorredex.push.location.OnLocationUpdateListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.taghchecore.connection.Communicator;
import ir.zennetro.mybook.taghchecore.data.Account;
import ir.zennetro.mybook.taghchecore.data.netobject.AreaWrapper;
import ir.zennetro.mybook.taghchecore.events.LoggedInEvent;
import ir.zennetro.mybook.taghchecore.events.LoginCancelEvent;
import ir.zennetro.mybook.taghchecore.events.LoginNeededEvent;
import ir.zennetro.mybook.taghchecore.events.PermissionEvent;
import ir.zennetro.mybook.taghchecore.events.ServiceProviderEvent;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.CircleImageView;
import ir.zennetro.presentation.views.OverlayCircleView;
import ir.zennetro.presentation.views.SquareImageView;
import ir.zennetro.presentation.views.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.AccountManager;
import unnamed.PlacesDialog;
import unnamed.StringUtils;
import unnamed.LocationUtils;
import unnamed.EventBus;
import unnamed.BaseScreenFragment;
import unnamed.MapCameraCallback;
import unnamed.MyLocationImageListener;
import unnamed.AreaImageListener;
import unnamed.CameraAnimationCallback;
import unnamed.FitBoundsCallback;
import unnamed.AreasCallback;
import unnamed.GpsHelper;
import unnamed.CheckInTokenCallback;
import unnamed.PlacesGestureListener;
import unnamed.MapInfoWindowAdapter;
import unnamed.AppPreferences;
import unnamed.KeyboardUtils;
import unnamed.DialogHelper;

public class MapFragment extends BaseScreenFragment implements OnMapReadyCallback, OnLocationUpdateListener {

    /**
     * Completion hook for a camera animation, passed to moveCamera and wrapped there in a
     * CameraAnimationCallback.
     */
    public interface CameraCallback {
        void onFinished();
        void onCanceled();
    }

    @InjectView(R.id.chat_button)
    @Optional
    public SquareImageView placesButton;

    @InjectView(R.id.my_location_button)
    @Optional
    public SquareImageView myLocationButton;

    @InjectView(R.id.checkin_button)
    @Optional
    public ButtonWithLoading checkinButton;

    @InjectView(R.id.location_hint_layout)
    @Optional
    public View hintLayout;

    @InjectView(R.id.txt_map_hint)
    @Optional
    public TextView hintText;

    /**
     * gpsEnabled and locationPermitted are cached by refreshLocationState and onStart, and
     * updateCheckinButton draws from them, so they must be refreshed before it runs.
     */
    public boolean gpsEnabled;
    public boolean locationPermitted;
    public Location lastLocation;
    public Marker myLocationMarker;
    public GoogleMap map;
    /**
     * centers, polygons, circles and overlays all use String.valueOf(area id) as the key. overlays
     * also holds the own-avatar listener under the account username.
     */
    public List<Marker> markers = new ArrayList<>();
    public HashMap<String, LatLng> centers = new HashMap<>();
    public HashMap<String, Polygon> polygons = new HashMap<>();
    public HashMap<String, Circle> circles = new HashMap<>();
    public HashMap<String, CircleImageView.ImageLoadListener> overlays = new HashMap<>();
    public List<AreaWrapper> areas = new ArrayList<>();
    public GpsHelper gpsHelper;
    public Account account;
    public String hint;
    public CameraCallback callback;
    /**
     * Filled in onCreate with fine at index 0 and coarse at index 1. refreshLocationState reads
     * both indexes for the rationale check.
     */
    public String[] permissions = new String[2];
    /**
     * Guards startLocationUpdates2 so the listener is registered once. onStop resets it so the
     * next onStart registers again.
     */
    public boolean locationUpdatesStarted = false;
    /**
     * Set when a check-in can't proceed yet, because the user isn't logged in or there's no
     * location. LoggedInEvent and a marker position update retry it, and LoginCancelEvent drops
     * it.
     */
    public boolean checkInPending = false;
    public Runnable fitCameraRunnable = this::fitCameraToMarkers;
    /**
     * Picks an action from the loaded areas: none loads them, exactly one zooms to its center at
     * 15, and several open a picker dialog. moveCamera is called without a map check, so map must
     * already be set.
     */
    public Runnable areasRunnable = () -> {
        if (areas == null || areas.isEmpty()) {
            loadAreas();
        } else if (areas.size() == 1) {
            LatLng position = centers.get(String.valueOf(areas.get(0).id));
            if (position != null) {
                moveCamera(position.latitude, position.longitude, 15.0f, null);
            }
        } else {
            PlacesDialog dialog = new PlacesDialog(activity);
            dialog.setData(areas);
            dialog.setClickListener((view, position) -> {
                // The dialog's position is turned into a key for centers. A key that has no center
                // just dismisses the dialog.
                LatLng center = centers.get(String.valueOf(position));
                if (center != null) {
                    moveCamera(center.latitude, center.longitude, 15.0f, null);
                }
                dialog.dismiss();
            });
            showDialog(dialog);
        }
    };
    public GestureDetector gestureDetector = new GestureDetector(activity, new PlacesGestureListener(this));

    @Override
    public boolean showBackButton() {
        return false;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return null;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public int getActionBarState() {
        return 0;
    }

    @Override
    public int getTabBarState() {
        return 0;
    }

    @OnClick(R.id.checkin_button)
    @Optional
    public void checkInClicked() {
        if (!StringUtils.isNetworkAvailable()) {
            DialogHelper.showMessage(this, R.string.error_no_internet_connection, null, null);
        } else {
            // Counts as mock if either the last fix is flagged or mock locations are enabled on
            // the device.
            boolean isMock = LocationUtils.isMockLocation(lastLocation)
                    || LocationUtils.isMockLocationEnabled(activity);

            String msg = "isMock=" + isMock;

            // with mock-location checking on, a mocked position does not check in
            if (!AccountManager.getInstance(activity).checkMockLocation() || !isMock) {
                // Passing true allows prompting for permission or GPS and ends in requestCheckIn
                // once both are available.
                refreshLocationState(true);
            }
        }
    }

    @OnClick(R.id.my_location_button)
    @Optional
    public void myLocationClicked() {
        // Both guards are needed because location updates can arrive before onMapReady, and
        // moveCamera dereferences map.
        if (lastLocation != null && map != null) {
            moveCamera(lastLocation.getLatitude(), lastLocation.getLongitude(), 15.0f, null);
        }
    }

    @Override
    public boolean isCriticalFragment() {
        return true;
    }

    @Override
    public void onConnected(Bundle bundle) {
        try {
            // Seeds the marker from the location manager's cached fix. Any failure is logged and
            // ignored.
            lastLocation = MyBookApplication.instance.getLocationManger().getLastLocation();
            updateMyLocationMarker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationUpdated(Location location) {
        String msg = "onLocationUpdated = " + location.toString();
        try {
            // Each fix replaces lastLocation and moves the own marker. When a marker already
            // exists, this can also fire a pending check-in.
            lastLocation = location;
            updateMyLocationMarker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuspended() {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onGeofencesRegisteredSuccessful() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The optional "data" argument overrides the default map hint shown in onCreateView.
        Bundle bundle = getArguments();
        if (bundle != null) {
            hint = bundle.getString("data");
        }
        gpsHelper = new GpsHelper(activity);
        account = AccountManager.getInstance(activity).getAccount();

        permissions[0] = Manifest.permission.ACCESS_FINE_LOCATION;
        permissions[1] = Manifest.permission.ACCESS_COARSE_LOCATION;

        // Used as the camera callback in fitCameraToMarkers when only one point is present.
        callback = new MapCameraCallback(this);
    }

    @Override
    public int getFragmentID() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_map, container, false);
        ButterKnife.inject(this, rootView);

        // Falls back to the built-in hint text when no hint argument was given or it is empty.
        if (StringUtils.isNullOrEmptyString(hint)) {
            hintText.setText("برای دریافت هدیه لازم است در یکی از محدوده‌های تعیین‌شده روی نقشه حضور داشته باشید و مکان‌یاب دستگاه خود را روشن کنید.");
        } else {
            hintText.setText(hint);
        }

        // Touches on the places button go to gestureDetector, whose PlacesGestureListener decides
        // what a gesture does.
        placesButton.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            // The map arrives later in onMapReady. Until then map stays null, and the marker and
            // camera code must check it.
            mapFragment.getMapAsync(this);
        }
        return rootView;
    }

    public void onEvent(final LoggedInEvent event) {
        // The account is refreshed before the isAdded check, so it is current even if the fragment
        // is detached.
        account = AccountManager.getInstance(activity).getAccount();
        if (!isAdded()) {
            return;
        }
        // Resumes a check-in that was waiting on the login flow started in requestCheckIn.
        if (checkInPending) {
            requestCheckIn();
        }
        updateMyLocationMarker();
        if (areas == null || areas.isEmpty()) {
            loadAreas();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The guard avoids registering twice when onStart runs again without a matching onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        gpsEnabled = isLocationEnabled2();
        locationPermitted = hasLocationPermission();
        // Updates start here only when already allowed. Prompting is left to
        // refreshLocationState(true) on a check-in tap.
        if (gpsEnabled && locationPermitted) {
            startLocationUpdates2();
        }

        if (areas == null || areas.isEmpty()) {
            loadAreas();
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Stops updates in the application-wide location manager. locationUpdatesStarted is
        // cleared so onStart can start them again.
        MyBookApplication.instance.getLocationManger().removeListener();
        MyBookApplication.instance.getLocationManger().stop();
        locationUpdatesStarted = false;

        super.onStop();
    }

    public void onEvent(final LoginCancelEvent event) {
        if (!isAdded()) {
            return;
        }
        if (checkInPending) {
            checkInPending = false;
            // Ends the progress that requestCheckIn started on the button once the user backs out
            // of login.
            checkinButton.finishProgress();
        }
    }

    public void onEvent(final PermissionEvent event) {
        if (!isAdded()) {
            return;
        }
        // 15 is the request code used by requestLocationPermission. The check continues toward
        // check-in only if the grant succeeded.
        if (event.requestCode == 15) {
            refreshLocationState(event.grantResult == PackageManager.PERMISSION_GRANTED);
        }
    }

    public void onEvent(final ServiceProviderEvent event) {
        if (!isAdded()) {
            return;
        }
        if (event.requestCode == 16) {
            // True only when the reported provider is exactly the GPS provider. An empty or other
            // provider counts as off and doesn't continue the check-in.
            gpsEnabled = !StringUtils.isNullOrEmptyString(event.serviceProvider) && event.serviceProvider.equals(LocationManager.GPS_PROVIDER);
            String msg = "#2 GPS is " + gpsEnabled;
            refreshLocationState(gpsEnabled);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        try {
            map.getUiSettings().setRotateGesturesEnabled(false);
            map.getUiSettings().setZoomControlsEnabled(false);
            map.getUiSettings().setMapToolbarEnabled(false);
            map.getUiSettings().setCompassEnabled(false);
            map.getUiSettings().setMyLocationButtonEnabled(false);
            // Built-in controls and the blue dot are turned off because the fragment draws its own
            // marker and my-location button. A failure here is logged, and the adapter is still
            // set.
            map.setMyLocationEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MapInfoWindowAdapter adapter = new MapInfoWindowAdapter(activity);
        map.setInfoWindowAdapter(adapter);

        // false refreshes the cached state and button without prompting the user when the map
        // first appears.
        refreshLocationState(false);
    }

    public final void loadAreas() {
        if (!StringUtils.isNetworkAvailable()) {
            DialogHelper.showMessage(this, R.string.error_no_internet_connection, null, null);
        } else {
            // The places button stays disabled while the area request is in flight.
            placesButton.setEnabled(false);
            Communicator.getLocations(new AreasCallback(this));
        }
    }

    public final boolean hasLocationPermission() {
        // Both fine and coarse permissions are required; either one alone returns false.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean isLocationEnabled2() {
        try {
            // Three paths by API level: P and later ask LocationManager directly, KitKat and later
            // read LOCATION_MODE, and older versions treat any non-empty allowed-providers string
            // as on. Any error yields false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                return lm.isLocationEnabled();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    int locationMode = Settings.Secure.getInt(activity.getContentResolver(), Settings.Secure.LOCATION_MODE);
                    return locationMode != Settings.Secure.LOCATION_MODE_OFF;
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                String locationProviders = Settings.Secure.getString(activity.getContentResolver(),
                        Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
                return !StringUtils.isNullOrEmptyString(locationProviders);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void refreshLocationState(boolean enableIfNeeded) {
        gpsEnabled = isLocationEnabled2();
        locationPermitted = hasLocationPermission();
        // Outcome matrix: permitted and on starts updates and, if enableIfNeeded, checks in.
        // Permitted but off with enableIfNeeded asks gpsHelper to turn GPS on. Not permitted with
        // enableIfNeeded requests permission or points to settings. Without enableIfNeeded only
        // state and button are refreshed.
        if (locationPermitted) {
            if (gpsEnabled) {
                startLocationUpdates2();
                if (enableIfNeeded) {
                    requestCheckIn();
                }
                // The early return skips the final updateCheckinButton, since
                // startLocationUpdates2 already calls it.
                return;
            } else if (enableIfNeeded && gpsHelper != null) {
                // The callback refreshes with false, so it won't prompt again in a loop. It also
                // won't request check-in, so the user taps again.
                gpsHelper.turnGPSOn(isEnable -> {
                    gpsEnabled = isEnable;
                    refreshLocationState(false);
                    String msg = "#1 GPS is " + gpsEnabled;
                });

            }
        } else {
            if (enableIfNeeded) {
                boolean hasRequested = AppPreferences.getInstance(activity).getPermissionFlag("LOCATION_PREF");
                // True on M and later when the system would show a rationale for either
                // permission.
                boolean isFirstTime = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && (activity.shouldShowRequestPermissionRationale(permissions[0]) ||
                        activity.shouldShowRequestPermissionRationale(permissions[1]));
                // No stored request flag means the permission is requested directly. With the flag
                // set and no rationale to show, the user is sent to the app's settings page. With
                // the flag set and a rationale available, the permission is requested again.
                if (!hasRequested) {
                    requestLocationPermission();
                } else if (!isFirstTime) {
                    String name;
                    try {
                        // The permission name inside the dialog follows the device language:
                        // Persian for "fa", English otherwise, and Persian if reading the locale
                        // fails.
                        if (!"fa".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
                            name = "Location";
                        } else {
                            name = "مکان";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        name = "مکان";
                    }
                    activity.showDialog("درخواست مجوز مکان‌یابی",
                            String.format("شما پیش از این اجازه دسترسی به موقعیت مکانی را رد کرده بودید. در صورت تمایل می‌توانید از طریق تنظیمات گوشی مجوز دسترسی به «%s» را برای اپلیکیشن کتابینو صادر کنید.", name),
                            "باشه",
                            (View v) -> {
                                Intent appSettingsIntent = new Intent();
                                appSettingsIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                appSettingsIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                startActivity(appSettingsIntent);
                            });
                } else {
                    requestLocationPermission();
                }
            }
        }
        updateCheckinButton();
    }

    public final void startLocationUpdates2() {
        if (!locationUpdatesStarted) {
            locationUpdatesStarted = true;
            // High accuracy, a distance of 10 and an interval of 30000 are passed to the shared
            // location manager. The listener is added after updates start.
            LocationParams params = new LocationParams.Builder()
                    .setAccuracy(LocationAccuracy.HIGH)
                    .setDistance(10)
                    .setInterval(30000).build();
            MyBookApplication.instance.getLocationManger().startLocationUpdates(params);
            MyBookApplication.instance.getLocationManger().addListener(this);
        }

        // Runs on every call, even when updates are already running, so lastLocation holds the
        // manager's latest cached fix.
        lastLocation = MyBookApplication.instance.getLocationManger().getLastLocation();
        updateCheckinButton();
    }

    public final void updateCheckinButton() {
        // The label is the same in all three branches; the states differ in icon and hint. For
        // example, permitted and off shows the gps-off icon with the hint visible, while permitted
        // and on shows gps-on with the hint hidden.
        if (!locationPermitted) {
            checkinButton.setText("دریافت هدیه");
            myLocationButton.setImageDrawable(gpsEnabled
                    ? ContextCompat.getDrawable(activity, R.drawable.ic_myloc_gps_on)
                    : ContextCompat.getDrawable(activity, R.drawable.ic_myloc_gps_off));
            hintLayout.setVisibility(View.VISIBLE);
        } else if (!gpsEnabled) {
            checkinButton.setText("دریافت هدیه");
            myLocationButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_myloc_gps_off));
            hintLayout.setVisibility(View.VISIBLE);
        } else {
            checkinButton.setText("دریافت هدیه");
            myLocationButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_myloc_gps_on));
            hintLayout.setVisibility(View.GONE);
        }
    }

    public final void requestLocationPermission() {
        // 15 must match the code checked in onEvent(PermissionEvent).
        ActivityCompat.requestPermissions(activity, permissions, 15);
    }

    public final void updateMyLocationMarker() {
        if (map == null || lastLocation == null || !StringUtils.isLoginNoAction(activity)) {
            // login state is checked once more; the result is not used
            StringUtils.isLoginNoAction(activity);
            return;
        }
        // With no marker yet, the avatar load starts only once: the listener is stored in overlays
        // under the username, so later calls return early while it is registered.
        if (myLocationMarker == null) {
            if (overlays.get(account.getUsername()) != null) {
                return;
            }
            MyLocationImageListener callback = new MyLocationImageListener(this);
            overlays.put(String.valueOf(account.getUsername()), callback);
            OverlayCircleView imageView = new OverlayCircleView(activity);
            imageView.getCurrentImage().setImageWidth(KeyboardUtils.convertDpToPixel(52.0f, activity));
            // The avatar URI is built for a 52dp square, matching the image width set just above.
            imageView.getCurrentImage().setImageUrl(StringUtils.createImageUri(account.profileImageUri,
                            KeyboardUtils.convertDpToPixel(52.0f, activity), KeyboardUtils.convertDpToPixel(52.0f, activity))
                    , "", account.id, account.nickname, false, false, true, callback);
        } else {
            // Once the marker exists, each new fix only moves it and retries a pending check-in.
            myLocationMarker.setPosition(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
            if (checkInPending) {
                requestCheckIn();
            }
        }
    }

    public final void requestCheckIn() {
        // Cleared first and set again only by the two waiting branches. On the token request path
        // it stays false.
        checkInPending = false;
        checkinButton.startProgress();
        if (!StringUtils.isLoginNoAction(activity)) {
            checkInPending = true;
            // The login request is posted through runOnUIThread with zero delay, and
            // onEvent(LoggedInEvent) resumes the check-in afterwards.
            MyBookApplication.runOnUIThread(()->EventBus.getDefault().post(new LoginNeededEvent()), 0);
        } else if (lastLocation == null) {
            // With no fix yet, the button keeps spinning until a later marker update or login
            // calls this again.
            checkInPending = true;
        } else {
            Communicator.getCheckInToken(new CheckInTokenCallback(this));
        }
    }

    public final void fitCameraToMarkers() {
        int count = 0;
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // count tallies every included point, including the own marker. With 0 points nothing
            // moves; with 1, the bounds' center is that point and the camera zooms to 15; with 2
            // or more it fits the bounds with 80dp padding. Errors such as a null map are logged.
            if (markers != null && markers.size() > 0) {
                for (Marker marker : markers) {
                    builder.include(marker.getPosition());
                    count++;
                }
            }
            if (myLocationMarker != null) {
                count++;
                builder.include(myLocationMarker.getPosition());
            }
            if (count > 1) {
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), KeyboardUtils.convertDpToPixel(80.0f, activity));
                map.animateCamera(cu, new FitBoundsCallback(this));
            } else if (count == 1) {
                LatLng onlyPoint = builder.build().getCenter();
                moveCamera(onlyPoint.latitude, onlyPoint.longitude, 15.0f, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the first point as the center, so points must hold at least one entry. A border width
     * of 0 or less falls back to 3.0, so 0 becomes 3.0.
     */
    public static void addCircle(MapFragment fragment, AreaWrapper location) {
        if (fragment.map == null) {
            return;
        }
        AreaWrapper.PointWrapper center = location.points.get(0);
        CircleOptions circleOptions = new CircleOptions()
                .center(new LatLng(center.lat(), center.lng()))
                .radius(location.radius);
        fragment.circles.put(String.valueOf(location.id),
                fragment.map.addCircle(circleOptions.strokeWidth(location.borderWidth > 0 ? location.borderWidth : 3.0f)
                        .strokeColor(location.borderColor)
                        .fillColor(location.fillColor)));
    }

    /**
     * Vertices are added in the order of points. The same 3.0 fallback applies to non-positive
     * border widths.
     */
    public static void addPolygon(MapFragment fragment, AreaWrapper location) {
        if (fragment.map == null) {
            return;
        }
        List<AreaWrapper.PointWrapper> polygonPoints = location.points;
        PolygonOptions polygonOptions = new PolygonOptions();
        for (AreaWrapper.PointWrapper point : polygonPoints) {
            polygonOptions.add(new LatLng(point.lat(), point.lng()));
        }
        fragment.polygons.put(String.valueOf(location.id),
                fragment.map.addPolygon(polygonOptions.strokeWidth(location.borderWidth > 0 ? location.borderWidth : 3.0f)
                        .strokeColor(location.borderColor)
                        .fillColor(location.fillColor)));
    }

    public static void addAreaOverlay(MapFragment fragment, AreaWrapper location) {
        if (fragment.map == null) {
            return;
        }
        LatLng center = null;
        try {
            Circle circle = fragment.circles.get(String.valueOf(location.id));
            Polygon polygon = fragment.polygons.get(String.valueOf(location.id));
            // A circle's center is taken directly. A polygon's center is the midpoint of the
            // bounding box of its points, not its centroid. With neither shape, null is stored in
            // centers.
            if (circle != null) {
                center = circle.getCenter();
            } else if (polygon != null) {
                List<AreaWrapper.PointWrapper> polygonPoints = location.points;
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (AreaWrapper.PointWrapper point : polygonPoints) {
                    builder.include(new LatLng(point.lat(), point.lng()));
                }
                center = builder.build().getCenter();
            }
            fragment.centers.put(String.valueOf(location.id), center);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AreaImageListener callback = new AreaImageListener(fragment, location);
        fragment.overlays.put(String.valueOf(location.id), callback);
        OverlayCircleView imageView = new OverlayCircleView(fragment.activity);
        // The computed center rides on the view's tag. The listener is registered under the area
        // id before the image load starts.
        imageView.setTag(center);
        imageView.getCurrentImage().setImageWidth(KeyboardUtils.convertDpToPixel(52.0f, fragment.activity));
        imageView.getCurrentImage().setImageUrl(StringUtils.createImageUri(location.markerImageUri,
                        KeyboardUtils.convertDpToPixel(52.0f, fragment.activity),
                        KeyboardUtils.convertDpToPixel(52.0f, fragment.activity))
                , "", location.fillColor, location.title, true, false, true, callback);
    }

    public final Bitmap createMarkerIcon(Bitmap image, boolean active) {
        Bitmap b = null;
        try {
            // The icon is a transparent 62x76dp bitmap. The background drawable is chosen by
            // active and stretched over the whole bitmap.
            b = Bitmap.createBitmap(KeyboardUtils.convertDpToPixel(62, activity), KeyboardUtils.convertDpToPixel(76, activity), Bitmap.Config.ARGB_8888);
            b.eraseColor(0x00000000);
            Canvas canvas = new Canvas(b);
            Drawable markerBack = activity.getResources().getDrawable(active ? R.drawable.back_marker_active : R.drawable.back_marker_deactive);
            markerBack.setBounds(0, 0, KeyboardUtils.convertDpToPixel(62, activity), KeyboardUtils.convertDpToPixel(76, activity));
            markerBack.draw(canvas);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            RectF rect = new RectF();
            canvas.save();
            if (image != null) {
                Bitmap roundedBitmap = Bitmap.createScaledBitmap(image,
                        KeyboardUtils.convertDpToPixel(52, activity),
                        KeyboardUtils.convertDpToPixel(52, activity), false);
                BitmapShader shader = new BitmapShader(roundedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                Matrix matrix = new Matrix();
                // The image is first scaled to 52dp, so scale is normally 1; for example, if 52dp
                // converts to 104 px, the width is 104 and scale is 1.0. The translation of 5dp
                // lines the shader up with the drawn rectangle.
                float scale = (float) KeyboardUtils.convertDpToPixel(52, activity) / (float) roundedBitmap.getWidth();
                matrix.postTranslate(KeyboardUtils.convertDpToPixel(5, activity), KeyboardUtils.convertDpToPixel(5, activity));
                matrix.postScale(scale, scale);
                paint.setShader(shader);
                shader.setLocalMatrix(matrix);
                // A 52dp square from 5 to 57dp with corner radius 26dp draws a circle, leaving
                // room around it for the background.
                rect.set(KeyboardUtils.convertDpToPixel(5, activity), KeyboardUtils.convertDpToPixel(5, activity),
                        KeyboardUtils.convertDpToPixel(57, activity), KeyboardUtils.convertDpToPixel(57, activity));
                canvas.drawRoundRect(rect, KeyboardUtils.convertDpToPixel(26, activity), KeyboardUtils.convertDpToPixel(26, activity), paint);
            }
            canvas.restore();
            try {
                // Detaches the canvas from the bitmap. A failure here is ignored, and the bitmap
                // is still returned.
                canvas.setBitmap(null);
            } catch (Exception ex) {
            }
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
        // null when bitmap creation fails; otherwise the icon, with only the background if image
        // was null.
        return b;
    }

    /**
     * x is the latitude and y the longitude. map must be non-null, and the given callback (which
     * may be null) is wrapped in a CameraAnimationCallback.
     */
    public final void moveCamera(double x, double y, float zoom, CameraCallback forzenCallback) {
        String msg = "moveCamera = (" + x + ", " + y + ")";
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(x, y), zoom), new CameraAnimationCallback(this, forzenCallback));
    }
}
