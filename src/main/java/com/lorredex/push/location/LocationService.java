/*
 * Receives location and geofence callbacks from its GeoEventsIntentService base and forwards them
 * to the LocationManager returned by LocationManager.init with the application context. Geofence
 * entry and exit pass their region ids and location straight through, and errors are only logged.
 * An intent carrying a LocationResult has its last location posted to the main looper, and the
 * base class then handles the intent.
 */
package com.lorredex.push.location;

import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lorredex.push.PCS;
import com.google.android.gms.location.LocationResult;

public class LocationService extends GeoEventsIntentService {

    public LocationService() {
        super();
    }

    public LocationService(String name) {
        super(name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEnteredGeofences(String[] regionIds, Location location) {
        // The guard keeps the log from indexing a null or empty region array; with two ids it logs
        // size 2 and the first id.
        Log.d("LocationService", "User entered to geo fence "+(regionIds != null && regionIds.length>0?"size: "+regionIds.length+" ,index_0: "+regionIds[0]:"empty")+". onEnteredGeofences: called");
        LocationManager.init(getApplicationContext()).onEnteredGeofences(regionIds,location);
    }

    @Override
    public void onError(int errorCode) {
        Log.d("LocationService", "onError: called, errorCode: "+ errorCode);
    }

    @Override
    public void onExitedGeofences(String[] regionIds, Location location) {
        Log.d("LocationService", "User exited from geo fence. onExitedGeofences: called");
        LocationManager.init(getApplicationContext()).onExitedGeofences(regionIds,location);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        LocationResult result = LocationResult.extractResult(intent);
        if (result != null) {
            Location location = result.getLastLocation();
            PCS.d("LocationService", "FGEOFGEOFGEOFGEOFGEOFGEOFGEOFGEOFGEO onHandleIntent " + location);
            final LocationManager locationManager = LocationManager.init(getApplicationContext());

            // deliver the location to the manager on the main thread
            new Handler(Looper.getMainLooper())
                    .post(new IZX(locationManager, location));
        }
        // Runs whether or not a LocationResult was extracted, so the base class sees every intent.
        super.onHandleIntent(intent);
    }
}
