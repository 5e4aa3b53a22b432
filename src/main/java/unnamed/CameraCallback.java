package unnamed;

import com.google.android.gms.maps.GoogleMap;

/**
 * CheckInFragment's "fit all markers" camera move: nothing follows its end or its cancelling
 * (the move is only for the view).
 */
public final class CameraCallback implements GoogleMap.CancelableCallback {
    @Override
    public void onFinish() {
    }

    @Override
    public void onCancel() {
    }
}
