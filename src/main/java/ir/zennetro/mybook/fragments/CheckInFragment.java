/*
 * Shows a map of check-in areas around the user and lets the user check in to one of them. On
 * start the fragment asks the server for the check-in state: state 0 runs the permission and GPS
 * checks that lead to a location fix, state 1 with remaining seconds swaps the area holder for a
 * countdown timer, and state 5 shows a service error. The first usable fix loads the areas near
 * it, draws each one as a circle or polygon with an image marker, and fades the area holder in.
 * The location callbacks, area loading and check-in each run the mock-location check first. Area
 * selection, scrolling, navigation and check-in come back through the CheckInEvents listener
 * methods.
 */
package ir.zennetro.mybook.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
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
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.adapters.checkInBox.CheckInTimerViewHolder;
import ir.zennetro.mybook.checkInBox.CheckInBoxHolder;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.taghchecore.connection.Communicator;
import ir.zennetro.presentation.actionbar.CheckInActionbar;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.CircleImageView;
import ir.zennetro.presentation.views.OverlayCircleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import unnamed.AppPreferences;
import unnamed.ApiCallback;
import unnamed.AreaListRequest;
import unnamed.BaseFragment;
import unnamed.CheckInArea;
import unnamed.CheckInAreasResponse;
import unnamed.CheckInEvents;
import unnamed.CheckInRequest;
import unnamed.CheckInResultResponse;
import unnamed.CheckInStateResponse;
import unnamed.CheckInTimerCallbacks;
import unnamed.CommonUtils;
import unnamed.FragmentEvent;
import unnamed.GpsEnabler;
import unnamed.GpsResultEvent;
import unnamed.ImageRequests;
import unnamed.ImageUrlBuilder;
import unnamed.PermissionResultEvent;
import unnamed.PrizeFragment;
import unnamed.RefreshCheckInEvent;
import unnamed.SessionManager;
import unnamed.SubscriptionBag;
import unnamed.TokenResponse;
import unnamed.UserAccount;

/**
 * Registered as a CheckInEvents listener from onStart to onStop. The GoogleApiClient connection
 * callbacks are implemented with empty bodies.
 */
public class CheckInFragment extends BaseFragment implements GoogleApiClient.ConnectionCallbacks, OnMapReadyCallback, CheckInEvents.Listener {

    /**
     * Filled by CheckInFragment$$ViewInjector in onCreateView. Any of these five fields may be
     * null if the layout lacks the id, and the injector's reset sets them back to null.
     */
    ImageView myLocation;

    CheckInActionbar actionBar;

    ButtonWithLoading checkin;

    CheckInTimerViewHolder checkInTimer;

    CheckInBoxHolder holder;

    private View rootView;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private UserAccount currentUser;
    private Marker userMarker;
    private GoogleMap googleMap;
    private SupportMapFragment mapFragment;
    /**
     * Together these gate loadCheckInAreas. Every caller requires !areasLoaded, shouldLoadAreas,
     * an empty area list and a fix. The caller flips both flags before the request so that later
     * fixes don't repeat it, and a failed request flips them back.
     */
    boolean areasLoaded = false;
    boolean shouldLoadAreas = true;
    /**
     * While false, requestLocationUpdates asks only for the last known location. It is set once
     * that lookup returns null, and from then on continuous updates are requested.
     */
    private boolean gpsRequested = false;
    /**
     * Map objects for the current area list, keyed by String.valueOf(area.id). clearAreaShapes
     * removes them from the map and empties all four collections before a new list is drawn.
     */
    List<Marker> areaMarkers = new ArrayList<>();
    private HashMap<String, LatLng> areaCenters = new HashMap<>();
    private HashMap<String, Polygon> areaPolygons = new HashMap<>();
    private HashMap<String, Circle> areaCircles = new HashMap<>();
    private boolean unusedFlag = false;
    private List<CheckInArea> areas = new ArrayList<>();
    /**
     * The most recent fix, from either the last-location lookup or the update callback. It is read
     * by the mock check, by marker placement, by the area request and by check-in.
     */
    Location lastLocation;
    private GpsEnabler gpsHelper;
    boolean gpsEnabled;
    private boolean hasLocationPermission;
    /**
     * Fine and coarse location. They are filled in onCreate and requested together with code 1115.
     */
    private String[] locationPermissions = new String[2];
    private boolean unusedFlag2 = false;
    private LatLng lastScrollLatLng = null;
    private CheckInActionbar.OnItemListener actionBarListener;
    /**
     * The last area-list response. The info button and the dialog shown after a check-in open it
     * only when it is non-null.
     */
    CheckInAreasResponse checkInInfo;

    /**
     * Run by the my-location button. It re-checks permission and GPS with prompting allowed.
     */
    private Runnable recenterRunnable = this::recheckLocation;

    private void recheckLocation() {
        checkPermissionsAndLocation(true);
    }

    private Runnable fitCameraRunnable = this::fitCameraToMarkers;

    /**
     * Posted with a 700 ms delay when the holder fade-in ends.
     */
    Runnable fitCameraDelayedRunnable = this::fitCameraToMarkers;

    Runnable showActionBarRunnable = this::showActionBarInfo;

    /**
     * Pops the info button in by scaling it from 0 to 1 on both axes over 200 ms. It is made
     * visible before the set starts, and again when the set starts and ends.
     */
    private void showActionBarInfo() {

        actionBar.infoButton.setVisibility(View.VISIBLE);

        ObjectAnimator anim_scaleX = ObjectAnimator.ofFloat(actionBar.infoButton, "scaleX", 0f, 1f);
        ObjectAnimator anim_scaleY = ObjectAnimator.ofFloat(actionBar.infoButton, "scaleY", 0f, 1f);

        AnimatorSet set = new AnimatorSet();

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                actionBar.infoButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                actionBar.infoButton.setVisibility(View.VISIBLE);

            }
        });

        set.playTogether(anim_scaleX, anim_scaleY);
        set.setDuration(200);
        set.start();

    }

    Runnable fitBoundsRunnable = this::showAreasInHolder;

    /**
     * Hands the current area list to the holder. It is posted when the holder fade-in ends, and it
     * skips a null holder.
     */
    private void showAreasInHolder() {

        if (holder != null) {
            holder.setAreas(areas);
        }

    }

    /**
     * The handler uses the main looper, so the posted runnables run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Cleared the first time the mock dialog is shown. After that, isMockLocation returns false
     * even for mock fixes, so only the first detection stops its caller.
     */
    private boolean showMockDialog = true;
    /**
     * Set in onStop. The next non-null last-location result that doesn't start an area load gives
     * the holder the current areas once, then clears the flag.
     */
    private boolean holderNeedsRefresh = false;


    /**
     * Failure listener for getLastLocation. The exception is discarded, and no update request
     * follows from it.
     */
    private static void ignoreError(Exception ex) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // High-accuracy updates about every 30 s, never more often than every 10 s. This request
        // is used only once gpsRequested is set.
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(30000)
                .setFastestInterval(10000);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        gpsHelper = new GpsEnabler(activity);

        // Receives the continuous updates started by requestLocationUpdates. They stop in onPause.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {

                if (locationResult == null) {
                    return;
                }


                try {

                    // The fix is stored before the mock check, so a rejected fix still stays in
                    // lastLocation.
                    lastLocation = locationResult.getLastLocation();

                    if (isMockLocation(3)) return;

                    updateUserMarker();


                    // Only the first fix with no areas loaded starts a request. Both flags flip
                    // before the call, so the next update does not start another one.
                    if (!areasLoaded && shouldLoadAreas && areas.size() == 0 && lastLocation != null) {

                        shouldLoadAreas = false;
                        areasLoaded = true;

                        loadCheckInAreas();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        };

        // The current user supplies the username key, profile image, id and nickname for the user
        // marker.
        currentUser = SessionManager.getInstance(activity).getCurrentUser();
        locationPermissions[0] = Manifest.permission.ACCESS_FINE_LOCATION;
        locationPermissions[1] = Manifest.permission.ACCESS_COARSE_LOCATION;

        // Attached to the action bar in onCreateView. The help and info actions cast the host
        // activity to MainActivity.
        actionBarListener = new CheckInActionbar.OnItemListener() {
            @Override
            public void onBackClicked() {
                activity.onBackPressed();
            }

            @Override
            public void onHelpClicked() {
                ((MainActivity) activity).showCheckInHelp(true);
            }

            @Override
            public void onInfoClicked() {
                if (checkInInfo != null) {
                    ((MainActivity) activity).showCheckInInfo(checkInInfo);
                }
            }
        };

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.checkin_fragment, container, false);
        // inject must run before setOnItemListener, because inject is what fills actionBar.
        ButterKnife.inject(this, rootView);
        actionBar.setOnItemListener(actionBarListener);


        // The map is a child fragment of the layout, and getMapAsync delivers it later to
        // onMapReady. Until then googleMap stays null, and the methods that draw on the map skip
        // their map work.
        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }


        return rootView;
    }


    /**
     * Holds the event subscriptions from onStart to onStop. clear drops all three.
     */
    private SubscriptionBag subscriptions = new SubscriptionBag();

    @Override
    public void onStart() {
        super.onStart();

        // Permission and GPS results arrive as events rather than through fragment callbacks. The
        // handlers filter them by request code.
        subscriptions.add(PermissionResultEvent.stream().subscribe(this::onPermissionResult));
        subscriptions.add(GpsResultEvent.stream().subscribe(this::onGpsResult));
        subscriptions.add(RefreshCheckInEvent.stream().subscribe(this::onRefreshEvent));

        CheckInEvents.getInstance().register(this);
        // Every start queries the server state, and the answer decides between the map flow and
        // the timer.
        loadCheckInState();
    }

    @Override
    public void onStop() {

        // Marks the holder to receive the current areas again on the next last-location result.
        holderNeedsRefresh = true;

        subscriptions.clear();
        if (holder != null) {
            // Removes the holder from CheckInEvents along with this fragment, so neither gets
            // events while the fragment is stopped.
            CheckInEvents.getInstance().unregister(holder);
        }
        CheckInEvents.getInstance().unregister(this);

        super.onStop();

    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops continuous updates. They start again only when requestLocationUpdates runs with
        // gpsRequested set.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Layout flags read by BaseFragment: no full screen, no bottom bar and no toolbar.
     */
    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final boolean hasBottomBar() {
        return false;
    }

    @Override
    public final boolean hasToolbar() {
        return false;
    }

    @Override
    public final CharSequence getTitle() {
        return "کنج کاو";
    }

    @Override
    public void onFragmentEvent(FragmentEvent event) {
    }

    /**
     * Marker taps go to every registered listener, including this fragment, which ignores them.
     */
    @Override
    public final void onAreaMarkerClicked(CheckInArea area) {
    }

    /**
     * Re-checks location, and when areas are loaded it also clears the holder's selection.
     */
    public void myLocationClicked() {

        recenterRunnable.run();
        if (areas != null && areas.size() > 0) {
            holder.clearSelection();
        }

    }

    @Override
    public void onMapReady(GoogleMap gMap) {
        // Before this call googleMap is null, and the area drawing and user-marker code check for
        // that.
        googleMap = gMap;

        try {
            googleMap.getUiSettings().setRotateGesturesEnabled(false);
            googleMap.getUiSettings().setZoomControlsEnabled(false);
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            googleMap.getUiSettings().setCompassEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            // The built-in location dot and button are off, because the user is drawn as a custom
            // marker instead.
            googleMap.setMyLocationEnabled(false);
            googleMap.setOnMarkerClickListener(marker -> handleMarkerTap(marker));

            // Sets a starting camera at zoom 4 before any fix. animateCameraTo later zooms in to
            // 15.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(35.42, 51.24), 4f));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Only area markers get a CheckInArea tag, set when they are created. A tap on the user marker
     * therefore notifies nobody. Returning false leaves the map's default tap handling in place,
     * which shows the info window with the title and snippet.
     */
    private static boolean handleMarkerTap(Marker marker) {

        CheckInArea area = (CheckInArea) marker.getTag();

        if (area != null) {
            for (CheckInEvents.Listener listener : CheckInEvents.getInstance().listeners) {
                listener.onAreaMarkerClicked(area);
            }
        }

        return false;
    }

    /**
     * From API 21 only the GPS provider counts. On API 19 and 20 the LOCATION_MODE setting is read
     * instead. Lower versions, a missing setting or any exception all report false.
     */
    private boolean isLocationEnabled() {

        try {
            LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                int locationMode;
                try {
                    locationMode = Settings.Secure.getInt(activity.getContentResolver(), Settings.Secure.LOCATION_MODE);
                    return locationMode != Settings.Secure.LOCATION_MODE_OFF;
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Does nothing unless Play Services reports SUCCESS. Until gpsRequested is set it asks only
     * for the last known location, and onLocationUpdated switches to continuous updates if that
     * location is null.
     */
    @SuppressLint("MissingPermission")
    private void requestLocationUpdates() {

        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);

        if (status != ConnectionResult.SUCCESS)
            return;

        if (gpsRequested) {

            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);

        } else {

            fusedLocationClient.getLastLocation().addOnSuccessListener(location -> onLocationUpdated(location)).addOnFailureListener(CheckInFragment::ignoreError);

        }
    }

    /**
     * A null location switches to continuous updates and re-requests. Otherwise, after the mock
     * check, the first fix with nothing loaded requests the areas and returns without moving the
     * camera. Later fixes refresh the holder if onStop flagged it, then animate the camera to the
     * fix.
     */
    private void onLocationUpdated(Location location) {

        if (location == null) {
            gpsRequested = true;
            requestLocationUpdates();
            return;
        }

        new StringBuilder()
                .append("onLocationUpdated = ")
                .append(location.toString());

        lastLocation = location;

        if (isMockLocation(1)) return;

        if (!areasLoaded && shouldLoadAreas && areas.size() == 0 && lastLocation != null) {

            shouldLoadAreas = false;
            areasLoaded = true;

            loadCheckInAreas();
            return;
        }

        // The flag comes from onStop, and the holder receives the current list only once per flag.
        if (holderNeedsRefresh && holder != null) {
            holder.setAreas(areas);
            holderNeedsRefresh = false;
        }

        if (lastLocation != null) {

            new StringBuilder()
                    .append("moveCamera double = (")
                    .append(lastLocation.getLatitude())
                    .append(", ")
                    .append(lastLocation.getLongitude())
                    .append(")");

            animateCameraTo(lastLocation.getLatitude(), lastLocation.getLongitude());

        }
    }

    /**
     * requesterId only tags the log text. A fix counts as mock if the provider marks it (API 18
     * and up) or if the ALLOW_MOCK_LOCATION setting is anything other than "0". The method returns
     * true, after showing the disqualification dialog, only when the session's mock check is
     * enabled and the dialog has not been shown yet. Every other case returns false.
     */
    private boolean isMockLocation(int requesterId) {

        if (lastLocation == null) return false;

        boolean isMock = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2 && lastLocation != null && lastLocation.isFromMockProvider();
        if (!isMock) {
            isMock = !Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION).equals("0");
        }

        new StringBuilder()
                .append(requesterId)
                .append("isMock=")
                .append(isMock);

        new StringBuilder()
                .append(requesterId)
                .append("checkMockLocation=")
                .append(SessionManager.getInstance(activity).isMockCheckEnabled());

        if (isMock && SessionManager.getInstance(activity).isMockCheckEnabled() && showMockDialog) {

            showMockDialog = false;

            // Both dialog callbacks leave the fragment through onBackPressed. closeAndShowPrize
            // then pushes PrizeFragment.
            activity.showConfirmDialog(null, getString(R.string.disqualified_fake_location), getString(R.string.we_are_sorry), getString(R.string.close_button), false, this::onCloseClicked, this::closeAndShowPrize);
            return true;
        }

        return false;
    }

    private void onCloseClicked(View view) {
        activity.onBackPressed();
    }

    private void closeAndShowPrize() {

        activity.onBackPressed();
        activity.pushFragment(new PrizeFragment());

    }

    /**
     * ask decides whether a missing GPS or a missing permission prompts the user. With permission
     * and GPS on, the method requests location. With permission but GPS off, it asks GpsEnabler,
     * and a cancel leaves the fragment. Without permission it shows one of three dialogs: a first
     * explanation when LOCATION_PREF is unset, an explanation that leads to the system request
     * when a rationale is due, or otherwise a dialog that opens the app settings.
     */
    private void checkPermissionsAndLocation(boolean ask) {

        gpsEnabled = isLocationEnabled();
        // Either permission is enough, so coarse alone still goes on to the location requests.
        boolean hasPermission = (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);

        hasLocationPermission = hasPermission;

        if (hasLocationPermission) {
            if (gpsEnabled) {
                requestLocationUpdates();
            } else if (ask && gpsHelper != null) {
                gpsHelper.requestEnable(new GpsEnabler.Callback() {
                    @Override
                    public void onEnabled() {
                        gpsEnabled = true;
                        // gpsEnabled was just set to true, so this call re-runs the checks with
                        // ask false. It requests location and prompts nothing.
                        checkPermissionsAndLocation(!gpsEnabled);
                        new StringBuilder()
                                .append("#1 GPS is ")
                                .append(gpsEnabled);
                    }

                    @Override
                    public void onCanceled() {
                        activity.onBackPressed();

                    }
                });
            }

        } else if (ask) {
            boolean permissionAskedBefore = AppPreferences.getInstance(activity).getBoolean("LOCATION_PREF");

            // Java precedence groups this as (API above M and a rationale for fine) or a rationale
            // for coarse.
            boolean showPermissionRationale = Build.VERSION.SDK_INT > Build.VERSION_CODES.M &&
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, locationPermissions[0]) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, locationPermissions[1]);

            if (!permissionAskedBefore) {
                activity.showMessageDialog(null, getString(R.string.location_information), getString(R.string.ok), this::onRetryPermissionClicked);
            } else if (showPermissionRationale) {
                activity.showMessageDialog(null, getString(R.string.location_information), getString(R.string.ok), this::onPermissionRequestClicked);
            } else {

                // The fixed label is kept when the default language is fa, and "Location" is used
                // for any other language. The label fills the placeholder in the denied message.
                String appName = "مکان";
                try {
                    String language = Locale.getDefault().getLanguage();
                    if (!"fa".equalsIgnoreCase(language)) {
                        appName = "Location";
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                activity.showMessageDialog(null, String.format(getString(R.string.location_permission_denied), appName), "باشه", this::openAppSettings);
            }
        }
    }

    private void onRetryPermissionClicked(View view) {
        requestLocationPermissions();
    }

    /**
     * Opens this app's system details screen, where the user can grant the permission by hand.
     */
    private void openAppSettings(View view) {

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);

    }

    private void onPermissionRequestClicked(View view) {
        requestLocationPermissions();
    }

    private void requestLocationPermissions() {
        // 1115 is the code that onPermissionResult filters on.
        ActivityCompat.requestPermissions(activity, locationPermissions, 1115);
    }

    //region Retrofit actions
    private void loadCheckInAreas() {

        // The mock check runs again before each request. lastLocation must be non-null here, and
        // each caller in this class checks that before calling.
        if (isMockLocation(5)) return;

        // When offline, the method returns, and the flags the caller flipped stay flipped. No
        // later fix loads areas until onShowMapClicked resets them.
        if (!CommonUtils.isNetworkAvailable()) {
            showErrorState(getResources().getString(R.string.no_network_error), null);
            return;
        }

        // The holder shows its loading view while the request runs.
        if (holder != null) {
            holder.loadingView.setVisibility(View.VISIBLE);
            holder.contentView.setVisibility(View.GONE);
            holder.setVisibility(View.VISIBLE);
        }

        // The coordinates go to the server as decimal strings.
        AreaListRequest areaRequest = new AreaListRequest(new CheckInArea.Point(String.valueOf(lastLocation.getLatitude()), String.valueOf(lastLocation.getLongitude())));

        Communicator.getCheckInService().getList(areaRequest, new Callback<CheckInAreasResponse>() {
            @Override
            public void success(CheckInAreasResponse checkInResponse, Response response) {

                // A response that arrives after the fragment detached is dropped.
                if (!isAdded()) {
                    return;
                }

                checkInInfo = checkInResponse;
                // Missing areas become an empty list. The old shapes and markers are removed
                // before anything new is drawn.
                areas = (checkInInfo.areas != null) ? checkInInfo.areas : new ArrayList<>();
                clearAreaShapes();

                if (areas != null && areas.size() > 0) {

                    for (CheckInArea area : areas) {

                        if (area.points != null && area.points.size() > 0) {

                            // One point means a circle of area.radius around it, and two or more
                            // points make a polygon. The border width falls back to 3 when it is
                            // not positive. All drawing is skipped while googleMap is null.
                            if (area.points.size() == 1) {

                                // area is a circle
                                if (googleMap != null) {

                                    CheckInArea.Point circlePoint = area.points.get(0);
                                    CircleOptions co = new CircleOptions().center(new LatLng(circlePoint.lat(), circlePoint.lng())).radius(area.radius);

                                    Circle c = googleMap.addCircle(co.strokeWidth((area.borderWidth > 0) ? area.borderWidth : 3f).strokeColor(Color.parseColor(area.borderColor)).fillColor(Color.parseColor(area.fillColor)));
                                    areaCircles.put(String.valueOf(area.id), c);

                                }

                            } else {

                                // area is a polygon
                                if (googleMap != null) {

                                    PolygonOptions po = new PolygonOptions();
                                    for (CheckInArea.Point point : area.points) {
                                        po.add(new LatLng(point.lat(), point.lng()));
                                    }
                                    Polygon p = googleMap.addPolygon(po.strokeWidth((area.borderWidth > 0) ? area.borderWidth : 3f).strokeColor(Color.parseColor(area.borderColor)).fillColor(Color.parseColor(area.fillColor)));

                                    areaPolygons.put(String.valueOf(area.id), p);

                                }

                            }

                            int index = areas.indexOf(area);

                            if (googleMap != null) {

                                // center is the circle's center, or for a polygon the middle of
                                // its bounding box rather than its centroid. For example, points
                                // (0,0), (0,4) and (2,0) give bounds (0,0)-(2,4) and center (1,2).
                                LatLng center = null;
                                try {

                                    // calculate area center
                                    Circle c = areaCircles.get(String.valueOf(area.id));
                                    if (c != null) {
                                        center = c.getCenter();
                                    } else {
                                        Polygon p = areaPolygons.get(String.valueOf(area.id));
                                        if (p != null) {
                                            LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
                                            for (CheckInArea.Point point : area.points) {
                                                latLngBuilder.include(new LatLng(point.lat(), point.lng()));
                                            }

                                            center = latLngBuilder.build().getCenter();
                                        }
                                    }

                                    // The center is cached by id and also written back onto the
                                    // area as string coordinates. The holder later receives these
                                    // areas through setAreas.
                                    areaCenters.put(String.valueOf(area.id), center);
                                    areas.get(index).center = new CheckInArea.Point(String.valueOf(center.latitude), String.valueOf(center.longitude));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                // All three callbacks build the same marker from a different image
                                // source. The id argument is cast to LatLng and used as the
                                // position, and the marker is tagged with the area so that
                                // handleMarkerTap finds it. Each marker is added to areaMarkers,
                                // and each callback removes its own imageCallbacks entry in
                                // finally.
                                CircleImageView.ImageLoadListener areaImageCallback = new CircleImageView.ImageLoadListener() {

                                    @Override
                                    public void onBitmapLoaded(Object id, Bitmap bitmap) {

                                        try {

                                            Marker marker = null;

                                            try {

                                                MarkerOptions marker_options = new MarkerOptions().position((LatLng) id);

                                                Bitmap markerBitmap = createMarkerIcon(bitmap, false);

                                                if (markerBitmap != null) {

                                                    marker_options.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
                                                    // The anchor centers the icon horizontally and
                                                    // places the position at 0.907 of its 76 dp height,
                                                    // about 69 dp down.
                                                    marker_options.anchor(0.5f, 0.907f);
                                                    marker = googleMap.addMarker(marker_options);

                                                    areaMarkers.add(marker);

                                                }

                                                marker.setTitle(area.title);
                                                marker.setSnippet(area.description);
                                                marker.setPosition(((LatLng) id));
                                                marker.setTag(area);

                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }

                                        } finally {

                                            imageCallbacks.remove(String.valueOf(area.id));

                                        }
                                    }

                                    @Override
                                    public void onFallbackLoaded(Object id, Drawable drawable) {

                                        try {

                                            Marker marker = null;

                                            try {

                                                MarkerOptions marker_options = new MarkerOptions().position((LatLng) id);

                                                // The fallback and drawable callbacks cast to
                                                // RoundedBitmapDrawable to get a bitmap. A drawable
                                                // of any other type throws ClassCastException, which
                                                // the inner catch logs.
                                                Bitmap markerBitmap = createMarkerIcon(((RoundedBitmapDrawable) drawable).getBitmap(), false);

                                                if (markerBitmap != null) {

                                                    marker_options.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
                                                    marker_options.anchor(0.5f, 0.907f);
                                                    marker = googleMap.addMarker(marker_options);

                                                    areaMarkers.add(marker);

                                                }

                                                marker.setTitle(area.title);
                                                marker.setSnippet(area.description);
                                                marker.setPosition((LatLng) id);
                                                marker.setTag(area);

                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }

                                        } finally {

                                            imageCallbacks.remove(String.valueOf(area.id));

                                        }
                                    }

                                    @Override
                                    public void onDrawableLoaded(Object id, Drawable drawable) {

                                        try {

                                            Marker marker = null;

                                            try {

                                                MarkerOptions marker_options = new MarkerOptions().position((LatLng) id);

                                                Bitmap markerBitmap = createMarkerIcon(((RoundedBitmapDrawable) drawable).getBitmap(), false);

                                                if (markerBitmap != null) {

                                                    marker_options.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
                                                    marker_options.anchor(0.5f, 0.907f);
                                                    marker = googleMap.addMarker(marker_options);

                                                    areaMarkers.add(marker);

                                                }

                                                marker.setTitle(area.title);
                                                marker.setSnippet(area.description);
                                                marker.setPosition((LatLng) id);
                                                marker.setTag(area);

                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }

                                        } finally {

                                            imageCallbacks.remove(String.valueOf(area.id));

                                        }

                                    }
                                };

                                // imageCallbacks holds each listener until one of its callbacks
                                // fires and removes the entry.
                                imageCallbacks.put(String.valueOf(area.id), areaImageCallback);

                                // Put marker image
                                OverlayCircleView imageView = new OverlayCircleView(activity);
                                imageView.setTag(center);
                                imageView.getCurrentImage().setImageWidth(ImageRequests.dpToPx(52f, activity));
                                // The image is requested at 52 dp square, the same size
                                // createMarkerIcon draws it at. The area's fill color and title
                                // are passed along, and the view's tag carries the center.
                                imageView.getCurrentImage().loadImage(CommonUtils.resizedImageUrl(area.markerImageUrl, ImageRequests.dpToPx(52f, activity), ImageRequests.dpToPx(52f, activity)), "", Color.parseColor(area.fillColor), area.title, true, true, true, areaImageCallback);

                            }

                        }

                    }

                    // Once the areas are drawn, the timer fades out over 300 ms and then the
                    // holder fades in over 700 ms.
                    ObjectAnimator fade_out_timer = ObjectAnimator.ofFloat(checkInTimer, "alpha", 1f, 0f);
                    fade_out_timer.setDuration(300);
                    fade_out_timer.addUpdateListener(CheckInFragment.this::onTimerAlphaAnimated);
                    fade_out_timer.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            checkInTimer.setVisibility(View.GONE);
                        }
                    });

                    ObjectAnimator fade_in_holder = ObjectAnimator.ofFloat(holder, "alpha", 0f, 1f);
                    fade_in_holder.setDuration(700);
                    fade_in_holder.addUpdateListener(CheckInFragment.this::onHolderAlphaAnimated);
                    fade_in_holder.addListener(new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationStart(Animator animation) {
                            holder.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            handler.post(showActionBarRunnable);
                            handler.post(fitBoundsRunnable);
                            // When the fade-in ends, the info button appears, the holder gets the
                            // areas, and the camera fit is queued for 700 ms later. refreshCheckIn
                            // then places the user marker; with areasLoaded already true, it
                            // starts no reload.
                            handler.postDelayed(fitCameraDelayedRunnable, 700);
                            refreshCheckIn();
                        }

                    });

                    ObjectAnimator growLocation_scaleX = ObjectAnimator.ofFloat(myLocation, "scaleX", 0f, 1f);
                    ObjectAnimator growLocation_scaleY = ObjectAnimator.ofFloat(myLocation, "scaleY", 0f, 1f);
                    growLocation_scaleX.addUpdateListener(CheckInFragment.this::onLocationScaleXAnimated);
                    growLocation_scaleY.addUpdateListener(CheckInFragment.this::onLocationScaleYAnimated);
                    growLocation_scaleX.addListener(new AnimatorListenerAdapter() {
                        // The framework calls this one-argument form on every API level.
                        @Override
                        public void onAnimationStart(Animator animation) {
                            myLocation.setVisibility(View.VISIBLE);
                        }
                    });

                    AnimatorSet showCheckInHolderAnimator = new AnimatorSet();
                    showCheckInHolderAnimator.playSequentially(fade_out_timer, fade_in_holder);

                    // INVISIBLE is what the timer transition's shrink animation leaves, and the
                    // button grows back only in that case.
                    if (myLocation.getVisibility() == View.INVISIBLE) {

                        showCheckInHolderAnimator.playTogether(growLocation_scaleX, growLocation_scaleY);

                    }

                    showCheckInHolderAnimator.start();

                }

            }

            // Failures show an error state and reset the flags, so a later fix requests the areas
            // again.
            @Override
            public void failure(RetrofitError error) {

                if (!isAdded()) {
                    return;
                }

                areasLoaded = false;
                shouldLoadAreas = true;
                if (holder != null) {
                    holder.setVisibility(View.GONE);
                }
                // Falls back to the no-network text when the error has no message.
                showErrorState(CommonUtils.isEmpty(error.getMessage()) ? getResources().getString(R.string.no_network_error) : error.getMessage(), null);

            }
        });
    }

    /**
     * Removes every circle, polygon and area marker from the map and empties all four collections.
     * The user marker stays.
     */
    private void clearAreaShapes() {
        for (Circle c : areaCircles.values()) {
            c.remove();
        }
        for (Polygon p : areaPolygons.values()) {
            p.remove();
        }
        for (Marker m : areaMarkers) {
            m.remove();
        }
        areaCircles.clear();
        areaPolygons.clear();
        areaMarkers.clear();
        areaCenters.clear();
    }

    /**
     * Re-runs the mock check, creates or moves the user marker, and loads areas behind the same
     * gate as the location callbacks. Exceptions are logged, not thrown.
     */
    public final void refreshCheckIn() {

        try {

            if (isMockLocation(2)) return;

            updateUserMarker();

            if (!areasLoaded && shouldLoadAreas && areas.size() == 0 && lastLocation != null) {

                shouldLoadAreas = false;
                areasLoaded = true;

                loadCheckInAreas();

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Keyed by area id or by the user's username. An entry means that image is still loading.
     */
    HashMap<String, CircleImageView.ImageLoadListener> imageCallbacks = new HashMap<>();

    /**
     * Returns early until a map, a fix and a ready activity all exist. With no user marker yet, it
     * starts one profile-image load. When the image arrives, the marker is placed at the latest
     * fix and the camera is refit. After the marker exists, each call only moves it.
     */
    private void updateUserMarker() {

        if (googleMap == null || lastLocation == null || !CommonUtils.isReady(activity)) {
            CommonUtils.isReady(activity);
            return;
        }

        if (userMarker == null) {

            // A pending load for this user means a marker is already on its way, so repeated fixes
            // don't start a second load.
            if (imageCallbacks.get(currentUser.getUsername()) != null) return;

            CircleImageView.ImageLoadListener imageCallback = new CircleImageView.ImageLoadListener() {

                @Override
                public void onBitmapLoaded(Object sourceParameter, Bitmap bitmap) {

                    try {

                        // The position is read from lastLocation when the image arrives, not when
                        // the load started.
                        MarkerOptions marker_options = new MarkerOptions().position(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));

                        Bitmap markerBitmap = createMarkerIcon(bitmap, true);

                        if (markerBitmap != null) {

                            marker_options.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
                            marker_options.anchor(0.5f, 0.907f);
                            userMarker = googleMap.addMarker(marker_options);

                        }

                        userMarker.setTitle(currentUser.nickname);
                        userMarker.setSnippet(null);
                        userMarker.setPosition(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        imageCallbacks.remove(currentUser.getUsername());
                        // The refit runs in finally, so it happens even when building the marker
                        // failed.
                        fitCameraToMarkers();
                    }
                }

                @Override
                public void onFallbackLoaded(Object sourceParameter, Drawable drawable) {

                    try {

                        MarkerOptions marker_options = new MarkerOptions().position(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));

                        Bitmap markerBitmap = createMarkerIcon(((RoundedBitmapDrawable) drawable).getBitmap(), true);

                        if (markerBitmap != null) {

                            marker_options.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
                            marker_options.anchor(0.5f, 0.907f);
                            userMarker = googleMap.addMarker(marker_options);

                        }

                        userMarker.setTitle(currentUser.nickname);
                        userMarker.setSnippet(null);
                        userMarker.setPosition(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        imageCallbacks.remove(String.valueOf(currentUser.getUsername()));
                        fitCameraToMarkers();
                    }
                }

                @Override
                public void onDrawableLoaded(Object sourceParameter, Drawable drawable) {

                    try {

                        MarkerOptions marker_options = new MarkerOptions().position(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));

                        Bitmap markerBitmap = createMarkerIcon(((RoundedBitmapDrawable) drawable).getBitmap(), true);

                        if (markerBitmap != null) {

                            marker_options.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
                            marker_options.anchor(0.5f, 0.907f);
                            userMarker = googleMap.addMarker(marker_options);

                        }

                        userMarker.setTitle(currentUser.nickname);
                        userMarker.setSnippet(null);
                        userMarker.setPosition(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        imageCallbacks.remove(String.valueOf(currentUser.getUsername()));
                        fitCameraToMarkers();
                    }
                }
            };

            imageCallbacks.put(String.valueOf(currentUser.getUsername()), imageCallback);

            // Put marker image
            OverlayCircleView imageView = new OverlayCircleView(activity);
            imageView.getCurrentImage().setImageWidth(ImageRequests.dpToPx(52f, activity));
            imageView.getCurrentImage().loadImage(ImageUrlBuilder.profileImage(currentUser.profileImageUri), "", currentUser.id, currentUser.nickname, false, true, true, imageCallback);

        } else {

            // Once the marker exists, no new image is loaded, and only its position follows the
            // fix.
            userMarker.setPosition(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
        }
    }


    /**
     * Frames at most two points: the first area marker and the user marker. The camera animates
     * only when both exist. With neither, build() throws IllegalStateException and the catch logs
     * it.
     */
    private void fitCameraToMarkers() {

        try {
            LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();

            int pointsCount = 0;
            if (areaMarkers != null && areaMarkers.size() > 0) {
                pointsCount++;
                latLngBuilder.include(areaMarkers.get(0).getPosition());
            }

            if (userMarker != null) {
                pointsCount++;
                latLngBuilder.include(userMarker.getPosition());
            }

            LatLngBounds latLngBounds = latLngBuilder.build();

            // A single point is skipped, so with only the user marker the camera stays where
            // animateCameraTo put it.
            if (pointsCount > 1) {

                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, ImageRequests.dpToPx(160f, activity));
                googleMap.animateCamera(cameraUpdate, new GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Draws a 62×76 dp pin, own or other depending on isMyMarker. When userImage is non-null, it
     * adds the image clipped to a rounded rect from (5,5) to (57,57) dp; a 52 dp side with a 26 dp
     * corner radius makes that a circle. The result is null if creating the bitmap throws. A
     * failure after that returns the partly drawn bitmap.
     */
    private Bitmap createMarkerIcon(Bitmap userImage, boolean isMyMarker) {

        Bitmap bmpFinal = null;

        try {

            bmpFinal = Bitmap.createBitmap(ImageRequests.dpToPx(62f, activity), ImageRequests.dpToPx(76f, activity), Bitmap.Config.ARGB_8888);
            bmpFinal.eraseColor(Color.TRANSPARENT);

            Canvas canvas = new Canvas(bmpFinal);

            Drawable d = activity.getResources().getDrawable((isMyMarker) ? R.drawable.myloc_pin : R.drawable.otherloc_pin);
            d.setBounds(0, 0, ImageRequests.dpToPx(62f, activity), ImageRequests.dpToPx(76f, activity));
            d.draw(canvas);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            RectF r = new RectF();

            canvas.save();
            if (userImage != null) {

                Bitmap compatibleBitmap = Bitmap.createScaledBitmap(userImage, ImageRequests.dpToPx(52f, activity), ImageRequests.dpToPx(52f, activity), false);

                BitmapShader shader = new BitmapShader(compatibleBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);

                Matrix matrix = new Matrix();

                // compatibleBitmap is already 52 dp wide, so scale works out to 1. The 5 dp shift
                // is what lines the image up with the rect.
                float scale = (float) ImageRequests.dpToPx(52f, activity) / (float) compatibleBitmap.getWidth();

                matrix.postTranslate(ImageRequests.dpToPx(5f, activity), ImageRequests.dpToPx(5f, activity));
                matrix.postScale(scale, scale);

                paint.setShader(shader);
                shader.setLocalMatrix(matrix);

                int imageMargin = ImageRequests.dpToPx(5f, activity);
                int imageWidth = ImageRequests.dpToPx(57f, activity);
                r.set(imageMargin, imageMargin, imageWidth, imageWidth);
                canvas.drawRoundRect(r, ImageRequests.dpToPx(26f, activity), ImageRequests.dpToPx(26f, activity), paint);

            }
            canvas.restore();

            try {
                canvas.setBitmap(null);
            } catch (Exception ignored) {
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return bmpFinal;
    }

    //endregion

    private void moveCameraTo(LatLng latLng) {

        if (latLng == null) {
            return;
        }

        new StringBuilder()
                .append("moveCamera double = (")
                .append(latLng.latitude)
                .append(", ")
                .append(latLng.longitude)
                .append(")");

        animateCameraTo(latLng.latitude, latLng.longitude);
    }

    /**
     * Returns if either coordinate is exactly 0 or the map isn't ready. Otherwise it animates to
     * the point at zoom 15; for example, (0, 51.2) is skipped.
     */
    private void animateCameraTo(double lat, double lng) {
        if (lat == 0 || lng == 0) return;

        if (googleMap == null)
            return;

        new StringBuilder()
                .append("moveCamera double = (")
                .append(lat)
                .append(", ")
                .append(lng)
                .append(")");

        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15f));

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * pointNumber is not used, and the camera simply moves to latLng.
     */
    @Override
    public final void onAreaSelected(LatLng latLng, int pointNumber) {
        moveCameraTo(latLng);
    }

    @Override
    public final void onNavigateClicked(LatLng latLng) {
        if (latLng == null) {
            return;
        }

        try {
            // US locale keeps decimal points in the query, so (35.5, 51.25) formats as
            // @35.500000,51.250000. If no activity handles the intent, startActivity throws and
            // CommonUtils.openMap is tried instead.
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(String.format(Locale.US, "%s@%f,%f", "", latLng.latitude, latLng.longitude), "UTF-8"));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            startActivity(mapIntent);
        } catch (Exception ex) {
            CommonUtils.openMap(activity, latLng.latitude, latLng.longitude);
        }
    }

    /**
     * Moves the camera to the scrolled area and records that point in lastScrollLatLng.
     */
    @Override
    public final void onAreaScrolled(LatLng latLng) {
        if (latLng == null) {
            return;
        }

        moveCameraTo(latLng);
        lastScrollLatLng = latLng;
        new StringBuilder()
                .append("onScroll")
                .append(latLng.toString());
    }

    /**
     * These update listeners copy the animated value onto the same property that the
     * ObjectAnimator is animating.
     */
    private void onTimerAlphaAnimated(ValueAnimator animator) {
        checkInTimer.setAlpha((float) animator.getAnimatedValue());
    }

    private void onHolderAlphaAnimated(ValueAnimator animator) {
        holder.setAlpha((float) animator.getAnimatedValue());
    }

    private void onLocationScaleXAnimated(ValueAnimator animator) {
        myLocation.setScaleX((float) animator.getAnimatedValue());
    }

    private void onLocationScaleYAnimated(ValueAnimator animator) {
        myLocation.setScaleY((float) animator.getAnimatedValue());
    }

    /**
     * Handles only request code 1115. A granted result re-runs the checks with prompting on, and a
     * denied result re-runs them without prompting.
     */
    private void onPermissionResult(PermissionResultEvent permissionEventArgs) {

        if (isAdded() && permissionEventArgs.requestCode == 1115) {
            checkPermissionsAndLocation(permissionEventArgs.grantResult == PackageManager.PERMISSION_GRANTED);
        }

    }

    /**
     * Handles only request code 1116. With GPS reported on, the checks re-run; otherwise the
     * fragment is left.
     */
    private void onGpsResult(GpsResultEvent gpsEventArgs) {

        if (isAdded() && gpsEventArgs.requestCode == 1116) {

            // GPS counts as on only when the provider is exactly "gps". For example, "network" or
            // an empty value gives false.
            gpsEnabled = !(CommonUtils.isEmpty(gpsEventArgs.provider) || !gpsEventArgs.provider.equals("gps"));

            new StringBuilder()
                    .append("#2 GPS is ")
                    .append(gpsEnabled);

            if (gpsEnabled) {
                checkPermissionsAndLocation(true);
            } else {
                activity.onBackPressed();
            }

        }

    }

    /**
     * A refresh event reloads the server state, which then decides between the map and the timer.
     */
    private void onRefreshEvent(RefreshCheckInEvent refreshBoxEventArgs) {
        loadCheckInState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (holder != null) {
            holder.onConfigurationChanged(newConfig);
        }
    }

    //region details

    private void onTimerFadeAnimated(ValueAnimator animator) {
        checkInTimer.setAlpha((float) animator.getAnimatedValue());
    }

    private void onHolderFadeAnimated(ValueAnimator animator) {
        holder.setAlpha((float) animator.getAnimatedValue());
    }

    private void onLocationScaleXShrink(ValueAnimator animator) {
        myLocation.setScaleX((float) animator.getAnimatedValue());
    }

    private void onLocationScaleYShrink(ValueAnimator animator) {
        myLocation.setScaleY((float) animator.getAnimatedValue());
    }

    /**
     * When offline it shows the error state. State 0 goes straight to the location checks. State 1
     * with remaining seconds clears the areas, marks them loaded, swaps the holder for the timer,
     * and then runs the location checks as well. State 5 shows a service error. Any other state,
     * or state 1 without remaining seconds, does nothing.
     */
    public final void loadCheckInState() {

        if (!CommonUtils.isNetworkAvailable()) {
            showErrorState(getResources().getString(R.string.no_network_error), null);
            return;
        }

        Communicator.getCheckInService().getState(new Callback<CheckInStateResponse>() {
            @Override
            public void success(CheckInStateResponse stateResponse, Response response) {

                if (!isAdded()) {
                    return;
                }

                switch (stateResponse.state) {
                    case 0:

                        checkPermissionsAndLocation(true);
                        break;
                    case 1:

                        if (!CommonUtils.isEmpty(stateResponse.remainingSeconds)) {

                            // With areas empty but areasLoaded true, the load gate stays shut
                            // until onShowMapClicked resets the flags.
                            areas.clear();
                            areasLoaded = true;

                            ObjectAnimator fade_in_timer = ObjectAnimator.ofFloat(checkInTimer, "alpha", 0f, 1f);
                            fade_in_timer.setDuration(1000);
                            fade_in_timer.addUpdateListener(CheckInFragment.this::onTimerFadeAnimated);
                            fade_in_timer.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    // Binding happens when the fade-in starts, so the timer shows
                                    // its data as it becomes visible.
                                    checkInTimer.bind(stateResponse, new CheckInTimerCallbacks.Listener() {
                                        @Override
                                        public void onDestinationClicked() {
                                            // destination
                                            ((MainActivity) activity).openDestination(stateResponse.getDestination());
                                        }

                                        @Override
                                        public void onCopyCouponClicked() {
                                            // clipboard
                                            CommonUtils.copyToClipboard(activity, "Readbox CheckIn Prize", stateResponse.coupon);
                                            Toast.makeText(activity, "هدیه شما در clipboard کپی شد", Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onShowMapClicked() {
                                            // view map
                                            shouldLoadAreas = true;
                                            // Resetting both flags reopens the area-load gate
                                            // before the state is fetched again.
                                            areasLoaded = false;
                                            loadCheckInState();
                                        }
                                    });
                                    checkInTimer.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {

                                }
                            });

                            ObjectAnimator fade_out_holder = ObjectAnimator.ofFloat(holder, "alpha", 1f, 0f);
                            fade_out_holder.setDuration(300);
                            fade_out_holder.addUpdateListener(CheckInFragment.this::onHolderFadeAnimated);
                            fade_out_holder.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    holder.setVisibility(View.GONE);
                                }
                            });

                            ObjectAnimator shrinkLocation_scaleX = ObjectAnimator.ofFloat(myLocation, "scaleX", 1f, 0f);
                            ObjectAnimator shrinkLocation_scaleY = ObjectAnimator.ofFloat(myLocation, "scaleY", 1f, 0f);
                            shrinkLocation_scaleX.addUpdateListener(CheckInFragment.this::onLocationScaleXShrink);
                            shrinkLocation_scaleY.addUpdateListener(CheckInFragment.this::onLocationScaleYShrink);
                            shrinkLocation_scaleX.addListener(new AnimatorListenerAdapter() {
                                // As with the grow animation, the framework calls this
                                // one-argument callback on every API level.
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    myLocation.setVisibility(View.INVISIBLE);
                                }
                            });

                            // The shrink joins the same set as the sequence of holder fade-out
                            // (300 ms) followed by timer fade-in (1000 ms).
                            AnimatorSet showCheckInTimerAnimator = new AnimatorSet();
                            showCheckInTimerAnimator.playTogether(shrinkLocation_scaleX, shrinkLocation_scaleY);
                            showCheckInTimerAnimator.playSequentially(fade_out_holder, fade_in_timer);
                            showCheckInTimerAnimator.start();

                            checkPermissionsAndLocation(true);

                        }

                        break;
                    case 5:

                        showErrorState("سرویس کنج‌کاو موقتا غیرفعال است", "باشه");
                        break;
                }

            }

            @Override
            public void failure(RetrofitError error) {

                // Shows no toast when the fragment is detached, when there is no activity, or when
                // the error has no message.
                if (!isAdded() || activity == null || CommonUtils.isEmpty(error.getMessage())) {
                    return;
                }

                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }


    //endregion

    @Override
    public final void onCheckInClicked(int index) {

        // After the mock check, a check-in takes two calls: the first fetches a token, and the
        // second sends the position, the area index, the token and a hash of "lat;lng;token". For
        // example, lat 35.7, lng 51.4 and token abc hash the string "35.7;51.4;abc".
        if (isMockLocation(4)) return;

        Communicator.getCheckInService().getToken(new Callback<TokenResponse>() {
            @Override
            public void success(TokenResponse getTokenResponse, Response response) {

                if (!isAdded()) {
                    return;
                }

                // An empty token ends the check-in silently.
                if (!CommonUtils.isEmpty(getTokenResponse.token)) {

                    // region check-in request
                    Communicator.checkIn2(new CheckInRequest(
                            new CheckInArea.Point(String.valueOf(lastLocation.getLatitude()), String.valueOf(lastLocation.getLongitude()))
                            , index, getTokenResponse.token, CommonUtils.hash(lastLocation.getLatitude() + ";" + lastLocation.getLongitude() + ";" + getTokenResponse.token))
                            , new ApiCallback<CheckInResultResponse>() {
                                @Override
                                public void onSuccess(CheckInResultResponse checkInCouponResponse) {

                                    if (!isAdded()) {
                                        return;
                                    }

                                    // A prize opens the prize screen. Otherwise a non-empty
                                    // message is shown, and dismissing it opens the area info when
                                    // available. With no prize and no message, nothing is shown.
                                    if (checkInCouponResponse.hasPrize) {

                                        ((MainActivity) activity).showCheckInPrize(checkInCouponResponse);

                                    } else if (!CommonUtils.isEmpty(checkInCouponResponse.message)) {

                                        activity.showMessageDialog(checkInCouponResponse.title
                                                , checkInCouponResponse.message
                                                , activity.getResources().getString(R.string.clear_text)
                                                , view -> onSucceed());

                                    }

                                }

                                private void onSucceed() {

                                    if (checkInInfo != null) {
                                        ((MainActivity) activity).showCheckInInfo(checkInInfo);
                                    }

                                }

                                // Only non-empty error messages are shown, and the transport
                                // failure below follows the same rule.
                                @Override
                                public void onError(String message) {

                                    if (!CommonUtils.isEmpty(message)) {
                                        activity.showAlertDialog(null, message, activity.getResources().getString(R.string.cancel_message)
                                        );
                                    }

                                }

                            });

                    // endregion

                }

            }

            @Override
            public void failure(RetrofitError error) {

                if (!isAdded()) {
                    return;
                }

                if (!CommonUtils.isEmpty(error.getMessage())) {
                    activity.showAlertDialog(null, error.getMessage(), activity.getResources().getString(R.string.cancel_message)
                    );
                }

            }
        });

    }

}
