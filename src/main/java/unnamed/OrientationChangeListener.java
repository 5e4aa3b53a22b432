package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import ir.zennetro.mybook.fragments.VideoViewFragment;

/**
 * Turns VideoViewFragment's screen with the device: held near upright it shows in portrait, turned
 * on either side in the matching landscape. Angles between those ranges keep the last orientation,
 * so the screen does not flip back and forth at the edges. VideoViewFragment.onStop hands the
 * orientation back to the user's setting.
 */
public final class OrientationChangeListener extends OrientationHelper {
    private final VideoViewFragment fragment;
    private final Activity activity;
    private int current = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public OrientationChangeListener(VideoViewFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN || activity == null || !fragment.isAdded()) {
            return;
        }
        int wanted;
        if (orientation >= 330 || orientation <= 30) {
            wanted = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (orientation >= 60 && orientation <= 120) {
            wanted = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (orientation >= 240 && orientation <= 300) {
            wanted = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            return;
        }
        if (wanted != current) {
            current = wanted;
            activity.setRequestedOrientation(wanted);
        }
    }
}
