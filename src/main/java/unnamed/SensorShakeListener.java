/*
 * Accelerometer listener that turns a strong shake into a single background task. Each event's
 * axes are divided by standard gravity and combined into one magnitude. Above 2.3 g, and only if
 * the callback's config is enabled and ShakeManager's check passes, a ShakeTask is queued for the
 * callback's url. ShakeRecord.triggered then stops any later shake from queueing another.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.HashSet;

public final class SensorShakeListener
implements SensorEventListener
{

	public ShakeTarget callback;
	
	
	@Override
	public final void onAccuracyChanged( final Sensor sensor, final int accuracy )
	{

	}


	@Override
	public final void onSensorChanged( final SensorEvent sensorEvent )
	{
		if( this.callback != null )
		{
			final double gx = sensorEvent.values[ 0 ] / 9.80665f;
			final double gy = sensorEvent.values[ 1 ] / 9.80665f;
			final double gz = sensorEvent.values[ 2 ] / 9.80665f;
			// For example, readings of 0, 0 and 29.4 give about 3.0 g, which passes the threshold.
			final double gForce = Math.sqrt( gx * gx + gy * gy + gz * gz );
			if( gForce > 2.3f )
			{
				final ShakeTarget callback = this.callback;
				final ShakeConfig config = ( ShakeConfig ) callback.config;
				final boolean isEnabled = ( config != null ) && config.enabled;
				final HashSet entries = AppGlobals.entries;
				ShakeManager.init();
				final boolean isTimeOver = ShakeManager.flag.check();
				if( isEnabled && isTimeOver )
				{
					final String url = ( String ) callback.url;
					if( !ShakeRecord.triggered )
					{
						ShakeRecord.triggered = true;
						AppGlobals.getExecutor().execute( new ShakeTask( url, 0 ) );
					}
				}
			}
		}
	}
	
	
}
