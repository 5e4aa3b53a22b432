package com.dordetro.sdk;

import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;

/**
 * Runs on the Timer thread and reads the static state that initialize sets before scheduling.
 */
final class RefreshTask extends TimerTask
{
	@Override
	public final void run()
	{
		try
		{
			// 1- Send the install event if not sent already
			MagnetTrackingSDK.installListener = new InstallTrackingListener();
			
			// A missing flag reads as false, so the install event is sent.
			if (!MagnetTrackingSDK.preferences.getBoolean(MagnetTrackingSDK.installSentKey, false))
			{
				new TrackingSender(MagnetTrackingSDK.context, MagnetTrackingSDK.preferences.getString(MagnetTrackingSDK.installEventKey, "")).send(MagnetTrackingSDK.installListener);
			}
			
			// 2- Send any open event
			MagnetTrackingSDK.openListener = new OpenTrackingListener();
			String openEventKeys = MagnetTrackingSDK.preferences.getString(MagnetTrackingSDK.openEventKey, "");
			if (!openEventKeys.equals(""))
			{
				// Split the stored events and send each one
				List<String> events = Arrays.asList(openEventKeys.split(MagnetTrackingSDK.separator));
				// Every run resends each event still stored under openEventKey.
				for (String event : events)
				{
					new TrackingSender(MagnetTrackingSDK.context, event).send(MagnetTrackingSDK.openListener);
				}
			}
		}
		catch (Exception e) {} // Suppress the exception
	}
}
