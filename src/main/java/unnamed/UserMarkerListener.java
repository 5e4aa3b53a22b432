package unnamed;

import android.graphics.Bitmap;

import ir.zennetro.mybook.fragments.checkin.CheckInFragment;

/**
 * CheckInFragment's item listener and the target that receives the user's avatar for the map
 * marker.
 */
public final class UserMarkerListener implements TargetListener, ir.zennetro.presentation.actionbar.CheckInActionbar.OnItemListener {
    public final CheckInFragment fragment;

    public UserMarkerListener(CheckInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageReady(Object tag, Bitmap bitmap) {
        onBitmapLoaded(bitmap);
    }

    /** The action bar's area-list button. */
    @Override
    public void onSecondAction() {
        fragment.showAreaList();
    }

    /** The avatar image arrived: it becomes the user's marker icon. */
    public final void onBitmapLoaded(Bitmap bitmap) {
        CheckInFragment.onUserAvatarLoaded(fragment, bitmap);
    }
}
