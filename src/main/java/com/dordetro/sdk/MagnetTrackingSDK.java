package com.dordetro.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Timer;
import java.util.UUID;

public class MagnetTrackingSDK
{
	/** The refresh interval **/
	private static final long REFRESH_INTERVAL = 5 * 60 * 1000;
	
	/** The listeners **/
	static TrackingServiceListener installListener;
	static TrackingServiceListener openListener;
	
	/** The context **/
	static Context context;
	
	/** The shared preferences **/
	static SharedPreferences preferences;
	
	/** The shared preferences keys **/
	static String trackingGroup = "event_tracking_group";
	static String installEventKey = "install_tracking_event";
	static String installSentKey = "is_install_sent";
	static String openEventKey = "open_event";
	/**
	 * Stored open events are joined with this separator and split on it when sent, so an event's
	 * text must not contain it.
	 */
	static String separator = ":";
	
	/** The refresh timer **/
	static Timer refreshTimer;
	
	/** Is sdk initialized **/
	private static boolean initialized = false;
	
	/** Locks **/
	static final Object installLock = new Object();
	static final Object openLock = new Object();
	
	/** Not instantiable
	 */
	private MagnetTrackingSDK() {}
	
	/** Initialize the sdk
	 * On the first run, generate an install event and store it in the shared preferences;
	 * on every run, generate an open event and store it too. The refresh timer sends the stored events.
	 * 
	 * @param context The context
	 * @param appKey The application key
	 */
	public static void initialize(Context context, String appKey)
	{
		// Below API level 10, initialize does nothing and no timer is started.
		if (Build.VERSION.SDK_INT >= 10) // Support from API level 10 and above
		{
			// Later calls return here, so their context and appKey are ignored.
			if (initialized) { return; } // Singleton --> Don't re-initialize sdk
			
			try
			{
				// Get the context
				MagnetTrackingSDK.context = context;
				
				// Get the preferences
				if (preferences == null) preferences = MagnetTrackingSDK.context.getSharedPreferences(trackingGroup, 0);
				
				// Check if the install event was created --> install from this device
				if (preferences.getString(installEventKey, null) == null)
				{
					// Install event
					TrackingEvent installEvent = new TrackingEvent(MagnetTrackingSDK.context, appKey, UUID.randomUUID().toString(), EventType.install.toString(), ActionType.Install);
					
					// Save the install event to the shared preferences
					SharedPreferences.Editor editor = preferences.edit();
					editor.putString(installEventKey, installEvent.toString());
					editor.putBoolean(installSentKey, false);
					editor.apply(); // Apply async
				}
				
				// Create open event
				String openEventKeys = preferences.getString(openEventKey, "");
				TrackingEvent openEvent = new TrackingEvent(MagnetTrackingSDK.context, appKey, UUID.randomUUID().toString(), EventType.open.toString(), ActionType.Custom);
				// Appends to the stored list, e.g. "" becomes "A" and "A" becomes "A:B".
				openEventKeys = openEventKeys.equals("") ? openEvent.toString() : openEventKeys + separator + openEvent.toString();

				// Save it to the shared preferences
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString(openEventKey, openEventKeys);
				// Written to disk before the timer below is started.
				editor.commit(); // Commit synchronously
				
				// Set the initialized flag to true
				initialized = true;
				
				// Create the refresh timer and schedule it with the refresh interval
				if (refreshTimer != null) { refreshTimer.cancel(); } // Cancel previous refresh timer if it is not null
				refreshTimer = new Timer();
				RefreshTask refreshTask = new RefreshTask();
				// An initial delay of 0 makes the first send run at once on the timer thread.
				refreshTimer.scheduleAtFixedRate(refreshTask, 0, REFRESH_INTERVAL); // Initial delay 0 ms, repeat every 5 minutes
			}
			catch (Exception e) {} // Suppress the exception
		}
	}
}
