package unnamed;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Small helpers of the list screens. */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** Glide's request manager bound to the activity's lifecycle. */
    public static RequestManager getGlideRequestManager(Activity activity) {
        return Glide.with(activity);
    }
}
