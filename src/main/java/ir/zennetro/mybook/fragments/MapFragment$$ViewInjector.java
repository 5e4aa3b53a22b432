/*
 * Binds the map screen's optional views into a MapFragment by resource id and wires click
 * listeners to the my-location and check-in buttons. inject fills the fields and reset clears them
 * again. A missing view just leaves its field null.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.SquareImageView;
import ir.zennetro.presentation.views.TextView;

import unnamed.MyLocationClickListener;
import unnamed.CheckInClickListener;

public class MapFragment$$ViewInjector {

    /**
     * Each lookup casts the found view to its field's type. The two click listeners are attached
     * only when their view exists, so a layout without those ids injects without failing.
     */
    public static void inject(ButterKnife.Finder finder, ir.zennetro.mybook.fragments.MapFragment target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.chat_button);
        target.placesButton = (SquareImageView) view;
        view = finder.findOptionalView(source, R.id.my_location_button);
        target.myLocationButton = (SquareImageView) view;
        if (view != null) {
            view.setOnClickListener(new MyLocationClickListener(target));
        }
        view = finder.findOptionalView(source, R.id.checkin_button);
        target.checkinButton = (ButtonWithLoading) view;
        if (view != null) {
            view.setOnClickListener(new CheckInClickListener(target));
        }
        view = finder.findOptionalView(source, R.id.location_hint_layout);
        target.hintLayout = view;
        view = finder.findOptionalView(source, R.id.txt_map_hint);
        target.hintText = (TextView) view;
    }

    /**
     * Nulls all five bound fields so the fragment no longer holds references to the old view tree.
     */
    public static void reset(MapFragment target) {
        target.placesButton = null;
        target.myLocationButton = null;
        target.checkinButton = null;
        target.hintLayout = null;
        target.hintText = null;
    }
}
