package ir.zennetro.mybook.fragments.checkin;

import android.graphics.Bitmap;

import unnamed.AreaInfo;
import unnamed.TargetListener;

/** Receives an area's marker image (or its letter placeholder) and puts the marker on the map. */
public final class AreaMarkerTarget implements TargetListener {
    private final CheckInFragment fragment;
    private final AreaInfo area;

    public AreaMarkerTarget(CheckInFragment fragment, AreaInfo area) {
        this.fragment = fragment;
        this.area = area;
    }

    @Override
    public void onImageReady(Object tag, Bitmap bitmap) {
        fragment.onAreaMarkerImage(area, bitmap);
    }
}
