/*
 * A bottom-anchored strip that shows map check-in items in a horizontal list and keeps that list
 * in step with map marker clicks. The constructor inflates a layout holding the RecyclerView and a
 * progress wheel. showItems then registers the holder with MarkerListenerRegistry and builds a
 * fresh adapter, snap helper and pair of scroll listeners, all sharing the one items list. It
 * picks snapping or free scrolling from BoxAdapter.layoutConfig, then slides the list in from the
 * right while fading the wheel out. Marker and parent callbacks scroll the list to an item, and
 * orientation changes switch snapping and the active listener.
 */
package ir.zennetro.mybook.checkInBox;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import ir.zennetro.presentation.LProgressWheel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckInCallbacks;
import unnamed.LandscapeScrollListener;
import unnamed.Coordinates;
import unnamed.SnapCenterScrollListener;
import unnamed.MapOverlay;
import unnamed.CheckInBoxAnimatorListener;
import unnamed.CheckInBoxAdapter;
import unnamed.MarkerListenerRegistry;
import unnamed.TextUtils2;
import unnamed.BoxAdapter;
import unnamed.LayoutWidthProvider;

public class CheckInBoxHolder extends FrameLayout implements CheckInCallbacks {
    public static final int DEFAULT_INDEX;
    public View itemView;
    public Context context;
    public RecyclerView recyclerView;
    public LProgressWheel progressWheel;
    public CheckInBoxAdapter adapter;
    /**
     * Starts empty and is replaced by showItems; until then onMarkerClick finds no index and does
     * not scroll.
     */
    public List<MapOverlay> items = new ArrayList<>();
    public LinearSnapHelper snapHelper;
    public LandscapeScrollListener landscapeScrollListener;
    public SnapCenterScrollListener portraitScrollListener;

    static {
        DEFAULT_INDEX = 0;
    }

    public CheckInBoxHolder(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CheckInBoxHolder(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Both constructors run this, so the holder always spans the parent's width, wraps its height
     * and sits at the bottom. The two fields looked up below stay null if the inflated layout
     * lacks those ids.
     */
    public final void initViews(Context context) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        setLayoutParams(params);
        this.context = context;
        // Inflating against this parent without attaching lets the XML layout params resolve as
        // FrameLayout params; addView below does the attaching.
        itemView = LayoutInflater.from(context).inflate(2131558878, this, false);
        recyclerView = itemView.findViewById(ir.zennetro.mybook.R.id.check_in_box_recycler_view);
        progressWheel = itemView.findViewById(ir.zennetro.mybook.R.id.check_in_bos_progress);
        addView(itemView);
    }

    public View getView() {
        return itemView;
    }

    public final void showItems(List<MapOverlay> items) {
        MarkerListenerRegistry.getInstance().registerListener(this);
        this.items = items;
        // On a repeated call this detaches the previous pair before new listeners replace the
        // fields, so listeners do not pile up across calls.
        recyclerView.removeOnScrollListener(landscapeScrollListener);
        recyclerView.removeOnScrollListener(portraitScrollListener);
        snapHelper = new LinearSnapHelper();
        landscapeScrollListener = new LandscapeScrollListener(this, items);
        portraitScrollListener = new SnapCenterScrollListener(this, items);
        LayoutWidthProvider layoutProvider = BoxAdapter.layoutConfig;
        // A null layoutConfig counts as not landscape, so the snapping branch is used.
        boolean tabletMode = layoutProvider != null && layoutProvider.isLandscape();
        if (tabletMode) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
            adapter = new CheckInBoxAdapter(context, true);
            // The newly made helper is left unattached, so landscape scrolling does not snap to a
            // center item.
            snapHelper.attachToRecyclerView(null);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(landscapeScrollListener);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
            adapter = new CheckInBoxAdapter(context, true);
            // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if the
            // RecyclerView already has an OnFlingListener, such as one left by the helper from an
            // earlier showItems call, so it is cleared first.
            recyclerView.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(recyclerView);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(portraitScrollListener);
        }

        // The adapter, both scroll listeners and the holder share this same list object.
        adapter.items = items;
        adapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.VISIBLE);

        // Assumes context is a ContextWrapper whose base context is an AppCompatActivity; any
        // other context fails the casts with ClassCastException.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((AppCompatActivity) ((ContextWrapper) context).getBaseContext()).getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        float size = displayMetrics.widthPixels;

        // Starting at the full screen width puts the list one screen to the right, for example
        // 1080 px on a 1080-pixel-wide display, and it slides to 0.
        ObjectAnimator animX = ObjectAnimator.ofFloat(
                recyclerView,
                "translationX",
                size, 0);
        animX.setDuration(300);
        animX.addListener(new CheckInBoxAnimatorListener(this, 0));

        ObjectAnimator animY = ObjectAnimator.ofFloat(
                progressWheel,
                "alpha",
                1, 0);
        animY.setDuration(300);
        animY.addListener(new CheckInBoxAnimatorListener(this, 1));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animY, animX);
        // AnimatorSet.setDuration applies to every child animation, so both the slide and the fade
        // run for 150 ms, not their own 300 ms.
        animatorSet.setDuration(150);
        animatorSet.start();
    }

    @Override
    public final void onGiftClick(int index) {
    }

    @Override
    public final void onMarkerClick(MapOverlay checkInBoxItem) {
        // indexOf matches by equals; an item not in the list gives -1 and leaves the scroll
        // position unchanged.
        int index = items.indexOf(checkInBoxItem);
        if (recyclerView != null && index != -1) {
            recyclerView.smoothScrollToPosition(index);
        }
    }

    @Override
    public final void onParentClick(LatLng latLng, int index) {
        // The caller's index is used as given, without looking it up in items.
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(index);
        }
    }

    @Override
    public final void onDirectionClick(LatLng latLng) {
    }

    @Override
    public final void onScroll(LatLng latLng) {
    }

    /**
     * Before showItems snapHelper and both listeners are null and there is nothing to switch;
     * showItems then sets them up for the layout it finds. Exactly one scroll listener stays
     * attached; removing one that was never added does nothing.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        if (snapHelper == null) return;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            snapHelper.attachToRecyclerView(null);
            recyclerView.removeOnScrollListener(portraitScrollListener);
            recyclerView.addOnScrollListener(landscapeScrollListener);
        } else {
            snapHelper.attachToRecyclerView(recyclerView);
            recyclerView.removeOnScrollListener(landscapeScrollListener);
            recyclerView.addOnScrollListener(portraitScrollListener);
        }
    }

    /**
     * Falls back to (0, 0) when either coordinate string is null or empty, for example lat "35.7"
     * with an empty lng. Otherwise it builds the point from the values lat() and lng() return; the
     * holder argument is not read.
     */
    public static LatLng toLatLng(CheckInBoxHolder holder, Coordinates it) {
        if (TextUtils2.isNullOrEmpty(it.lat) || TextUtils2.isNullOrEmpty(it.lng)) {
            return new LatLng(0, 0);
        } else {
            return new LatLng(it.lat(), it.lng());
        }
    }

}
