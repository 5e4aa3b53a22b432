package ir.zennetro.mybook.checkInBox;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import ir.zennetro.mybook.R;
import unnamed.AreaInfo;
import unnamed.CheckInCallbacks;
import unnamed.Coordinates;

/**
 * The strip of check-in areas at the bottom of the check-in map: one card per area (title,
 * description, "take the gift" and directions). Scrolling to a card moves the map to its area
 * (CheckInCallbacks.onScroll); a tapped map marker scrolls to its card (onMarkerClick). Shows a
 * progress view while the areas load.
 */
public class CheckInBoxHolder extends FrameLayout implements CheckInCallbacks {
    public View itemView;
    public Context context;
    public RecyclerView recyclerView;
    /** Shown while the areas load. */
    public View loadingView;
    public final List<AreaInfo> items = new ArrayList<>();
    public final BoxAdapter adapter = new BoxAdapter();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private CheckInCallbacks callbacks;
    private int centeredPosition = RecyclerView.NO_POSITION;

    /** Tells the host which card is centred once a scroll settles. */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            View centered = snapHelper.findSnapView(recyclerView.getLayoutManager());
            int position = centered == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(centered);
            if (position != RecyclerView.NO_POSITION && position != centeredPosition && position < items.size()) {
                centeredPosition = position;
                LatLng latLng = toLatLng(CheckInBoxHolder.this, centerOf(items.get(position)));
                if (callbacks != null && latLng != null) {
                    callbacks.onScroll(latLng);
                }
            }
        }
    };

    public CheckInBoxHolder(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CheckInBoxHolder(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        this.context = context;
        itemView = LayoutInflater.from(context).inflate(R.layout.check_in_box, this, false);
        recyclerView = itemView.findViewById(R.id.check_in_box_recycler_view);
        loadingView = itemView.findViewById(R.id.check_in_box_progress);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(scrollListener);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        addView(itemView, params);
    }

    /** Where the cards' buttons and scrolls go (the check-in screen). */
    public void setCallbacks(CheckInCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public View getView() {
        return itemView;
    }

    /** Shows the areas' cards (the loading view goes away). */
    public final void showItems(List<AreaInfo> areas) {
        items.clear();
        if (areas != null) {
            items.addAll(areas);
        }
        centeredPosition = items.isEmpty() ? RecyclerView.NO_POSITION : 0;
        adapter.notifyDataSetChanged();
        loadingView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setTranslationX(getWidth());
        recyclerView.animate().translationX(0f).setDuration(300).start();
    }

    @Override
    public final void onGiftClick(int couponId) {
        if (callbacks != null) {
            callbacks.onGiftClick(couponId);
        }
    }

    @Override
    public final void onMarkerClick(AreaInfo area) {
        int index = items.indexOf(area);
        if (index != -1) {
            recyclerView.smoothScrollToPosition(index);
        }
    }

    @Override
    public final void onParentClick(LatLng latLng, int index) {
        if (index >= 0 && index < items.size()) {
            recyclerView.smoothScrollToPosition(index);
        }
    }

    @Override
    public final void onDirectionClick(LatLng latLng) {
        if (callbacks != null) {
            callbacks.onDirectionClick(latLng);
        }
    }

    @Override
    public final void onScroll(LatLng latLng) {
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adapter.notifyDataSetChanged();
    }

    /** An area's centre: the one the screen computed, else its first point. */
    public static Coordinates centerOf(AreaInfo area) {
        if (area.center != null) {
            return area.center;
        }
        return area.points == null || area.points.isEmpty() ? null : area.points.get(0);
    }

    /** A null or empty lat or lng gives (0, 0) instead of failing. */
    public static LatLng toLatLng(CheckInBoxHolder holder, Coordinates it) {
        if (it == null) {
            return null;
        }
        if (TextUtils.isEmpty(it.lat) || TextUtils.isEmpty(it.lng)) {
            return new LatLng(0, 0);
        }
        try {
            return new LatLng(it.lat(), it.lng());
        } catch (NumberFormatException e) {
            return new LatLng(0, 0);
        }
    }

    /** The area cards. */
    public final class BoxAdapter extends RecyclerView.Adapter<BoxHolder> {
        @NonNull
        @Override
        public BoxHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_in_box_item, parent, false);
            // Cards take most of the width so the next one peeks in.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = (int) (parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() * 0.85f : lp.width);
            view.setLayoutParams(lp);
            return new BoxHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BoxHolder holder, int position) {
            AreaInfo area = items.get(position);
            holder.title.setText(area.title);
            holder.description.setText(area.description);
            holder.description.setVisibility(TextUtils.isEmpty(area.description) ? View.GONE : View.VISIBLE);
            holder.gift.setOnClickListener(v -> onGiftClick(area.id));
            holder.directions.setOnClickListener(v -> onDirectionClick(toLatLng(CheckInBoxHolder.this, centerOf(area))));
            holder.itemView.setOnClickListener(v -> {
                LatLng latLng = toLatLng(CheckInBoxHolder.this, centerOf(area));
                if (callbacks != null && latLng != null) {
                    callbacks.onScroll(latLng);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    static final class BoxHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;
        final TextView gift;
        final TextView directions;

        BoxHolder(View view) {
            super(view);
            title = view.findViewById(R.id.check_in_box_title);
            description = view.findViewById(R.id.check_in_box_description);
            gift = view.findViewById(R.id.check_in_box_gift);
            directions = view.findViewById(R.id.check_in_box_directions);
        }
    }
}
