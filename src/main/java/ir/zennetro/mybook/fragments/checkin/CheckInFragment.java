/*
 * Runs a map-based check-in screen: it finds the device location, loads nearby areas from the
 * server, draws them as circles or polygons with image markers, lists them, and lets the user
 * check in for a coupon. onStart subscribes to bus events and asks the server for the check-in
 * state, and that reply decides whether the location pipeline runs or a countdown is shown. The
 * pipeline checks permission, then GPS, then reads the last known location or switches to
 * continuous updates. The first usable fix triggers a single area request guarded by isShowList
 * and isShowListTimer; its reply replaces the drawn overlays and animates the list in. Helper
 * objects built with this fragment and a kind number call back through public static entry points
 * that switch on that number, and mock locations are checked before areas are loaded and before a
 * check-in is sent.
 */
package ir.zennetro.mybook.fragments.checkin;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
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

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.checkInBox.CheckInBoxHolder;
import ir.zennetro.mybook.fragments.ContactUsFragment;
import ir.zennetro.mybook.taghchecore.data.response.CheckInPrizeResponse;
import ir.zennetro.mybook.taghchecore.data.response.CheckInResponse;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import ir.zennetro.presentation.actionbar.CheckInActionbar;
import ir.zennetro.presentation.views.OverlayCircleView;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit.RetrofitError;

import unnamed.AnimatorEndAction;
import unnamed.AppHelper;
import unnamed.AppUtils3;
import unnamed.MapOverlay;
import unnamed.AreaListResponse;
import unnamed.AreaRequest;
import unnamed.BoxAdapter;
import unnamed.CallbackAdapter;
import unnamed.CheckInClickListener;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.Coordinates;
import unnamed.CouponInfo;
import unnamed.DeferredActionRunnable;
import unnamed.DisposableBag;
import unnamed.DispatchingCallback;
import unnamed.DownloadNetworkPolicy;
import unnamed.EntryCheckEvent;
import unnamed.FeatureFlags;
import ir.zennetro.mybook.databinding.FragmentCheckInBinding;
import unnamed.IndexHolder;
import unnamed.LayoutWidthProvider;
import unnamed.LocationState;
import unnamed.MultiTypeListener;
import unnamed.ToastHelper;
import unnamed.ThemeResourceProvider;
import unnamed.UserInfo;
import kotlin.Unit;
import unnamed.ActivityCallbackHolder;
import unnamed.ConnectionEvent;
import unnamed.PermissionDialogListener;
import unnamed.CheckInRunnable;
import unnamed.ResponseCallback;
import unnamed.LocationUpdateCallback;
import unnamed.UserMarkerListener;
import unnamed.CameraCallback;
import unnamed.TargetListener;
import unnamed.AnimatorUpdateAction;
import unnamed.AnimationStateListener;
import unnamed.TimeOutAnimatorListener;
import unnamed.EventSubscriber;
import unnamed.MarkerListenerRegistry;
import unnamed.CheckInCallbacks;

/**
 * onCreate reads commonServiceProxy, so it relies on the injected fields below being set by the
 * time onCreate runs.
 */
@AndroidEntryPoint
public class CheckInFragment extends Hilt_CheckInFragment implements OnMapReadyCallback, CheckInCallbacks {

    /**
     * Zoom for every single-point camera move (scroll, parent click, location fix, centring on the
     * user); only the initial camera in onMapReady uses zoom 4 instead.
     */
    private static final float DEFAULT_ZOOM = 15f;

    /**
     * Cleared in onStop, so anything added here lives only until the fragment stops.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds the three bus subscriptions made in subscribeForEvents; onStop cancels them all, so
     * the next onStart can subscribe again without doubling the handlers.
     */
    private final DisposableBag compositeEventJob = new DisposableBag();

    private View view;
    private FragmentCheckInBinding binding;
    private SupportMapFragment mapFragment;
    @Inject
    PrivazoAppRepository repository;

    @Inject
    CommonServiceProxy commonServiceProxy;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * isShowList true with isShowListTimer false means the area list has not been requested yet;
     * the first usable fix flips both and loads areas once. isContinue false makes
     * onPermissionGranted read the last known location; true makes it request continuous updates.
     */
    private boolean isShowListTimer = false, isShowList = true, isContinue = false;
    @Inject
    Prefs prefs;
    @Inject
    EventFlowBus eventFlowBus;
    /**
     * Area markers exist only after their images arrive in onAreaMarkerImage; clearAreas removes
     * them from the map and empties this list.
     */
    private final List<Marker> mAreaMarkers = new ArrayList<>();
    /**
     * Area centres keyed by String.valueOf(area id), filled by addAreaMarker and read when the
     * area's marker image is ready.
     */
    private final HashMap<String, LatLng> mAreaLocations = new HashMap<>();
    /**
     * Drawn shapes keyed by String.valueOf(area id); addAreaMarker checks the circle map first and
     * then this map to decide how to find an area's centre.
     */
    private final HashMap<String, Polygon> mAreaPolygons = new HashMap<>();
    private final HashMap<String, Circle> mAreaCircles = new HashMap<>();
    /**
     * The current area list; onAreasLoaded replaces it with a copy of the server result, and
     * addAreaMarker writes each element's center into it.
     */
    private List<MapOverlay> areas = new ArrayList<>();
    /**
     * Filled in onCreate with fine and coarse location, in that order; the rationale check in
     * showLocationPermissionDialog reads both slots by index.
     */
    private final String[] permissions = new String[2];
    /**
     * Latest location fix, also read by the mock check, the area request, the user marker and the
     * centre-on-user action.
     */
    public Location mLastLocation;
    /**
     * Stays null until onUserAvatarLoaded adds the avatar marker; after that addUserMarker only
     * moves it to the latest fix.
     */
    private Marker mUserMarker;
    private GoogleMap mMap;

    /**
     * Image targets keyed by area id or by username; addUserMarker uses the username entry to
     * start the avatar load at most once.
     */
    private final HashMap<String, TargetListener> mTargetListeners = new HashMap<>();

    private UserInfo account;
    private AreaListResponse areaListResponse;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each of these runnables is built with this fragment and a kind number.
     */
    private final Runnable doubleTapRunnable = new CheckInRunnable(this,1);
    private final Runnable singleTapRunnable = new CheckInRunnable(this,2);
    private final Runnable moveCameraRunnable = new CheckInRunnable(this,1);
    private final Runnable showCatRunnable = new CheckInRunnable(this,3);
    private final Runnable showRecyclerRunnable = new CheckInRunnable(this,4);

    private UserMarkerListener itemListener; // ActionCallback is another row's callback: the action bar's listener is UserMarkerListener
    /**
     * High-accuracy request asking for a fix every 30 s and accepting one as often as every 10 s;
     * used only for continuous updates.
     */
    private LocationRequest locationRequest;
    /**
     * Holds a context, the LocationManager and the settings-check task built in onCreate;
     * showEnableLocationDialog reads all three.
     */
    private LocationState gpsUtility;
    private LocationCallback locationCallback;
    /**
     * Recomputed by processLocationPipline, showEnableLocationDialog and onGpsStateChanged rather
     * than kept in step with the system.
     */
    private boolean isGpsOn;

    /**
     * Limits the mock-location dialog to one showing per fragment instance.
     */
    private boolean showMock = true;
    /**
     * Set in onStop; the next location result that does not load areas shows the list again and
     * clears the flag.
     */
    private boolean stopCheckIn = false;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The box holder is told about rotation as well, so its layout can follow the new
        // orientation.
        super.onConfigurationChanged(newConfig);
        if (binding.checkInBoxHolder != null)
            binding.checkInBoxHolder.onConfigurationChanged(newConfig);
    }

    @Override
    public CharSequence getFragmentTitle() {
        return "کنج کاو";
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    /**
     * This and the next two methods return false, so the host's action bar, tab bar and player
     * panel are hidden; the screen uses its own actionBar from the binding.
     */
    @Override
    public boolean isActionBarVisible() {
        return false;
    }

    @Override
    public boolean isTabBarVisible() {
        return false;
    }

    @Override
    public boolean isPlayerBottomPanelVisible() {
        return false;
    }


    @Override
    public boolean back() {
        return false;
    }


    @Override
    public void syncTheme(ThemeResourceProvider themeResourceProviderEntity) {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Continuous-update request, the same settings as the one built below for the settings
        // check.
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(30 * 1000)
                .setFastestInterval(10 * 1000);
        // The same client serves both getLastLocation and continuous updates, and onPause removes
        // the updates from it.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mActivity);

        Context context = mActivity;
        // Built by hand: the settings check below starts as soon as checkLocationSettings is
        // called, and showEnableLocationDialog later only adds listeners to that task. Listeners
        // added to a finished Play services Task still fire.
        LocationState locationState = new LocationState();
        locationState.context = context;
        locationState.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(30 * 1000)
                .setFastestInterval(10 * 1000);
        // setAlwaysShow(true) asks Play services to show the enable-location prompt whenever
        // settings fall short.
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest).setAlwaysShow(true).build();
        locationState.task = LocationServices.getSettingsClient(context).
                checkLocationSettings(locationSettingsRequest);

        gpsUtility = locationState;

        // The same callback instance must be passed to requestLocationUpdates and
        // removeLocationUpdates, which is why it is kept as a field.
        locationCallback = new LocationUpdateCallback(this);
        // Read once; addUserMarker uses its username, profile image, id and nickname.
        account = commonServiceProxy.getAccount();
        permissions[0] = Manifest.permission.ACCESS_FINE_LOCATION;
        permissions[1] = Manifest.permission.ACCESS_COARSE_LOCATION;
        // Passed to the action bar in onCreateView, so it must exist before the view is created.
        itemListener = new UserMarkerListener(this);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the root is returned for the fragment to attach.
        binding = FragmentCheckInBinding.inflate(inflater);
        binding.actionBar.setOnItemListener(itemListener);
        // Kind 1 is used for the my-location button.
        binding.myLocation.setOnClickListener(new CheckInClickListener(this,1));

        // The map lives in a child fragment; until onMapReady runs, mMap stays null and every
        // drawing and camera method returns early.
        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map_checkin);

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);

        }
        return binding.getRoot();
    }



    @Override
    public void onStart() {
        super.onStart();
        // Subscribing, registering in the marker registry and asking for the state happen on every
        // start and are undone in onStop, so the pairs stay balanced across stop and start.
        subscribeForEvents();
        //CheckIn listener subscription
        MarkerListenerRegistry.getInstance().registerListener(this);
        //CheckState
        onEntryCheckState();
    }
    /**
     * The public handlers onIndexChanged, onGpsStateChanged and onEntryCheckEvent take these three
     * event types.
     */
    public void subscribeForEvents() {
        compositeEventJob.add(eventFlowBus.builderFor(IndexHolder.class)
                .subscribe(new EventSubscriber(this,0)));

        compositeEventJob.add(eventFlowBus.builderFor(ConnectionEvent.class)
                .subscribe(new EventSubscriber(this,1)));

        compositeEventJob.add(eventFlowBus.builderFor(EntryCheckEvent.class)
                .subscribe(new EventSubscriber(this,2)));
    }

    @Override
    public void onStop() {
        // Makes the next location fix that does not load areas show the existing list again after
        // the screen comes back.
        stopCheckIn = true;
        compositeDisposable.clear();
        compositeEventJob.cancelAll();
        // The box holder is removed from the registry together with this fragment, so neither
        // receives marker taps while the screen is stopped.
        if (binding.checkInBoxHolder != null)
            MarkerListenerRegistry.getInstance().listeners.remove(binding.checkInBoxHolder);
        MarkerListenerRegistry.getInstance().listeners.remove(this);
        super.onStop();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onMapReady(GoogleMap googleMap) {
        // Stored before any setting, so camera moves and drawing work from here on even if a
        // setting below throws.
        mMap = googleMap;
        try {
            mMap.getUiSettings().setRotateGesturesEnabled(false);
            mMap.getUiSettings().setZoomControlsEnabled(false);
            mMap.getUiSettings().setMapToolbarEnabled(false);
            mMap.getUiSettings().setCompassEnabled(false);
            mMap.getUiSettings().setMyLocationButtonEnabled(false);
            // Both the built-in location dot and its button are off; the user is drawn as a custom
            // avatar marker instead.
            mMap.setMyLocationEnabled(false);
            // Area marker taps go to the static onMarkerTap, which notifies every registered
            // listener.
            mMap.setOnMarkerClickListener(CheckInFragment::onMarkerTap);

            // Starting camera at a fixed point and zoom 4 until the first fix moves it.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(35.42, 51.24), 4));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMarkerClick(MapOverlay areaInfo) {
    }

    /**
     * Stops continuous updates while paused; they are started only in onPermissionGranted when
     * isContinue is true.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (fusedLocationProviderClient != null)
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    @Override
    public int getFragmentID() {
        return 0;
    }

    /**
     * Null positions are ignored, so scrolling through items without a position leaves the camera
     * where it is.
     */
    @Override
    public void onScroll(LatLng latLng) {
        if (latLng == null)
            return;
        moveCamera(latLng, DEFAULT_ZOOM);
    }

    /**
     * size is not used; moveCamera ignores a null position.
     */
    @Override
    public void onParentClick(LatLng latLng, int size) {
        moveCamera(latLng, DEFAULT_ZOOM);
    }

    /**
     * Opens any app that handles geo URIs on the point; when none can, the catch falls back to web
     * directions in a browser.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void onDirectionClick(LatLng latLng) {
        if (latLng == null)
            return;
        try {
            // With an empty label the query is "@lat,lng"; Locale.US keeps a dot as the decimal
            // mark and %f gives six decimals, e.g. 35.5 and 51.25 become "@35.500000,51.250000".
            String pin = "";
            String uriString = "geo:0,0?q=" + Uri.encode(String.format(Locale.US, "%s@%f,%f", pin, latLng.latitude, latLng.longitude), "UTF-8");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uriString)));
        } catch (Exception e) {
            // Fall back to Google Maps directions in the browser
            Activity mActivity = this.mActivity;
            // Plain double concatenation is used here, so the destination for 35.5 and 51.25 reads
            // "35.5,51.25".
            double lat = latLng.latitude;
            double lng = latLng.longitude;
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Builds an https directions URI with path maps/dir plus an empty segment, api=1
                // and the destination coordinates.
                intent.setData(new Uri.Builder()
                        .scheme("https")
                        .authority("www.google.com")
                        .appendPath("maps").appendPath("dir").appendPath("").appendQueryParameter("api", "1")
                        .appendQueryParameter("destination", lat + "," + lng)
                        .build());

                mActivity.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

    }

    @SuppressLint("MissingPermission")
    private void onPermissionGranted() {
        // Without working Play services nothing is requested and no message is shown.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mActivity) != ConnectionResult.SUCCESS) {
            return;
        }
        // A null looper makes the fused client deliver updates on the calling thread's looper,
        // here the main thread.
        if (isContinue) {
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null);
        } else {
            // getLastLocation can succeed with null when no fix is cached; onLocationResult
            // handles that by switching to continuous updates.
            fusedLocationProviderClient.getLastLocation()
                    .addOnSuccessListener(new CallbackAdapter(this,12)).addOnFailureListener(new DownloadNetworkPolicy(3));
        }
    }

    private static void onLocationFailure(Exception exception) {
    }

    /**
     * Worked path: a first non-null fix with no areas loaded flips the two list flags and requests
     * areas; every later fix only re-shows a list hidden by onStop and animates the camera to the
     * fix.
     */
    public void onLocationResult(Location lastLocation) {
        // Calling onPermissionGranted again with isContinue set starts continuous updates, so the
        // next fix arrives through the location callback.
        if (lastLocation == null) {
            // No cached location yet, switch to continuous updates
            isContinue = true;
            onPermissionGranted();
            return;
        }
        mLastLocation = lastLocation;
        // A detected mock fix is stored in mLastLocation but nothing else happens; the dialog is
        // shown inside checkMockLocation.
        if (checkMockLocation()) {
            return;
        }
        if (!isShowListTimer && isShowList && areas.size() == 0 && mLastLocation != null) {
            isShowList = false;
            isShowListTimer = true;
            getLocations();
        } else {
            // Re-shows the list only when the box holder exists; otherwise the flag stays set for
            // the next fix.
            if (stopCheckIn) {
                if (binding.checkInBoxHolder != null) {
                    binding.checkInBoxHolder.showItems(areas);
                    stopCheckIn = false;
                }
            }
            moveCamera(mLastLocation, DEFAULT_ZOOM);
        }
    }


    /**
     * Null locations are dropped before unpacking.
     */
    private void moveCamera(Location location, float zoom) {
        if (location == null) return;
        moveCamera(location.getLatitude(), location.getLongitude(), zoom);
    }

    private void moveCamera(LatLng latLng, float zoom) {
        if (latLng == null) return;
        moveCamera(latLng.latitude, latLng.longitude, zoom);
    }

    /**
     * A latitude or longitude of exactly 0 is treated as no fix, so points on the equator or prime
     * meridian never move the camera.
     */
    private void moveCamera(double latitude, double longitude, float zoom) {

        if (latitude != 0 && longitude != 0) {
            // Camera moves before onMapReady are dropped, not queued.
            if (mMap == null) return;
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
        }

    }

    /**
     * Both callers check mLastLocation first, so it is not null here.
     */
    private void getLocations() {

        if (checkMockLocation()) {
            return;
        }

        if (FeatureFlags.isConnected()) {
            // Shows the progress wheel and hides the recycler until the areas arrive.
            if (binding.checkInBoxHolder != null) {
                binding.checkInBoxHolder.progressWheel.setVisibility(View.VISIBLE);
                binding.checkInBoxHolder.recyclerView.setVisibility(View.GONE);
                binding.checkInBoxHolder.setVisibility(View.VISIBLE);
            }
            // Coordinates are sent as strings via String.valueOf, e.g. latitude 35.7 becomes
            // "35.7".
            AreaRequest areaRequest = new AreaRequest(new Coordinates(String.valueOf(mLastLocation.getLatitude()), String.valueOf(mLastLocation.getLongitude())));
            // Kind 1 of ResponseCallback routes the result through onResponse to onAreasLoaded and
            // an error to onAreasFailed.
            repository.api.getCheckInAreas(areaRequest, new ResponseCallback(this,1));

        } else {
            // The list flags were already flipped by the caller, so offline requests are not
            // retried here.
            mActivity.showNoConnectionWarningToast();
        }
    }

    /**
     * The index i lets the centre be written into the same element of areas that was passed in as
     * data.
     */
    private void addAreaMarker(MapOverlay data, int i) {
        if (mMap == null) return;
        LatLng polygonCenter = null;
        try {
            // A circle's centre is its own centre; a polygon's is the centre of the bounding box
            // of its points.
            Circle circle = mAreaCircles.get(String.valueOf(data.id));
            if (circle != null) {
                polygonCenter = circle.getCenter();
            } else {
                Polygon polygon = mAreaPolygons.get(String.valueOf(data.id));
                if (polygon != null)
                    polygonCenter = getPolygonCenterPoint(data.points);
            }
            // When neither shape was drawn the centre stays null, and the assignment on the next
            // line throws into the catch, leaving that area's center as it was.
            mAreaLocations.put(String.valueOf(data.id), polygonCenter);
            areas.get(i).center = new Coordinates(String.valueOf(polygonCenter.latitude), String.valueOf(polygonCenter.longitude));
        } catch (Exception e) {
            e.printStackTrace();
        }
        TargetListener imageTarget = new AreaMarkerTarget(this, data); // unnamed.ImageTarget is a Glide target interface, not this marker target
        mTargetListeners.put(String.valueOf(data.id), imageTarget);

        // The view is tagged with the centre, and its image is loaded at 52 dp with the area's
        // fill colour; the target receives the loaded image.
        View bubbleRoot = new OverlayCircleView(mActivity);
        bubbleRoot.setTag(polygonCenter);
        ((OverlayCircleView) bubbleRoot).getCurrentImage().setImageWidth(AppUtils3.dpToPx(52, mActivity));
        ((OverlayCircleView) bubbleRoot).getCurrentImage().loadImage(AppHelper.buildSizedUrl(AppUtils3.dpToPx(52, mActivity), AppUtils3.dpToPx(52, mActivity), data.markerImageUrl), Color.parseColor(data.fillColor), data.title, true,true, imageTarget);

    }

    private void addUserMarker() {
        // Nothing happens before the map is ready or before any fix.
        if (mMap == null || mLastLocation == null)
            return;

        if(!FeatureFlags.isUserMarkerEnabled())
            return;

        // The first call starts the avatar load once per username; the marker itself is added when
        // the avatar arrives, after which later calls only move it.
        if (mUserMarker == null) {

            if (mTargetListeners.get(account.getUsername()) != null)
                return;

            TargetListener imageTarget = new UserMarkerListener(this);

            mTargetListeners.put(String.valueOf(account.getUsername()), imageTarget);

            View bubbleRoot = new OverlayCircleView(mActivity);
            ((OverlayCircleView) bubbleRoot).getCurrentImage().setImageWidth(AppUtils3.dpToPx(52, mActivity));
            ((OverlayCircleView) bubbleRoot).getCurrentImage().loadImage(BoxAdapter.buildCoverUrl(account.profileImageUri), account.id, account.nickname,false,true, imageTarget);

        } else {
            mUserMarker.setPosition(new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude()));
        }
    }

    /**
     * Only the first area marker and the user marker are included, and the camera moves only when
     * both exist.
     */
    private void moveCameraToFitAll() {
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // size counts included points; with fewer than two the bounds would be a single point,
            // so no move is made.
            int size = 0;
            if (mAreaMarkers != null && mAreaMarkers.size() > 0) {
                size++;
                builder.include(mAreaMarkers.get(0).getPosition());
            }
            if (mUserMarker != null) {
                builder.include(mUserMarker.getPosition());
                size++;
            }
            // build throws IllegalStateException when nothing was included, which the catch
            // absorbs.
            LatLngBounds bounds = builder.build();

            if (size > 1) {
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;
                // Fits the two points on a full-screen-sized area with 160 dp padding on every
                // side.
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, AppUtils3.dpToPx(160, mActivity));
                mMap.animateCamera(cu, new CameraCallback());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getLocationPermission() {
        // Requests fine and coarse together; the result goes to the activity under this request
        // code.
        ActivityCompat.requestPermissions(mActivity, permissions, 1115);
    }

    /**
     * Returns the bounding-box centre, not the area's centroid: points (0,0), (0,2) and (4,0) give
     * bounds lat 0..4 and lng 0..2, so the centre is (2,1). An empty list makes build throw, which
     * is why onAreasLoaded skips areas without points.
     */
    private LatLng getPolygonCenterPoint(List<Coordinates> polygonPointsList) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Coordinates point : polygonPointsList) {
            builder.include(new LatLng(point.lat(), point.lng()));
        }
        LatLngBounds bounds = builder.build();
        return bounds.getCenter();
    }

    // Returns true only when a mock location is detected and the warning dialog is shown
    private boolean checkMockLocation() {
        if (mLastLocation == null)
            return false;
        // Any value of the ALLOW_MOCK_LOCATION setting other than "0" counts as mock; a missing
        // setting does not.
        String allowMock = Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
        boolean isMock = mLastLocation.isFromMockProvider()
                || (allowMock != null && !allowMock.equals("0"));
        boolean forceMock;
        // A missing cache entry counts as true, so the mock check is active unless the cache
        // explicitly holds false.
        synchronized (commonServiceProxy) {
            Boolean value = (Boolean) commonServiceProxy.cache.get("PREFS_CHECK_MOCK_PARAMS");
            forceMock = value == null ? true : value;
        }
        // After the first dialog showMock is false, so later calls return false and callers carry
        // on even with a mock fix.
        boolean isMockAvailable = isMock && forceMock && showMock;
        if (isMockAvailable) {
            showMock = false;
            // Both actions of the dialog are built with kind 0.
            mActivity.showConfirmDialog(null, getString(R.string.mock_location_dialog), getString(R.string.contact_us), getString(R.string.alert_cancel), false, new CheckInClickListener(this,0), new CheckInRunnable(this,0));
        }
        return isMockAvailable;
    }

    /**
     * Refused when a mock location is detected; otherwise Observers built with the coupon id
     * supplies both the request and the callback for checkIn.
     */
    private void startCheckIn(int couponId) {

        if (checkMockLocation()) {
            return;
        }

        Observers observers = new Observers(this,couponId);
        repository.api.checkIn(observers.request, observers);
    }

    /**
     * States other than 0, 1 and 5 are ignored.
     */
    private void onStateSuccess(CouponInfo jo) {

        switch (jo.state) {
            // State 0 runs the location pipeline with dialogs allowed.
            case 0:
                processLocationPipline(true);
                break;
            case 1:
                // Without remaining seconds the wait cannot be counted down, so nothing is shown
                // and the pipeline is not started.
                if (AppHelper.isNullOrEmpty(jo.remainingSeconds))
                    break;

                // Clears the list data only, not the drawn overlays; isShowListTimer blocks area
                // loading from later fixes while the wait lasts. E.g. remainingSeconds "120"
                // starts the timer at 120.
                areas.clear();
                isShowListTimer = true;
                showTimeOut(jo);
                // The pipeline still runs, so the camera keeps following the user during the wait.
                processLocationPipline(true);
                break;
            case 5:
                ToastHelper.instance.showDialog(mActivity, getString(R.string.exit_from_area), getString(R.string.alert_ok), null);
                break;
        }
    }

    private void onStateFailure(RetrofitError retrofitError) {
        // Replies can arrive after the fragment is detached, when no message can be shown.
        if (!isAdded() || mActivity == null)
            return;
        if (AppHelper.isNullOrEmpty(retrofitError.getMessage())) {
            return;
        }
        ToastHelper.instance.showToast(mActivity, retrofitError.getMessage());
    }


    private void drawPolygon(MapOverlay data) {
        if (mMap == null) return;
        List<Coordinates> points = data.points;
        PolygonOptions options = new PolygonOptions();
        for (Coordinates point : points) {
            options.add(new LatLng(point.lat(), point.lng()));
        }
        // A border width of 0 or less falls back to 3 px; Color.parseColor throws on a malformed
        // colour, which onAreasLoaded catches.
        mAreaPolygons.put(String.valueOf(data.id), mMap.addPolygon(options.strokeWidth(data.borderWidth > 0 ? data.borderWidth : 3f).strokeColor(Color.parseColor(data.borderColor)).fillColor(Color.parseColor(data.fillColor))));
    }

    private void drawCircle(MapOverlay data) {
        if (mMap == null) return;
        // Only the first point is used as the centre; the radius is in metres.
        Coordinates point = data.points.get(0);
        CircleOptions options = new CircleOptions().center(new LatLng(point.lat(), point.lng())).radius(data.radius);
        mAreaCircles.put(String.valueOf(data.id), mMap.addCircle(options.strokeWidth(data.borderWidth > 0 ? data.borderWidth : 3f).strokeColor(Color.parseColor(data.borderColor)).fillColor(Color.parseColor(data.fillColor))));
    }

    /**
     * Only area markers carry a MapOverlay tag, so taps on the user marker notify nobody.
     * Returning false keeps the map's default behaviour of centring the marker and showing its
     * title.
     */
    private static boolean onMarkerTap(Marker marker) {
        MapOverlay tag = (MapOverlay) marker.getTag();
        if (tag != null) {
            for (CheckInCallbacks listener : MarkerListenerRegistry.getInstance().listeners) {
                listener.onMarkerClick(tag);
            }
        }
        return false;
    }

    /**
     * Draws a 62 by 76 dp marker: the background drawable, then the image clipped to a 52 dp
     * circle at a 5 dp inset. With a null image only the background is drawn; any Throwable leaves
     * whatever was drawn, or null if the bitmap was never created.
     */
    private Bitmap createMarkerBitmap(Bitmap image, boolean isCircular) {
        Bitmap bitmap = null;
        try {
            int width = AppUtils3.dpToPx(62, mActivity);
            int height = AppUtils3.dpToPx(76, mActivity);
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.TRANSPARENT);

            Canvas canvas = new Canvas(bitmap);
            Drawable background = mActivity.getResources().getDrawable(isCircular ? R.drawable.circular_marker_background : R.drawable.marker_background);
            background.setBounds(0, 0, width, height);
            background.draw(canvas);

            Paint roundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            RectF bitmapRect = new RectF();
            canvas.save();

            if (image != null) {
                Shader shader;
                // After scaling to 52 dp, scale below is 52 dp divided by 52 dp, i.e. 1, so the
                // matrix effectively just shifts the image by 5 dp to line up with the rectangle.
                Bitmap shaderBitmap = Bitmap.createScaledBitmap(image, AppUtils3.dpToPx(52, mActivity), AppUtils3.dpToPx(52, mActivity), false);
                BitmapShader bitmapShader = new BitmapShader(shaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                Matrix matrix = new Matrix();
                shader = bitmapShader;
                float scale = (float) (AppUtils3.dpToPx(52, mActivity)) / (float) shaderBitmap.getWidth();
                matrix.postTranslate(AppUtils3.dpToPx(5, mActivity), AppUtils3.dpToPx(5, mActivity));
                matrix.postScale(scale, scale);
                roundPaint.setShader(shader);
                shader.setLocalMatrix(matrix);
                // The rectangle runs from 5 to 57 dp (52 dp wide), and a corner radius of 26 dp,
                // half that width, turns the rounded rectangle into a circle.
                bitmapRect.set(AppUtils3.dpToPx(5, mActivity), AppUtils3.dpToPx(5, mActivity), AppUtils3.dpToPx(57, mActivity), AppUtils3.dpToPx(57, mActivity));
                canvas.drawRoundRect(bitmapRect, AppUtils3.dpToPx(26, mActivity), AppUtils3.dpToPx(26, mActivity), roundPaint);
            }
            canvas.restore();
            try {
                // Detaches the canvas from the bitmap; failures here are ignored because the
                // bitmap is already complete.
                canvas.setBitmap(null);
            } catch (Exception ignored) {
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    private void retryLocationPipeline() {
        processLocationPipline(true);
    }

    private void showItemsFromAreas() {
        binding.checkInBoxHolder.showItems(areas);
    }

    /**
     * Removes the scroll listener for the current orientation before scrolling to position 0, then
     * after 2000 ms runs the holder's kind 22 action; a missing layout config counts as portrait.
     */
    private void onScrollToTopClick(View view) {
        handler.post(singleTapRunnable);
        if (areas != null && areas.size() > 0) {
            CheckInBoxHolder checkInBox = binding.checkInBoxHolder;
            LayoutWidthProvider layoutProvider = BoxAdapter.layoutConfig;
            if (layoutProvider == null ? false : layoutProvider.isLandscape()) {
                checkInBox.recyclerView.removeOnScrollListener(checkInBox.landscapeScrollListener);
            } else {
                checkInBox.recyclerView.removeOnScrollListener(checkInBox.portraitScrollListener);
            }
            RecyclerView recyclerView = checkInBox.recyclerView;
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
            }
            new Handler().postDelayed(new DeferredActionRunnable(checkInBox, 22), 2000);
        }
    }

    @Override
    public void onGiftClick(int couponId) {
        startCheckIn(couponId);
    }

    /**
     * The index container pops in by scaling from 0 to 1 on both axes over 200 ms, with a kind 4
     * end action on the action bar.
     */
    private void animateActionbarIndex() {
        CheckInActionbar checkInActionbar = binding.actionBar;
        checkInActionbar.indexContainer.setVisibility(View.VISIBLE);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(checkInActionbar.indexContainer, "scaleX", 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(checkInActionbar.indexContainer, "scaleY", 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorEndAction(checkInActionbar,4));
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    /**
     * The timer fades out over 300 ms and then the list fades in over 700 ms. The listener numbers
     * match onCheckInAnimationUpdate kinds 5 and 6 and the modes of onCheckInAnimationStart and
     * End: 4 hides the timer at the end, 0 shows the list at the start.
     */
    private void updateUserInterface() {
        ObjectAnimator hideTimeOut = ObjectAnimator.ofFloat(binding.checkInTimer, "alpha", 1f, 0f);
        hideTimeOut.setDuration(300);
        hideTimeOut.addUpdateListener(new AnimatorUpdateAction(this,5));
        hideTimeOut.addListener(new AnimationStateListener(this,4));

        ObjectAnimator displayList = ObjectAnimator.ofFloat(binding.checkInBoxHolder, "alpha", 0f, 1f);
        displayList.setDuration(700);
        displayList.addUpdateListener(new AnimatorUpdateAction(this, 6));
        displayList.addListener(new AnimationStateListener(this,0));

        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(binding.myLocation, "scaleX", 0f, 1f);
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(binding.myLocation, "scaleY", 0f, 1f);
        animScaleX.addUpdateListener(new AnimatorUpdateAction(this,7));
        animScaleY.addUpdateListener(new AnimatorUpdateAction(this,0));
        animScaleX.addListener(new AnimationStateListener(this,1));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(hideTimeOut, displayList);
        // The my-location button is scaled back in only when showTimeOut left it INVISIBLE;
        // without a set duration the pair takes the 300 ms default and starts with the set.
        if (binding.myLocation.getVisibility() == View.INVISIBLE)
            animatorSet.playTogether(animScaleX, animScaleY);
        animatorSet.start();
    }

    /**
     * Mirror of updateUserInterface: the list fades out over 300 ms, then the timer fades in over
     * 1000 ms and its listener carries the coupon for the countdown, while the my-location button
     * shrinks to nothing and ends INVISIBLE (mode 3).
     */
    private void showTimeOut(CouponInfo jo) {

        ObjectAnimator hideList = ObjectAnimator.ofFloat(binding.checkInBoxHolder, "alpha", 1f, 0f);
        hideList.setDuration(300);
        hideList.addUpdateListener(new AnimatorUpdateAction(this,2));
        hideList.addListener(new AnimationStateListener(this,2));

        ObjectAnimator timeOut = ObjectAnimator.ofFloat(binding.checkInTimer, "alpha", 0f, 1f);
        timeOut.setDuration(1000);
        timeOut.addUpdateListener(new AnimatorUpdateAction(this,1));
        timeOut.addListener(new TimeOutAnimatorListener(2,this,false, jo));

        ValueAnimator animScaleX = ObjectAnimator.ofFloat(binding.myLocation, "scaleX", 1f, 0f);
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(binding.myLocation, "scaleY", 1f, 0f);
        animScaleX.addUpdateListener(new AnimatorUpdateAction(this,3));
        animScaleY.addUpdateListener(new AnimatorUpdateAction(this,4));
        animScaleX.addListener(new AnimationStateListener(this,3));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animScaleX, animScaleY);
        animatorSet.playSequentially(hideList, timeOut);
        animatorSet.start();
    }


    /**
     * Only the GPS provider counts; network location alone reads as off, and any exception reads
     * as off.
     */
    private boolean isLocationEnabled() {
        try {
            LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean isLocationPermissionGranted() {
        // Either permission is enough for the pipeline to go on.
        return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }


    private void showLocationPermissionDialog() {
        // Read with default false, so the first branch below applies until something stores true
        // under this key.
        boolean isPermissionGSPShowed = prefs.preferences.getBoolean("LOCATION_PREFPERMISSION_FLAG", false);

        // && binds tighter than ||, so this is true when the fine-location rationale is due on an
        // API above M, or when the coarse-location rationale is due on any API.
        boolean shouldShowPermissionRationally = Build.VERSION.SDK_INT > Build.VERSION_CODES.M &&
                ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permissions[0])
                        || ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permissions[1]);

        // Replaced with "Location" whenever the default locale's language is not "fa".
        String locationWord = "مکان";

        if (!isPermissionGSPShowed) {//this is first time that we want to request location permission
            ToastHelper.instance.showDialog(mActivity, mActivity.getResources().getString(R.string.shared_location_permission), getString(R.string.alert_permission_allow), new PermissionDialogListener(this,0));
        } else if (!shouldShowPermissionRationally) {
            try {
                if (!"fa".equalsIgnoreCase(Locale.getDefault().getLanguage()))
                    locationWord = "Location";
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The word is inserted into the string resource's placeholder.
            ToastHelper.instance.showDialog(mActivity, String.format(getString(R.string.permission_rationally_always), locationWord),getString(R.string.alert_ok), new PermissionDialogListener(this,1));
        } else {
            ToastHelper.instance.showDialog(mActivity, getString(R.string.shared_location_permission), getString(R.string.alert_permission_ok), new PermissionDialogListener(this,2));
        }
    }


    /**
     * Does nothing when gpsUtility is missing. If GPS is already on, the pipeline reruns with
     * dialogs off, so this method is not reached again in a loop.
     */
    private void showEnableLocationDialog() {
        if (gpsUtility != null) {
            ActivityCallbackHolder activityResult = new ActivityCallbackHolder(this,17);

            if (gpsUtility.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                isGpsOn = true;
                processLocationPipline(!isGpsOn);
            } else {
                // Listeners are tied to the activity, so Play services drops them when that
                // activity stops; both are built with the same result holder.
                gpsUtility.task.addOnSuccessListener((Activity) gpsUtility.context, new MultiTypeListener(activityResult,5)).
                        addOnFailureListener((Activity) gpsUtility.context, new DispatchingCallback(7,gpsUtility,activityResult));
            }
        }
    }

    /**
     * Kind 0 routes the reply through onResponse to onStateSuccess, and a failure to
     * onStateFailure; offline, only a warning is shown.
     */
    public void onEntryCheckState() {
        if (!FeatureFlags.isConnected()) {
            mActivity.showNoConnectionWarningToast();
            return;
        }
        repository.api.getCheckInState(new ResponseCallback(this,0));
    }

    /**
     * The same one-time area load as in onLocationResult, but here the user marker is placed or
     * moved first, and exceptions are only printed.
     */
    public void onLocationChanged() {
        try {
            if (checkMockLocation()) {
                return;
            }

            addUserMarker();

            if (!isShowListTimer && isShowList && areas.size() == 0) {
                if (mLastLocation != null) {
                    isShowList = false;
                    isShowListTimer = true;
                    getLocations();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With permission and GPS on, location is read; otherwise the matching dialog is shown, but
     * only when shouldShowDialog is true, so a false argument makes the call silent except when
     * location can already be read.
     */
    private void processLocationPipline(boolean shouldShowDialog) {
        isGpsOn = isLocationEnabled();
        if (isLocationPermissionGranted()) {
            if (isGpsOn) {
                onPermissionGranted();
            } else {
                if (shouldShowDialog)
                    showEnableLocationDialog();
            }
        } else {
            if (shouldShowDialog)
                showLocationPermissionDialog();
        }
    }

    /**
     * The four update handlers copy the animated float onto one view property each.
     */
    private void onUpdateDScaleX(ValueAnimator animation) {
        float update = (float) animation.getAnimatedValue();
        binding.myLocation.setScaleX(update);
    }

    private void onUpdateDScaleY(ValueAnimator animation) {
        float update = (float) animation.getAnimatedValue();
        binding.myLocation.setScaleY(update);
    }

    private void onUpdateCAlpha(ValueAnimator animation) {
        float update = (float) animation.getAnimatedValue();
        binding.checkInTimer.setAlpha(update);
    }


    private void onUpdateBAlpha(ValueAnimator animation) {
        float update = (float) animation.getAnimatedValue();
        binding.checkInBoxHolder.setAlpha(update);
    }

    /**
     * Returns null as the Unit result the Kotlin subscriber expects; the state is requested again.
     */
    public Unit onEntryCheckEvent(EntryCheckEvent event) {
        onEntryCheckState();
        return null;
    }

    /**
     * A provider other than GPS, or an empty one, counts as GPS off and leaves the screen through
     * the back dispatcher.
     */
    public Unit onGpsStateChanged(ConnectionEvent event) {
        if(!isAdded())
            return null;
        isGpsOn = !AppHelper.isNullOrEmpty(event.provider) && event.provider.equals(LocationManager.GPS_PROVIDER);
        if (isGpsOn) {
            processLocationPipline(true);
        } else {
            mActivity.getOnBackPressedDispatcher().onBackPressed();
        }
        return null;
    }

    public Unit onIndexChanged(IndexHolder indexHolder) {

        if(!isAdded())
            return null;
        // Dialogs are allowed only at index 0; other indexes rerun the pipeline silently.
        processLocationPipline(indexHolder.index == 0);
        return null;
    }

    /**
     * Same effect as the onUpdate handlers, used by the timeout animation's update kinds 3, 4, 1
     * and 2.
     */
    private void onTimeOutDScaleX(ValueAnimator animation) {
        float update = (float) animation.getAnimatedValue();
        binding.myLocation.setScaleX(update);

    }

    private void onTimeOutDScaleY(ValueAnimator animation) {
        float update = (float) animation.getAnimatedValue();
        binding.myLocation.setScaleY(update);

    }

    private void onTimeOutCAlpha(ValueAnimator animation) {
        float update = (float) animation.getAnimatedValue();
        binding.checkInTimer.setAlpha(update);

    }

    private void onTimeOutBAlpha(ValueAnimator animation) {
        float update = (float) animation.getAnimatedValue();
        binding.checkInBoxHolder.setAlpha(update);

    }

    /**
     * This and the next handler both request location permission.
     */
    public Unit onPermissionRationaleAccepted() {
        getLocationPermission();
        return null;
    }

    public Unit onPermissionRationaleAccepted2() {
        getLocationPermission();
        return null;
    }

    /**
     * Opens this app's details page in system settings, where a permission the system will no
     * longer prompt for can be granted.
     */
    public Unit onPermissionRequestAccepted() {
        //navigate to setting for changing permission
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
        i.setData(uri);
        mActivity.startActivity(i);
        return null;
    }

    /**
     * Leaves this screen, then opens the contact screen.
     */
    private void onMockDialogContact() {
        mActivity.getOnBackPressedDispatcher().onBackPressed();
        mActivity.startFragment(new ContactUsFragment());
    }

    private void onMockDialogCancel(View v) {
        mActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    // Written: the bodies of the answers (ResponseCallback, Observers) and image targets.
    /** The areas near the user arrived: each is drawn (circle or polygon), marked and listed. */
    private void onAreasLoaded(List<MapOverlay> result) {
        // Replies can come after the view is destroyed, when binding or mActivity are gone.
        if (!isAdded() || binding == null) {
            return;
        }
        // Old overlays are removed before areas is replaced, while the id-keyed maps still match
        // the drawn shapes.
        clearAreas();
        // A copy is kept, so the center values written by addAreaMarker change this list and not
        // the server result.
        areas = result == null ? new ArrayList<>() : new ArrayList<>(result);
        for (int i = 0; i < areas.size(); i++) {
            MapOverlay area = areas.get(i);
            // Areas without points are listed but not drawn or marked.
            if (area.points == null || area.points.isEmpty()) {
                continue;
            }
            try {
                // One point is a circle of radius metres around it; more make a polygon.
                if (area.points.size() == 1) {
                    drawCircle(area);
                } else {
                    drawPolygon(area);
                }
                addAreaMarker(area, i);
            } catch (RuntimeException e) {
                // A malformed colour or point skips the shape, the area stays listed.
                e.printStackTrace();
            }
        }
        // An empty reply hides the box and shows a toast; the list flags stay flipped, so later
        // fixes do not request again.
        if (areas.isEmpty()) {
            binding.checkInBoxHolder.setVisibility(View.GONE);
            ToastHelper.instance.showToast(mActivity, getString(R.string.check_in_no_area));
            return;
        }
        // The list fades in before its items are set, then the camera fits and the action bar
        // index pops in.
        updateUserInterface();
        showItemsFromAreas();
        moveCameraToFitAll();
        animateActionbarIndex();
    }

    /** The action bar's area-list button (shown once the areas arrive): the areas as a list. */
    public void showAreaList() {
        // The activity must be a MainActivity; any other host makes the cast throw.
        final unnamed.AreaListResponse response = new unnamed.AreaListResponse();
        response.areas = areas;
        ((ir.zennetro.mybook.core.MainActivity) mActivity).startCheckInListFragment(response);
    }

    private void onAreasFailed(RetrofitError error) {
        if (!isAdded() || binding == null) {
            return;
        }
        // The next location fix may try again.
        isShowList = true;
        isShowListTimer = false;
        // The box shown by getLocations is hidden again; an empty error message shows nothing.
        binding.checkInBoxHolder.setVisibility(View.GONE);
        onStateFailure(error);
    }

    /** Removes the drawn areas and their markers (before a new list is drawn). */
    private void clearAreas() {
        // Removes from the map first, then clears each collection; areas and the image targets are
        // kept.
        for (Marker marker : mAreaMarkers) {
            marker.remove();
        }
        mAreaMarkers.clear();
        for (Polygon polygon : mAreaPolygons.values()) {
            polygon.remove();
        }
        mAreaPolygons.clear();
        for (Circle circle : mAreaCircles.values()) {
            circle.remove();
        }
        mAreaCircles.clear();
        // Marker images that arrive after this clear fall back to the area's stored center in
        // onAreaMarkerImage.
        mAreaLocations.clear();
    }

    /**
     * The check-in's answer: a prize opens the prize screen, otherwise the server's message is
     * shown; afterwards the state is read again (the wait until the next check-in).
     */
    private void onCheckInResult(CheckInResponse result) {
        // A null reply or a detached fragment drops the result without rereading the state.
        if (!isAdded() || result == null) {
            return;
        }
        if (result.hasPrize) {
            // Copies the reply's fields into the prize screen's request; the server message
            // becomes the text.
            CheckInPrizeResponse prize = new CheckInPrizeResponse();
            prize.title = result.title;
            prize.text = result.message;
            prize.imageUri = result.imageUri;
            prize.buttonText = result.buttonText;
            prize.destination = result.destination;
            prize.coupon = result.coupon;
            ((ir.zennetro.mybook.core.MainActivity) mActivity).startCheckInPrizeFragment(prize);
        } else if (!AppHelper.isNullOrEmpty(result.message)) {
            ToastHelper.instance.showDialog(mActivity, result.message, null, null);
        }
        // Runs after a prize as well as after a message.
        onEntryCheckState();
    }

    /** An area's marker image is ready: the marker goes on the map at the area's centre. */
    public void onAreaMarkerImage(MapOverlay area, Bitmap image) {
        if (mMap == null || !isAdded()) {
            return;
        }
        // Falls back to the area's center, e.g. for an image arriving after clearAreas; with
        // neither, no marker is added.
        LatLng position = mAreaLocations.get(String.valueOf(area.id));
        if (position == null && area.center != null) {
            position = CheckInBoxHolder.toLatLng(null, area.center);
        }
        if (position == null) {
            return;
        }
        // A failed icon leaves the map's default pin in place of the custom one.
        Bitmap icon = createMarkerBitmap(image, true);
        MarkerOptions options = new MarkerOptions().position(position).title(area.title);
        if (icon != null) {
            options.icon(BitmapDescriptorFactory.fromBitmap(icon));
        }
        Marker marker = mMap.addMarker(options);
        if (marker != null) {
            // The tag is what lets onMarkerTap pass the area to the registered listeners.
            marker.setTag(area);
            mAreaMarkers.add(marker);
        }
    }

    /** ResponseCallback kind 0: the check-in state; kind 1: the areas near the user. */
    public static void onResponse(CheckInFragment fragment, int kind, Object result) {
        // The result is cast unchecked by kind; only the state path checks isAdded here, while the
        // area path checks it inside onAreasLoaded.
        if (kind == 0) {
            if (fragment.isAdded()) fragment.onStateSuccess((CouponInfo) result);
        } else {
            fragment.onAreasLoaded((List<MapOverlay>) result);
        }
    }

    public static void onResponseError(CheckInFragment fragment, int kind, RetrofitError error) {
        // Any kind other than 0 is treated as an area-request failure.
        if (kind == 0) fragment.onStateFailure(error);
        else fragment.onAreasFailed(error);
    }

    /** Observers: the check-in's answer, or its refusal. */
    public static void onCheckIn(CheckInFragment fragment, CheckInResponse result, RetrofitError error) {
        // An error takes precedence; otherwise the result, even null, goes to onCheckInResult.
        if (error != null) fragment.onStateFailure(error);
        else fragment.onCheckInResult(result);
    }

    // Entry points of the listener classes (unnamed.CheckInClickListener, CheckInRunnable,
    // AnimatorUpdateAction, AnimationStateListener, TimeOutAnimatorListener, UserMarkerListener).

    /** The mock-location dialog's "contact us". */
    public static void onPrimaryClick(CheckInFragment fragment, View view) {
        fragment.onMockDialogContact();
    }

    /** The list button. */
    public static void onSecondaryClick(CheckInFragment fragment, View view) {
        fragment.onScrollToTopClick(view);
    }

    /** Kind 0 closes the screen (mock-location dialog's cancel); 1 centres the map on the user;
     * 2 scrolls the area list to its top; 3 and 4 show the area list. */
    public static void runCheckInAction(CheckInFragment fragment, int kind) {
        // Posted or delayed actions can run after the fragment is detached, so they are dropped
        // then.
        if (!fragment.isAdded()) {
            return;
        }
        switch (kind) {
            case 0:
                fragment.onMockDialogCancel(null);
                break;
            // Kind 5 reruns the location pipeline with dialogs allowed.
            case 5:
                fragment.processLocationPipline(true);
                break;
            case 1:
                if (fragment.mLastLocation != null) {
                    fragment.moveCamera(fragment.mLastLocation, DEFAULT_ZOOM);
                }
                break;
            case 2:
                // Assumes the box holder exists.
                fragment.binding.checkInBoxHolder.recyclerView.smoothScrollToPosition(0);
                break;
            // Kinds 3, 4 and every unlisted kind show the current areas in the box.
            default:
                fragment.showItemsFromAreas();
                break;
        }
    }

    public static void onCheckInAnimationUpdate(CheckInFragment fragment, int kind, ValueAnimator animation) {
        // Kinds 0 and 7 (the default) scale the my-location button and 5 and 6 fade the timer and
        // the list for updateUserInterface; kinds 1 to 4 do the same jobs for showTimeOut.
        switch (kind) {
            case 0: fragment.onUpdateDScaleY(animation); break;
            case 1: fragment.onTimeOutCAlpha(animation); break;
            case 2: fragment.onTimeOutBAlpha(animation); break;
            case 3: fragment.onTimeOutDScaleX(animation); break;
            case 4: fragment.onTimeOutDScaleY(animation); break;
            case 5: fragment.onUpdateCAlpha(animation); break;
            case 6: fragment.onUpdateBAlpha(animation); break;
            default: fragment.onUpdateDScaleX(animation); break;
        }
    }

    /** The list fades and the list button pops in visible (modes 0 and 1), the wait's timer fades in visible (mode 5). */
    public static void onCheckInAnimationStart(CheckInFragment fragment, int mode) {
        // Other modes do nothing at start.
        if (mode == 0) {
            fragment.binding.checkInBoxHolder.setVisibility(View.VISIBLE);
        } else if (mode == 1) {
            fragment.binding.myLocation.setVisibility(View.VISIBLE);
        } else if (mode == 5) {
            fragment.binding.checkInTimer.setVisibility(View.VISIBLE);
        }
    }

    /** The timer (mode 4) and the list (mode 2) are gone once faded out, the list button (mode 3)
     * once scaled down. */
    public static void onCheckInAnimationEnd(CheckInFragment fragment, int mode) {
        // The button ends INVISIBLE rather than GONE, which is the state updateUserInterface
        // checks before scaling it back in.
        if (mode == 4) {
            fragment.binding.checkInTimer.setVisibility(View.GONE);
        } else if (mode == 2) {
            fragment.binding.checkInBoxHolder.setVisibility(View.GONE);
        } else if (mode == 3) {
            fragment.binding.myLocation.setVisibility(View.INVISIBLE);
        }
    }

    /** The wait screen is shown: it counts down the seconds left until the next check-in. */
    public static void onTimeOutShown(CheckInFragment fragment, CouponInfo coupon) {
        // Nothing starts when the fragment is detached or the coupon has no remaining seconds.
        if (!fragment.isAdded() || coupon == null || AppHelper.isNullOrEmpty(coupon.remainingSeconds)) {
            return;
        }
        // Leading and trailing spaces are trimmed, e.g. " 90 " starts at 90; text that is not a
        // whole number makes Long.parseLong throw NumberFormatException.
        fragment.binding.checkInTimer.start(Long.parseLong(coupon.remainingSeconds.trim()));
    }

    /** The user's avatar arrived: it becomes the user's marker on the map. */
    public static void onUserAvatarLoaded(CheckInFragment fragment, android.graphics.Bitmap bitmap) {
        // Without a map, a fix or a bitmap, the avatar is dropped; the username's target entry
        // stays, so addUserMarker will not start the load again.
        if (fragment.mMap == null || fragment.mLastLocation == null || bitmap == null) {
            return;
        }
        // The avatar is used as the icon as is, without createMarkerBitmap; the marker has no tag,
        // so taps on it reach no listener.
        fragment.mUserMarker = fragment.mMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                .position(new LatLng(fragment.mLastLocation.getLatitude(), fragment.mLastLocation.getLongitude()))
                .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap)));
    }
}
