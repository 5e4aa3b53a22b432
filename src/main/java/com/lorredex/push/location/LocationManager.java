/*
 * Wraps a Google Play services location client to run one-shot location requests and timed
 * tracking, to register geofences that arrive in push messages, and to hand each accepted fix to a
 * host callback intent, the push client and a listener. Location updates and geofence transitions
 * both go through one service PendingIntent aimed at LocationService, and static accessors expose
 * this manager's state to other classes. handleLocation filters incoming fixes, and
 * updateStateAndSendLocation publishes them and ends the request. Mode, tracking window, geofence
 * messages and remaining notification counts live in default SharedPreferences, so they outlive
 * the object. Work started while the client is disconnected is deferred until onConnected.
 */
package com.lorredex.push.location;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.ChabokNotification;
import com.lorredex.push.PCS;
import com.lorredex.push.PushMessage;
import com.lorredex.push.PushService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GeofenceKeyHelper;

/**
 * The manager used to do different location based tasks based on the LocationParams.
 * It`s also responsible for geofencing functionality
 */

@SuppressWarnings({"WeakerAccess", "unused"})
public class LocationManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    // Extra key under which the last accepted Location is put into the callback intent.
    public static final String LOCATION_KEY = "location-key";

    // Created on the first init call and returned by later calls.
    public static LocationManager instance;

    public GoogleApiClient googleApiClient;
    // Built by startLocationUpdates and read by startLocationService; null until
    // startLocationUpdates has run.
    public LocationRequest locationRequest;
    // Host intent started with each published location; it is also persisted as a URI so
    // restoreIntent can rebuild it when this field is null.
    public Intent callbackIntent;

    public Context context;

    // One-shot action run by the next onConnected, which then clears it.
    public ConnectCallback connectCallback;
    public SharedPreferences preferences;
    public OnLocationUpdateListener listener;
    // While true, stop() leaves the fused location updates registered.
    public boolean backgroundMode = false;
    // Copied from the last startLocationUpdates call; interval is in milliseconds, as handed to
    // LocationRequest.
    public long interval;
    public LocationAccuracy accuracy;
    public float distance;
    // Best fix chosen by handleLocation; null marks the start of a new listening session, which
    // starts the publish-delay timer.
    public Location lastLocation;
    // Minimum time in milliseconds after listening starts before a fix is published;
    // setWaitDurationBeforePublish takes seconds instead.
    public long publishDelay = 1000; //millisecond
    // Set true once handleLocation publishes in the current session and reset to false when a new
    // session starts.
    public boolean published = false;

    // Builds the client with the location API, starts connecting at once and registers this object
    // as a listener on the push client.
    public LocationManager(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        googleApiClient.connect();
        AdpPushClient.get().addListener(this);
    }

    // Restarts tracking from persisted values at HIGH accuracy; the stored interval is in seconds,
    // so 30 becomes 30000 ms, and missing values default to zero interval and zero distance.
    public static void restoreTracking(LocationManager locationManager) {
        float distance = locationManager.preferences.getFloat("distance", 0);
        long interval = locationManager.preferences.getLong("interval", 0);
        LocationParams locationParams = new LocationParams.Builder().setAccuracy(LocationAccuracy.HIGH)
                .setDistance(distance).setInterval(interval * 1000).build();
        locationManager.enableBackgroundMode();
        locationManager.startLocationUpdates(locationParams);

    }

    // Static accessors expose private state and actions to other classes.
    public static boolean isPublished(LocationManager locationManager) {
        return locationManager.published;
    }

    public static void startServiceFor(LocationManager locationManager) {
        locationManager.startLocationService();
    }

    public static OnLocationUpdateListener getListener(LocationManager locationManager) {
        return locationManager.listener;
    }

    public static GoogleApiClient getClient(LocationManager locationManager) {
        return locationManager.googleApiClient;
    }

    public static SharedPreferences getPreferences(LocationManager locationManager) {
        return locationManager.preferences;
    }

    // Publishes lastLocation at once, skipping the filtering and the delay check in
    // handleLocation.
    public static void triggerUpdate(LocationManager locationManager) {
        locationManager.updateStateAndSendLocation();
    }

    public static Location lastLocationOf(LocationManager locationManager) {
        return locationManager.lastLocation;
    }

    public static void addGeofenceTo(LocationManager manager, Geofence geofence) {
        manager.addGeofence(geofence);
    }

    // The context given on the first call is kept; contexts passed on later calls are ignored.
    public static LocationManager init(Context context) {
        PCS.d("LocationManager", "Called init in LocationManager.");
        if (instance == null) {
            instance = new LocationManager(context);
        }
        return instance;
    }

    /**
     * Add callback intent which will be executed after receiving location points
     *
     * @param intent the intent that will be started by you after receiving new location
     */
    public void addCallbackIntent(Intent intent) {
        this.callbackIntent = intent;
        // Saved as a URI string so restoreIntent can rebuild the intent when the field is null.
        String uri = intent.toUri(0);
        preferences.edit().putString("host_intent_uri_key", uri).apply();
    }

    /**
     * Adds listener for location update API
     *
     * @param listener the listener to notify
     */
    public void addListener(OnLocationUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Tries to connect to the google play service for receiving location`s point events.
     * In case of being already connected it will do nothing.
     */
    public void connect() {
        PCS.d("LocationManager", "connect: ");

        // Connects only when the client exists and is not already connected.
        if (googleApiClient != null && !googleApiClient.isConnected())
            googleApiClient.connect();
    }

    /**
     * By calling this method in your activity`s onPause() method you can make sure that
     * the location updates will stop inside background, this way you will stop receiving
     * location point from google play service after detaching your app
     */
    public void disableBackgroundMode() {
        PCS.d("LocationManager", "disableBackgroundMode: called");

        backgroundMode = false;
    }

    /**
     * By calling this method in your activity`s onResume() method you can make sure that
     * the location updates will continue inside background, this way you will receive
     * location point inside background
     */
    public void enableBackgroundMode() {
        backgroundMode = true;
    }

    /**
     * Requests a single location update when the application starts.
     * It is ignored while tracking mode is active.
     */
    public void enableLocationOnLaunch() {
        // An active tracking window takes priority, so no single request is started.
        if (isInTrackingMode()) {
            PCS.d("LocationManager", "enableLocationOnLaunch is ignored when in tracking mode!");
            return;
        }
        requestSingleLocation(new SingleLocationListener(this));
    }

    /**
     * Get current accuracy of location updates
     *
     * @return the last Accuracy that updates are based on
     */
    public LocationAccuracy getAccuracy() {
        return accuracy;
    }

    /**
     * The smallest distance across that will trigger a new update
     *
     * @return the last distance
     */
    public float getDistance() {
        return distance;
    }

    /**
     * Get current interval between receiving updates
     *
     * @return the last interval
     */
    public long getIntervel() {
        return interval;
    }

    /**
     * Last known location that has been received
     *
     * @return null if there is no received location
     */
    public Location getLastLocation() {
        // Prefers the filtered fix from handleLocation; otherwise it asks the fused provider,
        // which needs a connected client and either fine or coarse permission, and returns null if
        // any of these steps fails.
        if (lastLocation != null)
            return lastLocation;
        if (googleApiClient == null || !googleApiClient.isConnected())
            return null;

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            PCS.e("LocationManager", "No permission available to get last location");
            return null;
        }

        Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (location != null) {
            return location;
        }

        PCS.e("LocationManager", "No location from fused getLastLocation");
        return null;
    }

    /**
     * Returns current mode of the locationRequest API
     *
     * @return true if locationRequest API will run inside background
     */
    public boolean isBackgoundModeEnabled() {
        return backgroundMode;
    }

    /**
     * Check is connected to Google play service or not
     * @return true if connected to google play service otherwise false
     */
    public boolean isConnected() {
        return googleApiClient.isConnected();
    }

    // Notifies the push client with CONNECTED, runs and clears any pending connectCallback so it
    // fires only once, then forwards the bundle to the listener.
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        PCS.d("LocationManager", "onConnected: called");
        AdpPushClient.get().notify(LocationEvent.CONNECTED);
        if (connectCallback != null) {
            connectCallback.onConnect();
            connectCallback = null;
        }
        if (listener != null) {
            listener.onConnected(bundle);
        }
    }

    // Only forwards the result to the listener; no reconnection is attempted here.
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        if (listener != null)
            listener.onConnectionFailed(connectionResult);

        PCS.d("LocationManager", "onConnectionFailed: ");
    }

    @Override
    public void onConnectionSuspended(int i) {
        if (listener != null)
            listener.onSuspended();

        PCS.d("LocationManager", "onConnectionSuspended: ");
    }

    // For each id, key_count holds the number of notifications still to show. While it is above
    // zero the stored enter message is shown and the count drops by one; at zero the next entry
    // removes the count and enter message keys and unregisters the geofence. With count 2, two
    // entries notify and the third removes it. An id with no stored count is removed on its first
    // entry without a notification.
    public void onEnteredGeofences(String[] geofenceIds, Location returnValue) {
        PCS.d("LocationManager", "onEnteredGeofences: called");
        for (String id : geofenceIds) {
            int count = preferences.getInt("key_count" + id, 0);
            if (count > 0) {
                PCS.d("LocationManager", "onEnteredGeofences: count: " + count + "location = " + returnValue);
                String title = preferences.getString("enter_message" + id, "");
                // The geofence id is passed as the notification title and the stored message as
                // its content; the notification id is built from the geofence id and the current
                // count.
                showGeofenceNotification(GeofenceKeyHelper.buildNotificationId(id, count), id, title);
                preferences.edit().putInt("key_count" + id, count - 1).apply();
            } else {
                preferences.edit().remove("key_count" + id).apply();
                preferences.edit().remove("enter_message" + id).apply();
                removeGeofenceById(id);
            }
        }
    }

    // Handles pushes whose data holds a geofence object: with a center array it sets up a
    // geofence, and without one it removes the geofence named by id. A missing id, r or count
    // throws JSONException, which is caught, and the push is dropped.
    public void onEvent(PushMessage message) {
        PCS.d("LocationManager", "Got a push, is it a geofence?");
        if (message.getData() != null && message.getData().has("geofence")) {
            PCS.d("LocationManager", "Yes it is a geofence push");
            JSONArray center = null;
            try {
                JSONObject data = message.getData();
                JSONObject geofenceData = data.getJSONObject("geofence");
                if (geofenceData.has("center"))
                    center = geofenceData.getJSONArray("center");
                if (center != null) {
                    long expire;
                    // expire is an absolute epoch time in milliseconds; without it the geofence
                    // lasts one hour from now (60 * 60 * 1000 = 3600000 ms).
                    if (geofenceData.has("expire") && geofenceData.get("expire") != null)
                        expire = geofenceData.getLong("expire");
                    else
                        expire = Calendar.getInstance().getTime().getTime() + 60 * 60 * 1000;

                    PCS.d("LocationManager", "setUpGeofence " + geofenceData);
                    // optDouble yields NaN for a missing center element instead of throwing;
                    // missing enter or exit texts default to "entering" and "exiting".
                    setUpGeofence(new GeofenceParams.Builder().setCenter(geofenceData.getString("id"),
                                    center.optDouble(0), center.optDouble(1))
                                    .setExpire(expire).setRadius(geofenceData.getInt("r")).build(),
                            geofenceData.has("enter") ? geofenceData.getString("enter") : "entering",
                            geofenceData.has("exit") ? geofenceData.getString("exit") : "exiting",
                            geofenceData.getInt("count"));
                } else {
                    if (geofenceData.has("id")) {
                        PCS.d("LocationManager", "removeGeofenceById " + geofenceData.getString("id"));
                        removeGeofenceById(geofenceData.getString("id"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }

    // Mirrors onEnteredGeofences with the exit message, and both transitions use the same
    // key_count: with count 3, enter, exit and enter each notify, and the next transition removes
    // the count and exit message keys and unregisters the geofence.
    public void onExitedGeofences(String[] geofenceIds, Location returnValue) {
        for (String id : geofenceIds) {
            int count = preferences.getInt("key_count" + id, 0);
            if (count > 0) {
                PCS.d("LocationManager", "onExitedGeofences: count: " + count);
                String title = preferences.getString("exit_message" + id, "");
                showGeofenceNotification(GeofenceKeyHelper.buildNotificationId(id, count), id, title);
                preferences.edit().putInt("key_count" + id, count - 1).apply();
            } else {
                preferences.edit().remove("key_count" + id).apply();
                preferences.edit().remove("exit_message" + id).apply();
                removeGeofenceById(id);
            }

        }
    }

    // Clears both the field and the persisted URI, so restoreIntent finds nothing.
    public void removeCallbackIntent() {
        this.callbackIntent = null;
        preferences.edit().remove("host_intent_uri_key").apply();
    }

    /**
     * Removes the specified geofence from the geofencing API.
     *
     * @param geofenceId id of the geofence object.
     */
    public void removeGeofenceById(final String geofenceId) {
        // Wraps the id in a one-element list for removeGeofencesByIds.
        final List<String> geofenceList = new ArrayList<>();
        geofenceList.add(geofenceId);

        removeGeofencesByIds(geofenceList);
    }

    /**
     * Removes all specified geofences from the geofencing API, if the google client is connected.
     *
     * @param geofencePrimaryKeys list of primaryKeys of the geofence objects that must be removed
     *                            from geofence API.
     */
    public void removeGeofencesByIds(final List<String> geofencePrimaryKeys) {
        // Returns without doing anything while disconnected; otherwise the removal result is
        // reported to RemoveGeofenceCallback.
        if (googleApiClient == null || !googleApiClient.isConnected())
            return;
        LocationServices.GeofencingApi.removeGeofences(googleApiClient, geofencePrimaryKeys)
                .setResultCallback(new RemoveGeofenceCallback(this));


    }

    public void removeListener() {
        listener = null;
    }

    // Ignored inside a tracking window. Otherwise it sets the mode to Single, keeps updates alive
    // in background, clears lastLocation so the next fix starts a fresh publish session, then
    // starts high-accuracy updates; updateStateAndSendLocation ends them after the first publish.
    public void requestSingleLocation(LocationListener locationRequest) {
        if (isInTrackingMode()) {
            PCS.d("LocationManager", "requestSingleLocation is ignored when in tracking mode!");
            return;
        }

        PCS.d("LocationManager", "requestSingleLocation: called");

        preferences.edit().putString("location_mode", "Single").apply();
        enableBackgroundMode();
        lastLocation = null;
        requestSingleUpdate();
    }

    // When connected it re-registers updates with the current locationRequest; otherwise it only
    // starts connecting.
    public void resume() {
        PCS.d("LocationManager", "resume Connected=" + googleApiClient.isConnected());
        if (googleApiClient.isConnected()) {
            startLocationService();
        } else {
            googleApiClient.connect();
        }
    }

    // Skips geofences whose expire time is not in the future, and otherwise turns the absolute
    // expiry into a remaining duration: an expiry 10 minutes ahead gives 600000 ms. Messages are
    // stored only when non-empty and the count only when positive, so earlier values for the same
    // id stay otherwise. While disconnected, registration waits for a connect listener on the push
    // client.
    public void setUpGeofence(GeofenceParams geofenceParams, String enter, String exit, int count) {
        PCS.d("LocationManager", "setUpGeofence: called");

        long now = Calendar.getInstance().getTime().getTime();
        if (geofenceParams.getExpire() - now > 0) {
            long duration = geofenceParams.getExpire() - now;
            Geofence geofence = new Geofence.Builder()
                    .setRequestId(geofenceParams.getId())
                    .setCircularRegion(geofenceParams.getLatitude(), geofenceParams.getLongitude(), geofenceParams.getRadius())
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                    .setExpirationDuration(duration)
                    .build();

            if (!TextUtils.isEmpty(enter))
                preferences.edit().putString("enter_message" + geofenceParams.getId(), enter).apply();

            if (!TextUtils.isEmpty(exit))
                preferences.edit().putString("exit_message" + geofenceParams.getId(), exit).apply();

            if (count > 0)
                preferences.edit().putInt("key_count" + geofenceParams.getId(), count).apply();

            if (googleApiClient.isConnected()) {
                addGeofence(geofence);
            } else {
                AdpPushClient.get().addListener(new GeofenceConnectListener(this, geofence));
                googleApiClient.connect();
            }
        }
    }

    /**
     * Set wait time before start publishing location in seconds
     *
     * @param publishDelay in second
     */
    public void setWaitDurationBeforePublish(long publishDelay) {
        // Seconds to milliseconds: 3 becomes 3000.
        this.publishDelay = (publishDelay * 1000);
    }

    /**
     * Start location updates manually with desired locationRequest value
     */
    public void startLocationUpdates(LocationParams locationParams) {
        // Fastest interval is set equal to the interval, and accuracy is mapped onto the matching
        // fused provider priority. While disconnected, a TrackingConnectCallback is stored so
        // onConnected starts the service.
        PCS.d("LocationManager", "startLocationUpdates: called");

        interval = locationParams.getInterval();
        distance = locationParams.getDistance();
        accuracy = locationParams.getAccuracy();
        LocationRequest request = LocationRequest.create()
                .setFastestInterval(interval)
                .setInterval(interval)
                .setSmallestDisplacement(distance);
        switch (locationParams.getAccuracy()) {
            case HIGH:
                request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                break;
            case NO_POWER:
                request.setPriority(LocationRequest.PRIORITY_NO_POWER);
                break;
            case LOW:
                request.setPriority(LocationRequest.PRIORITY_LOW_POWER);
                break;
            case MEDIUM:
                request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                break;
        }

        // Stored before the service starts because startLocationService reads this field rather
        // than a parameter.
        locationRequest = request;
        if (googleApiClient.isConnected()) {
            startLocationService();
        } else {
            connectCallback = new TrackingConnectCallback(this);
            googleApiClient.connect();
        }
    }

    // Persists a tracking window with duration and interval in seconds and the start time now,
    // then begins with one high-accuracy request. After its fix is published,
    // updateStateAndSendLocation stops it and schedules TrackingStopper. Duration 600 keeps
    // isInTrackingMode true for 600000 ms after start_time.
    public void startTrackingMe(long duration, long interval, float distance) {
        PCS.d("LocationManager", "startTrackingMe: called, duration: " + duration + " ,interval: " + interval);
        preferences.edit().putString("location_mode", "Tracking").apply();
        enableBackgroundMode();
        preferences.edit().putLong("duration", duration).apply();
        preferences.edit().putFloat("distance", distance).apply();
        preferences.edit().putLong("interval", interval).apply();
        preferences.edit().putLong("start_time", Calendar.getInstance().getTimeInMillis()).apply();

        lastLocation = null;
        requestSingleUpdate();
    }

    // Removes fused updates only when connected and background mode is off, so callers turn
    // background mode off first; the removal result goes through ResultChecker to
    // StopLocationCallback.
    public void stop() {
        PCS.d("LocationManager", "stop");
        if (googleApiClient != null && googleApiClient.isConnected()) {
            StopLocationCallback locationCallback = new StopLocationCallback(this);
            ResultChecker resultChecker = new ResultChecker(1, locationCallback);
            if (!backgroundMode) {
                PCS.d("LocationManager", "stopService: called");
                PendingIntent pendingIntent = getServicePendingIntent();
                resultChecker.check(LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, pendingIntent));
            }
        }
    }

    // Uses the same request code and intent on every call, so location updates and geofences share
    // one PendingIntent aimed at LocationService and removeLocationUpdates can match it.
    private PendingIntent getServicePendingIntent() {
        Intent intent = new Intent(context, LocationService.class);
        return PendingIntent.getService(context, 1, intent, 0);
    }

    // Marks the start of the current publish-delay window, which handleLocation measures against
    // publishDelay.
    private void markListeningStart() {
        preferences.edit().putLong("listening_start_time", Calendar.getInstance().getTimeInMillis()).apply();
    }

    // Either fine or coarse permission is enough; with neither it logs and returns without
    // requesting updates.
    private void startLocationService() {
        PCS.d("LocationManager", "start: called, backgoundMode: " + backgroundMode);

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            PCS.w("LocationManager", "Permission check failed. Please handle it in your app before setting up location");
            return;
        }
        PCS.d("LocationManager", "startService: Creating location service request");
        PendingIntent pendingIntent = getServicePendingIntent();
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, pendingIntent);
    }


    /**
     * Registers the geofence with the geofencing API; transitions are delivered
     * to the location service.
     */
    private void addGeofence(Geofence geofence) {
        // INITIAL_TRIGGER_ENTER makes the geofencing API report an enter transition at once if the
        // device is already inside the region.
        List<Geofence> geofenceList = new ArrayList<>();
        geofenceList.add(geofence);
        LocationServices.GeofencingApi
                .addGeofences(googleApiClient, new GeofencingRequest.Builder()
                                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                                .addGeofences(geofenceList).build(),
                        getServicePendingIntent())
                .setResultCallback(new AddGeofenceCallback(this));
    }

    // Returns null when no URI is stored or when it fails to parse.
    @Nullable
    private Intent restoreIntent() {
        String uri = preferences.getString("host_intent_uri_key", "");
        PCS.d("LocationManager", "restoreIntent: uri: " + uri);
        if (!TextUtils.isEmpty(uri))
            try {
                return Intent.parseUri(uri, 0);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

        return null;
    }

    // True while less than duration seconds have passed since start_time; duration 0 means no
    // tracking. With duration 60 and start 30 s ago, 30000 < 60000 gives true.
    private boolean isInTrackingMode() {
        long duration = preferences.getLong("duration", 0L);
        long time = preferences.getLong("start_time", 0);
        return duration > 0 && (Calendar.getInstance().getTimeInMillis() - time) < duration * 1000;
    }

    // Zero interval and zero distance at HIGH accuracy ask for fixes as fast as the provider gives
    // them.
    private void requestSingleUpdate() {
        LocationParams locationParams = new LocationParams.Builder()
                .setAccuracy(LocationAccuracy.HIGH)
                .setDistance(0F)
                .setInterval(0)
                .build();
        startLocationUpdates(locationParams);
    }

    // Builds a max-priority notification that opens the push client's activity class. Sound, style
    // and icons are set inside a try, so a failure there still leaves title, text and content
    // intent. It is posted only if prepareNotification accepts it, and always under notify id 0,
    // so a new geofence notification replaces the previous one.
    private void showGeofenceNotification(String notificationId, String title, String content) {

        // Create an explicit content Intent that starts the main Activity.
        Class<?> activityClass = AdpPushClient.get().getActivityClass();
        Intent notificationIntent = new Intent(context, activityClass);

        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The time-based request code differs between calls made in different milliseconds; the
        // mask keeps it within 28 bits and non-negative.
        int requestID = (int) System.currentTimeMillis() & 0xfffffff;

        PendingIntent notificationPendingIntent = PendingIntent.getActivity(
                context, requestID, notificationIntent, 0);

        // Build and issue the notification.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,
                "default");

        notificationBuilder.setContentTitle(title).setContentText(content)
                .setContentIntent(notificationPendingIntent).setAutoCancel(true);

        try {
            notificationBuilder
                    .setSound(RingtoneManager.getActualDefaultRingtoneUri(context,
                            RingtoneManager.TYPE_NOTIFICATION));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            }

            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(content)
                    .setBigContentTitle(title));

            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            PackageInfo packageInfo = context
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);

            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageInfo.packageName, 0);

            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), info.icon));

            // From Lollipop on, the silhouette icon is used as the small icon; older versions get
            // the regular notification icon.
            notificationBuilder.setSmallIcon(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? AdpPushClient.get().getNotificationIconSilhouette()
                    : AdpPushClient.get().getNotificationIcon());
        } catch (Exception e) {
            e.printStackTrace();
        }

        NotificationManager notificator = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        ChabokNotification notification = new ChabokNotification(notificationId, title, content, 0);

        if (notificator != null && AdpPushClient.get().prepareNotification(notification, notificationBuilder))
            notificator.notify(0, notificationBuilder.build());
    }

    // Filters each incoming fix and publishes once the delay has passed. A null lastLocation marks
    // a new session: the listening start is recorded, published is cleared and
    // PublishDelayRunnable is posted for publishDelay + 500 ms (1500 ms by default). new Handler()
    // needs a thread with a Looper.
    public static void handleLocation(LocationManager locationManager, Location location) {
        PCS.d("LocationManager", "handleLocation, provider: " + location.getProvider() + " ," + location);

        boolean isBetterLocation = false;

        if (locationManager.lastLocation == null) {
            locationManager.markListeningStart();
            locationManager.published = false;
            new Handler().postDelayed(new PublishDelayRunnable(locationManager), locationManager.publishDelay + 500);
        }

        if (locationManager.lastLocation == null) {
            isBetterLocation = true;
        } else {
            Location previousBestLocation = locationManager.lastLocation;

            // two minutes in milliseconds
            long timeDelta = location.getTime() - previousBestLocation.getTime();
            // A fix more than two minutes newer always wins; one more than two minutes older never
            // does.
            boolean isSignificantlyNewer = timeDelta > 120000L;
            boolean isSignificantlyOlder = timeDelta < -120000L;
            boolean isNewer = timeDelta > 0;

            if (isSignificantlyNewer) {
                isBetterLocation = true;

            } else if (!isSignificantlyOlder) {

                // Accuracy is a radius in metres, so smaller is better, and the cast truncates the
                // difference: a new 30 m fix against an old 50 m fix gives -20, more accurate, and
                // is accepted.
                int accuracyDelta = (int) (location.getAccuracy() - previousBestLocation.getAccuracy());
                boolean isLessAccurate = accuracyDelta > 0;
                boolean isMoreAccurate = accuracyDelta < 0;
                boolean isSignificantlyLessAccurate = accuracyDelta > 200;

                String provider = location.getProvider();
                String previousProvider = previousBestLocation.getProvider();
                boolean isFromSameProvider = provider == null ? previousProvider == null
                        : provider.equals(previousProvider);

                // A more accurate fix always wins; a newer fix wins when it is not less accurate,
                // or when it is at most 200 m worse and comes from the same provider.
                if (isMoreAccurate) {
                    isBetterLocation = true;
                } else if (isNewer && !isLessAccurate) {
                    isBetterLocation = true;
                } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
                    isBetterLocation = true;
                }
            }
        }

        if (isBetterLocation) {
            locationManager.lastLocation = location;
        }

        // Publishes only after publishDelay ms since listening started: with 1000 ms, a fix at 400
        // ms is stored but not sent.
        long startListeningTime = locationManager.preferences.getLong("listening_start_time", 0);
        long elapsed = Calendar.getInstance().getTimeInMillis() - startListeningTime;

        if (locationManager.lastLocation != null && startListeningTime != 0 && elapsed > locationManager.publishDelay) {
            locationManager.published = true;
            locationManager.updateStateAndSendLocation();
        }
    }

    /**
     * Update the current status of the locationRequest API, Update the last Location, Update last update time,
     * Send the location to the callback intent registered with addCallbackIntent, do the invalidation job(turn off locationRequest API if it is necessary)
     */
    private void updateStateAndSendLocation() {
        PCS.d("LocationManager", "updateStateAndSendLocation: called");
        // Falls back to the persisted URI when the field is null.
        if (callbackIntent == null)
            callbackIntent = restoreIntent();

        if (callbackIntent != null) {
            try {
                PCS.d("LocationManager", "sendPendingIntent: called");
                Bundle bundle = new Bundle();
                bundle.putParcelable(LOCATION_KEY, lastLocation);
                callbackIntent.putExtras(bundle);
                // Sent as a service PendingIntent with request code 0; FLAG_UPDATE_CURRENT lets
                // the new location extra replace the extras of an existing matching PendingIntent.
                PendingIntent pendingIntent = PendingIntent.getService(context,
                        0, callbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }

        }

        AdpPushClient.get().notify(lastLocation);

        // Publishes lat, lng and ts (the fix time in epoch milliseconds) as a background geo
        // event.
        final Location location = lastLocation;
        try {
            JSONObject geoJsonLocation = new JSONObject();
            geoJsonLocation.put("lat", location.getLatitude());
            geoJsonLocation.put("lng", location.getLongitude());
            geoJsonLocation.put("ts", location.getTime());
            AdpPushClient.get().publishBackground("geo", geoJsonLocation);
        } catch (JSONException e) {
            PCS.e("LocationManager", "Cant publish geo location event ", e);
        }

        // Restarts the delay window, so the next publish waits publishDelay again.
        markListeningStart();

        if (listener != null)
            listener.onLocationUpdated(lastLocation);

        // Inside an active window in Tracking mode, the one-shot startup request is stopped and
        // TrackingStopper runs 500 ms later.
        if (isInTrackingMode()) {
            PCS.d("LocationManager", "updateStateAndSendLocation: isInTrackingMode");
            if ("Tracking".equalsIgnoreCase(preferences.getString("location_mode", ""))) {
                disableBackgroundMode();
                stop();
                new Handler().postDelayed(new TrackingStopper(this), 500);
            }

        } else if ("Single".equalsIgnoreCase(preferences.getString("location_mode", "")) ||
                preferences.getLong("duration", 0) != 0) {
            // Reached for a finished Single request or for an expired tracking window that still
            // has a duration: the mode is cleared, updates are removed, TRACKING_STOPPED is sent,
            // duration is reset to 0 and, if the app is in background, the push service is told to
            // disconnect.
            PCS.d("LocationManager", "updateStateAndSendLocation: time elapsed, provider: " + lastLocation.getProvider() + " ," + lastLocation);
            preferences.edit().putString("location_mode", "")
                    .apply();
            disableBackgroundMode();
            stop();

            AdpPushClient.get().notify(LocationMode.TRACKING_STOPPED);
            if (preferences.getLong("duration", 0) != 0) {
                preferences.edit().putLong("duration", 0)
                        .apply();
                PCS.d("LocationManager", "updateStateAndSendLocation, tracking stopped");
            }

            if (AdpPushClient.get().isBackground()) {
                PushService.performAction(context, "DISCONNECT");
            }
        }
    }

    // Action deferred until the client connects; it is held in connectCallback.
    public interface ConnectCallback {
        void onConnect();
    }
}
