package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Base of the device-rotation listeners (VideoViewFragment's): the platform's
 * OrientationEventListener (enable() / disable() start and stop the sensor).
 */
public abstract class OrientationHelper extends OrientationEventListener {
    public OrientationHelper(Context context) {
        super(context);
    }
}
