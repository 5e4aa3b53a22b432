package ir.zennetro.mybook.fragments.checkin;

import android.graphics.Bitmap;

import unnamed.MapOverlay;
import unnamed.TargetListener;

/** Receives an area's marker image (or its letter placeholder) and puts the marker on the map. */
public final class AreaMarkerTarget implements TargetListener {
    private final CheckInFragment fragment;
    private final MapOverlay area;

    public AreaMarkerTarget(CheckInFragment fragment, MapOverlay area) {
        this.fragment = fragment;
        this.area = area;
    }

    @Override
    public void onImageReady(Object tag, Bitmap bitmap) {
        fragment.onAreaMarkerImage(area, bitmap);
    }
}
