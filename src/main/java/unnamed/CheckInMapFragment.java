/*
 * Shows a Google map for checking in at the device's location. onCreate prepares a high-accuracy
 * location request, a one-time location settings check and the current account. onCreateView
 * inflates the layout and asks for the map asynchronously, and onMapReady configures the map and
 * sets a default view. onStart subscribes to three bus event types and loads check-ins; onStop
 * clears disposables, runs the subscription holder's pending jobs and unregisters from
 * EmptyAction, and onPause removes location updates. checkLocationPermission chooses between
 * requesting location updates and showing permission or settings dialogs, and
 * isMockLocationDetected guards check-in and zoom requests.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import ir.zennetro.mybook.checkInBox.CheckInBoxHolder;
import ir.zennetro.mybook.databinding.FragmentCheckInBinding;
import ir.zennetro.presentation.views.CircleImageView;
import ir.zennetro.presentation.views.OverlayCircleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

public class CheckInMapFragment extends InjectableFragment2 implements OnMapReadyCallback, MapEventListener {

    public static final int DEFAULT_ZOOM_STATE;
    /**
     * Set from the GPS provider state each time checkLocationPermission runs, and forced true when
     * the settings helper finds GPS on.
     */
    public boolean gpsEnabled;
    /**
     * Built in onCreate with the context, the LocationManager and a location settings check
     * started at that moment; checkLocationPermission consults it when GPS is off.
     */
    public LocationRequestState locationSettingsHelper;
    /**
     * Read by updateUserMarker, the mock check and checkInAtCurrentLocation;
     * checkInAtCurrentLocation requires it to be non-null.
     */
    public Location currentLocation;
    public UserProfile2 currentUser;
    /**
     * Null until created elsewhere; while it is null, updateUserMarker starts an avatar load
     * instead of moving it, and fitMapToMarkers counts it only when set.
     */
    public Marker userMarker;

    /**
     * Created in onCreate and attached to the action bar in onCreateView, which relies on onCreate
     * running first.
     */
    public MarkerLoadCallback cameraListener;

    public FragmentCheckInBinding binding;
    /**
     * Event bus whose observe calls in onStart produce the three subscriptions; it must be set
     * before the fragment starts.
     */
    public EventFlowBus viewModelFactory;
    public AreaHolder eventBus;
    public FusedLocationProviderClient fusedLocationClient;
    public GoogleMap googleMap;

    /**
     * Cleared in onStop.
     */
    public final DisposableBag disposables = new DisposableBag(0);

    /**
     * Collects the bus subscriptions made in onStart; onStop calls runPendingJobs on it.
     */
    public final DelegatingAdapter subscriptions = new DelegatingAdapter();

    /**
     * High accuracy, 30000 ms interval and 10000 ms fastest interval; requestLocationUpdates uses
     * it only for continuous updates.
     */
    public LocationRequest locationRequest;
    /**
     * Registered by requestLocationUpdates and removed in onPause, so updates stop whenever the
     * fragment pauses.
     */
    public LocationUpdateCallback locationCallback;
    public boolean locationInitialized = false;
    public boolean mapReady = true;

    /**
     * True chooses continuous updates; false chooses a single last-known-location read.
     */
    public boolean locationUpdatesRequested = false;
    /**
     * fitMapToMarkers includes only its first element in the camera bounds.
     */
    public final ArrayList markers = new ArrayList();

    public final HashMap markerCache = new HashMap();
    public final HashMap overlayCache = new HashMap();
    public final HashMap imageCache = new HashMap();
    public List nearbyUsers = new ArrayList();
    /**
     * Filled in onCreate with fine location at index 0 and coarse at index 1, the order the
     * rationale checks in checkLocationPermission rely on.
     */
    public final String[] locationPermissions = new String[2];
    /**
     * Keyed by username; an entry marks that the current user's avatar load has started, which
     * keeps updateUserMarker from starting it a second time.
     */
    public final HashMap overlayMap = new HashMap();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final RetryAction gpsEnabledAction = new RetryAction(this, 1);
    public final RetryAction retryAction = new RetryAction(this, 2);
    public final RetryAction gpsSettingsAction = new RetryAction(this, 3);
    public final RetryAction settingsAction = new RetryAction(this, 4);
    /**
     * Cleared after the first mock warning, so the dialog appears at most once per fragment
     * instance.
     */
    public boolean firstMockCheck = true;
    /**
     * Set in onStop.
     */
    public boolean stopped = false;

    static {
        DEFAULT_ZOOM_STATE = 0;
    }

    // Draws the given avatar into a pin-shaped marker bitmap.
    public static Bitmap createMarkerBitmap(CheckInMapFragment fragment, Bitmap bitmap, boolean isCurrentUser) {
        // Stays null when createBitmap fails; the catch below then returns null.
        Bitmap bitmap2 = null;
        try {
            // Pin canvas is 62 by 76 dp, converted to pixels by DeviceUtils.
            bitmap2 = Bitmap.createBitmap(DeviceUtils.dpToPixelsWithContext(62.0f, fragment.activity), DeviceUtils.dpToPixelsWithContext(76.0f, fragment.activity), Bitmap.Config.ARGB_8888);
            // Starts fully transparent, so only the frame and the avatar are opaque.
            bitmap2.eraseColor(0);
            Canvas canvas = new Canvas(bitmap2);
            // The frame drawable depends on isCurrentUser and covers the whole canvas before the
            // avatar is painted on top.
            Drawable drawable = fragment.activity.getResources().getDrawable(isCurrentUser ? 2131231647 : 2131231648);
            drawable.setBounds(0, 0, DeviceUtils.dpToPixelsWithContext(62.0f, fragment.activity), DeviceUtils.dpToPixelsWithContext(76.0f, fragment.activity));
            drawable.draw(canvas);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            RectF rectF = new RectF();
            canvas.save();
            // A null avatar leaves only the frame.
            if (bitmap != null) {
                Bitmap bitmap2Scaled = Bitmap.createScaledBitmap(bitmap, DeviceUtils.dpToPixelsWithContext(52.0f, fragment.activity), DeviceUtils.dpToPixelsWithContext(52.0f, fragment.activity), false);
                Shader bitmapShader = new BitmapShader(bitmap2Scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                Matrix matrix = new Matrix();
                // The scaled bitmap is already 52 dp wide, so this ratio is that size over itself,
                // i.e. 1.0, and the translate-then-scale order does not change the result.
                float scale = (float) DeviceUtils.dpToPixelsWithContext(52.0f, fragment.activity) / bitmap2Scaled.getWidth();
                // Shifts the avatar 5 dp right and down so its top-left corner meets the rounded
                // rectangle below.
                matrix.postTranslate(DeviceUtils.dpToPixelsWithContext(5.0f, fragment.activity), DeviceUtils.dpToPixelsWithContext(5.0f, fragment.activity));
                matrix.postScale(scale, scale);
                paint.setShader(bitmapShader);
                bitmapShader.setLocalMatrix(matrix);
                // A 52 dp square from 5 to 57 dp with a 26 dp corner radius, half its side, clips
                // the avatar to a circle centered horizontally in the 62 dp pin (5 + 57 = 62).
                rectF.set(DeviceUtils.dpToPixelsWithContext(5.0f, fragment.activity), DeviceUtils.dpToPixelsWithContext(5.0f, fragment.activity), DeviceUtils.dpToPixelsWithContext(57.0f, fragment.activity), DeviceUtils.dpToPixelsWithContext(57.0f, fragment.activity));
                canvas.drawRoundRect(rectF, DeviceUtils.dpToPixelsWithContext(26.0f, fragment.activity), DeviceUtils.dpToPixelsWithContext(26.0f, fragment.activity), paint);
            }
            canvas.restore();
            try {
                // Detaches the canvas from the bitmap; a failure here is ignored because drawing
                // is already done.
                canvas.setBitmap(null);
            } catch (Exception e) {
            }
        } catch (Throwable th) {
            // A failure after creation returns the partly drawn bitmap rather than null.
            th.printStackTrace();
        }
        return bitmap2;
    }

    @Override
    public final void onThemeChanged(ThemeProvider themeProvider) {

    }

    @Override
    public final void onZoomLevelChanged(final int i) {
        // Only the call that shows the mock warning is blocked; once firstMockCheck is false the
        // check returns false, and later zoom changes go through.
        if (isMockLocationDetected()) {
            return;
        }
        // Passes the zoom level to ZoomLevelTask, run by the shared ApiService instance.
        ApiService.instance.execute(new ZoomLevelTask(i, 0, this));
    }

    public final void updateUserMarker() {
        // Needs a ready map, a known location and a logged-in user; otherwise nothing happens.
        if (this.googleMap != null && this.currentLocation != null && AppUtils.isLoggedIn()) {
            if (this.userMarker == null) {
                // An avatar load for this username has already started, so it is not started
                // again.
                if (this.overlayMap.get(this.currentUser.getUsername()) != null) {
                    return;
                }
                final MarkerLoadCallback markerClickHandler = new MarkerLoadCallback(this);
                // Registered before the load begins, so a second call during the load hits the
                // check above.
                this.overlayMap.put(String.valueOf(this.currentUser.getUsername()), markerClickHandler);
                final OverlayCircleView view = new OverlayCircleView(this.activity);
                view.getCurrentImage().setImageWidth(DeviceUtils.dpToPixelsWithContext(52.0f, this.activity));
                CircleImageView imageView = view.getCurrentImage();
                String squareCoverUrl = BoxAdapterHelper.getSquareCoverUrl(this.currentUser.profileImageUri);
                UserProfile2 currentUserVar2 = this.currentUser;
                // markerClickHandler, the same object stored in overlayMap, receives the result of
                // the image load.
                imageView.loadImage(squareCoverUrl, currentUserVar2.id, currentUserVar2.nickname, false, true, markerClickHandler);
                return;
            }
            // With a marker present, only its position follows the latest location.
            this.userMarker.setPosition(new LatLng(this.currentLocation.getLatitude(), this.currentLocation.getLongitude()));
        }
    }

    // Warns once when the location comes from a mock provider and the check is enabled.
    public final boolean isMockLocationDetected() {
        Location location = this.currentLocation;
        if (location == null) {
            return false;
        }
        AppCompatActivity activity = this.activity;
        // Either the fix itself is flagged as mock, or the secure mock_location setting is
        // anything other than "0".
        boolean isMock = location.isFromMockProvider()
                || !Settings.Secure.getString(activity.getContentResolver(), "mock_location").equals("0");
        boolean shouldCheckMockParams;
        // Reads the preference while holding the lock on the preferences object.
        synchronized (this.appPreferences) {
            Boolean value = (Boolean) this.appPreferences.values.get("PREFS_CHECK_MOCK_PARAMS");
            // A missing PREFS_CHECK_MOCK_PARAMS entry counts as enabled.
            shouldCheckMockParams = value == null ? Boolean.TRUE : value;
        }
        // All three must hold: the check is enabled, the source is mock, and no warning has been
        // shown yet.
        boolean detected = shouldCheckMockParams && isMock && this.firstMockCheck;
        if (detected) {
            this.firstMockCheck = false;
            this.activity.showMessageDialog(getString(2131951827), getString(2131952069), getString(2131951787), false, new CheckInClickListener(this, 1), new RetryAction(this, 5));
        }
        return detected;
    }

    public final void checkInAtCurrentLocation() {
        if (isMockLocationDetected()) {
            return;
        }
        // Offline: shows the no-connection message and sends nothing.
        if (!AppUtils.isNetworkAvailable()) {
            this.activity.showNoConnection();
            return;
        }
        // When the holder exists, shows the progress wheel in place of the list while the request
        // runs.
        CheckInBoxHolder checkInBoxHolder = binding.checkInBoxHolder;
        if (checkInBoxHolder != null) {
            checkInBoxHolder.progressWheel.setVisibility(View.VISIBLE);
            checkInBoxHolder.recyclerView.setVisibility(View.GONE);
            binding.checkInBoxHolder.setVisibility(View.VISIBLE);
        }
        // Coordinates are sent as decimal strings, e.g. latitude 35.7 becomes "35.7".
        CheckInRequest task = new CheckInRequest(new Coordinates(String.valueOf(this.currentLocation.getLatitude()), String.valueOf(this.currentLocation.getLongitude())));
        ApiResultCallback callbackTask = new ApiResultCallback(this, 1);

        // The result comes back through ApiResultCallback with selector 1; selector 0 belongs to
        // the check-in load in refreshLocationState.
        ApiService.instance.checkIn(task, callbackTask);
    }

    public final void fitMapToMarkers() {
        LatLngBounds.Builder boundsBuilder;
        int markersCount = 0;
        try {
            boundsBuilder = new LatLngBounds.Builder();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            // Only the first check-in marker is used, so the camera frames that marker together
            // with the user.
            if (this.markers != null && this.markers.size() > 0) {
                Marker firstMarker = (Marker) this.markers.get(0);
                boundsBuilder.include(firstMarker.getPosition());
                markersCount = 1;
            }

            if (this.userMarker != null) {
                markersCount++;
                boundsBuilder.include(this.userMarker.getPosition());
            }

            // LatLngBounds.Builder.build throws IllegalStateException when nothing was included;
            // the catch below prints it and leaves the camera unchanged.
            LatLngBounds bounds = boundsBuilder.build();
            // Animates only when both points exist: for example, one marker and no user marker
            // gives a count of 1, and the camera stays where it is.
            if (markersCount > 1) {
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;
                // 160 dp of padding inside the screen-sized area keeps both points away from the
                // edges.
                int padding = DeviceUtils.dpToPixelsWithContext(160.0f, this.activity);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
                this.googleMap.animateCamera(cameraUpdate, new CameraAnimationCallback());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshLocationState() {
        if (!AppUtils.isNetworkAvailable()) {
            this.activity.showNoConnection();
            return;
        } else {
            // Loads check-ins; the result arrives through ApiResultCallback with selector 0.
            ApiService.instance.loadCheckIns(new ApiResultCallback(this, 0));
        }
    }

    public final void requestLocationUpdates() {
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        // Any Play Services status other than 0, which means success, ends the call without
        // requesting location.
        if (api.isGooglePlayServicesAvailable(this.activity) != 0) {
            return;
        }

        if (this.locationUpdatesRequested) {
            // A null looper delivers updates on the calling thread's looper; onPause removes them.
            this.fusedLocationClient.requestLocationUpdates(this.locationRequest, this.locationCallback, null);
        } else {
            // Otherwise reads a single last-known location, handled by CallbackAdapter2 selector
            // 24, with failures going to CompositeCallback selector 10.
            this.fusedLocationClient.getLastLocation().addOnSuccessListener(new CallbackAdapter2(this, 24)).addOnFailureListener(new CompositeCallback(10));
        }
    }

    public final void checkLocationPermission(boolean showDialog) {
        boolean providerEnabled = false;
        try {
            // A failure here leaves GPS treated as off.
            LocationManager locationManager = (LocationManager) this.activity.getSystemService(Context.LOCATION_SERVICE);
            providerEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        gpsEnabled = providerEnabled;
        int permissionFine = ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION");
        int permissionCoarse = ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_COARSE_LOCATION");
        // 0 is PERMISSION_GRANTED; either fine or coarse permission is enough.
        if (permissionFine == 0 || permissionCoarse == 0) {
            if (this.gpsEnabled) {
                requestLocationUpdates();
            } else if (showDialog && this.locationSettingsHelper != null) {
                // GPS is off and dialogs are allowed, so the helper's settings check decides what
                // happens next.
                LocationRequestState helper = this.locationSettingsHelper;
                MarkerLoadCallback markerClickHandler = new MarkerLoadCallback(this);
                // GPS has been turned on since the first check: the flag is set and the method
                // reruns with showDialog false, so the recursion cannot reach this branch again.
                if (helper.locationManager.isProviderEnabled("gps")) {
                    this.gpsEnabled = true;
                    checkLocationPermission(false);
                } else {
                    Activity activity = (Activity) helper.context;
                    // Uses the settings task started in onCreate; listeners added after it
                    // finishes still fire with its result, and activity-scoped listeners are
                    // dropped when the activity stops.
                    helper.task.addOnSuccessListener(activity, new CallbackAdapter(markerClickHandler, 2))
                            .addOnFailureListener(activity, new DispatchCallback(17, helper, markerClickHandler));
                }
            }
        } else if (showDialog) {
            // Default label, kept if the locale cannot be read.
            String appName = "مکان";
            // Flag from Marker4.prefs, false when unset.
            boolean permissionFlag = Marker4.prefs.getBoolean("LOCATION_PREFPERMISSION_FLAG", false);

            // True if a rationale should be shown for fine location (checked only above API 23) or
            // for coarse location.
            boolean shouldShowRational = (Build.VERSION.SDK_INT > 23 && ActivityCompat.shouldShowRequestPermissionRationale(this.activity, this.locationPermissions[0]))
                    || ActivityCompat.shouldShowRequestPermissionRationale(this.activity, this.locationPermissions[1]);

            // Three dialogs: flag unset gives PermissionAction 0; flag set with no rationale gives
            // PermissionAction 1 with a localized label; flag set with a rationale gives
            // PermissionAction 2.
            if (!permissionFlag) {
                DialogManager.instance.create(this.activity, this.activity.getResources().getString(2131951828));
                DialogManager dialog = DialogManager.instance;
                dialog.addButton(getString(2131952238), new PermissionAction(this, 0));
                DialogManager.show();
            } else if (!shouldShowRational) {
                try {
                    Locale locale = Locale.getDefault();
                    // Chooses the Persian label when the language is "fa" and the English one
                    // otherwise; the label is formatted into the message.
                    appName = "fa".equalsIgnoreCase(locale.getLanguage()) ? "مکان" : "Location";
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                DialogManager.instance.create(this.activity, String.format(getString(2131951825), appName));
                DialogManager dialog2 = DialogManager.instance;
                dialog2.addButton(getString(2131952580), new PermissionAction(this, 1));
                DialogManager.show();
            } else {
                DialogManager.instance.create(this.activity, getString(2131951828));
                DialogManager dialog3 = DialogManager.instance;
                dialog3.addButton(getString(2131952237), new PermissionAction(this, 2));
                DialogManager.show();
            }
        }
    }

    @Override
    public final void onMarkerDrag(LatLng latLng, int index) {
        // Ignores null and any point with a coordinate of exactly 0, e.g. (0.0, 51.24), and
        // otherwise animates to zoom 15.
        if (latLng != null && latLng.latitude != 0.0d && latLng.longitude != 0.0d) {
            GoogleMap map = this.googleMap;
            if (map != null) {
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 15.0f);
                map.animateCamera(update);
            }
        }
    }

    @Override
    public final void onMapClick(LatLng position) {
        if (position == null) return;

        try {
            // Formats an empty label, "@" and the coordinates with Locale.US, so the decimal
            // separator is a dot in any locale (35.42, 51.24 gives "@35.420000,51.240000"), and
            // opens the result as a geo: query.
            String encodedAddress = Uri.encode(String.format(Locale.US, "%s@%f,%f", "", position.latitude, position.longitude), "UTF-8");
            Intent mapIntent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("geo:0,0?q=" + encodedAddress));
            startActivity(mapIntent);
        } catch (Exception e) {
            // If no app handles the geo: intent or the launch fails, falls back to a web
            // directions address.
            Activity activity = this.activity;
            double latitude = position.latitude;
            double longitude = position.longitude;

            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                // Google Maps directions address with api=1 and the point as the destination
                // parameter, written as "lat,lon".
                Uri.Builder builder = new Uri.Builder()
                        .scheme("https")
                        .authority("www.google.com")
                        .appendPath("maps")
                        .appendPath("dir")
                        .appendPath("")
                        .appendQueryParameter("api", "1")
                        .appendQueryParameter("destination", latitude + "," + longitude);
                intent.setData(builder.build());
                activity.startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
    @Override
    public final void onMapLongClick(LatLng latLng) {
        double latitude = latLng.latitude;
        double longitude = latLng.longitude;
        // Same rule as onMarkerDrag: zero coordinates are skipped and the camera animates to zoom
        // 15; latLng itself must not be null.
        if (latitude != 0.0d && longitude != 0.0d) {
            GoogleMap map = this.googleMap;
            if (map != null) {
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15.0f);
                map.animateCamera(update);
            }
        }
    }

    @Override
    public final void onCameraChange(MapOverlay mapOverlay) {

    }

    @Override
    public final CharSequence getTitle() {
        return "کنج کاو";
    }

    @Override
    public final boolean isTitleVisible() {
        return false;
    }

    @Override
    public final boolean isBackEnabled() {
        return false;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Reads binding, so this assumes the view exists; the box holder, when present, receives
        // the new configuration.
        CheckInBoxHolder checkInBoxHolder = this.binding.checkInBoxHolder;
        if (checkInBoxHolder != null) {
            checkInBoxHolder.onConfigurationChanged(configuration);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // High accuracy, 30 s interval, 10 s fastest interval.
        this.locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(30000)
                .setFastestInterval(10000);

        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this.activity);

        // The settings helper holds the context, the LocationManager and a settings check built
        // from a second request with the same parameters.
        LocationRequestState locationRequestState = new LocationRequestState();
        Context context = this.activity;
        locationRequestState.context = context;
        locationRequestState.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(30000)
                .setFastestInterval(10000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true);
        // The settings check starts here, once per onCreate, and checkLocationPermission later
        // reuses its result.
        locationRequestState.task = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build());

        this.locationSettingsHelper = locationRequestState;
        this.locationCallback = new LocationUpdateCallback(this);
        // Reads the account once; updateUserMarker uses its username, profile image, id and
        // nickname.
        this.currentUser = this.appPreferences.getAccount();
        this.locationPermissions[0] = "android.permission.ACCESS_FINE_LOCATION";
        this.locationPermissions[1] = "android.permission.ACCESS_COARSE_LOCATION";
        this.cameraListener = new MarkerLoadCallback(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent container.
        this.binding = FragmentCheckInBinding.inflate(inflater);
        this.binding.actionBar.setOnItemListener(this.cameraListener);
        binding.myLocation.setOnClickListener(new CheckInClickListener(this, 0));
        // Looks up the map fragment by id among the child fragments; if it is absent, onMapReady
        // is never called and googleMap stays null.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(2131363397);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        try {
            // Turns off rotation, zoom controls, the map toolbar, the compass, the my-location
            // button and the my-location layer.
            googleMap.getUiSettings().setRotateGesturesEnabled(false);
            this.googleMap.getUiSettings().setZoomControlsEnabled(false);
            this.googleMap.getUiSettings().setMapToolbarEnabled(false);
            this.googleMap.getUiSettings().setCompassEnabled(false);
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            this.googleMap.setMyLocationEnabled(false);
            // Marker taps go to CompositeCallback selector 9.
            this.googleMap.setOnMarkerClickListener(new CompositeCallback(9));
            // Initial view at 35.42, 51.24 with zoom 4 until something else moves the camera.
            LatLng defaultPosition = new LatLng(35.42, 51.24);
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultPosition, 4.0f));
        } catch (Exception e) {
            // A failure in any step skips the rest of the setup, including the initial camera
            // move.
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        FusedLocationProviderClient client = this.fusedLocationClient;
        if (client != null) {
            // Stops the updates that requestLocationUpdates started.
            client.removeLocationUpdates(this.locationCallback);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Three handlers, selectors 0 to 2, for IntValueEvent, ServiceProviderColdEvent and
        // CheckInResultEvent; each subscription is kept so onStop can run the pending jobs.
        CheckInEventHandler eventHandler = new CheckInEventHandler(this, 0);
        Subscription2 intValueSubscription = this.viewModelFactory.observe(IntValueEvent.class).subscribe(eventHandler);
        subscriptions.addJob(intValueSubscription);

        eventHandler = new CheckInEventHandler(this, 1);
        intValueSubscription = this.viewModelFactory.observe(ServiceProviderColdEvent.class).subscribe(eventHandler);
        subscriptions.addJob(intValueSubscription);

        eventHandler = new CheckInEventHandler(this, 2);
        intValueSubscription = this.viewModelFactory.observe(CheckInResultEvent.class).subscribe(eventHandler);
        subscriptions.addJob(intValueSubscription);

        EmptyAction emptyAction = EmptyAction.getInstance();
        // onStop removes this registration again.
        emptyAction.register(this);

        // Loads check-ins on every start, or shows the no-connection message when offline.
        this.refreshLocationState();
    }

    @Override
    public final void onStop() {
        // Teardown mirrors onStart, with super.onStop called last.
        this.stopped = true;
        disposables.clear();
        subscriptions.runPendingJobs();

        CheckInBoxHolder checkInBoxHolder = binding.checkInBoxHolder;
        if (checkInBoxHolder != null) {
            EmptyAction emptyAction = EmptyAction.getInstance();
            // The box holder is removed from the same subscriber list as the fragment.
            emptyAction.subscribers.remove(checkInBoxHolder);
        }

        EmptyAction emptyAction2 = EmptyAction.getInstance();
        emptyAction2.subscribers.remove(this);
        super.onStop();
    }

}
