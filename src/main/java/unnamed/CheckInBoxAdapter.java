/*
 * Turns the items list of MapOverlay areas into cards. items is a public field read at bind and
 * count time, so a caller that replaces or changes it must notify the adapter itself. A card's
 * gift, directions and whole-card taps go to every listener registered in MarkerListenerRegistry.
 * Gift taps send the area id, directions taps the centre, and card taps the centre plus the card's
 * adapter position. centerOf is shared with CheckInAreaList to turn an area into map coordinates.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.checkInBox.CheckInBoxHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The check-in strip's area cards (CheckInBoxHolder): title, description, "take the gift" and
 * directions. A card's buttons and taps go to the check-in map's listeners
 * (MarkerListenerRegistry: the screen and the strip).
 */
public final class CheckInBoxAdapter extends RecyclerView.Adapter<CheckInBoxAdapter.CardHolder> {
    public final Context context;
    /** Cards take most of the width so the next one peeks in. */
    public final boolean peek;
    public List<MapOverlay> items = new ArrayList<>();

    public CheckInBoxAdapter(Context context, boolean peek) {
        this.context = context;
        this.peek = peek;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.check_in_box_item, parent, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The card is narrowed only once the parent has been measured; before that it keeps the
        // layout's own width. For example, a 1000 px wide parent gives 850 px cards.
        if (peek && parent.getMeasuredWidth() > 0) {
            lp.width = (int) (parent.getMeasuredWidth() * 0.85f);
            view.setLayoutParams(lp);
        }
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        MapOverlay area = items.get(position);
        holder.title.setText(area.title);
        holder.description.setText(area.description);
        holder.description.setVisibility(TextUtils.isEmpty(area.description) ? View.GONE : View.VISIBLE);
        holder.gift.setOnClickListener(v -> {
            // The listeners are copied before looping, so a listener that registers or unregisters
            // during its callback does not disturb this loop.
            for (CheckInCallbacks listener : new ArrayList<>(MarkerListenerRegistry.getInstance().listeners)) {
                listener.onGiftClick(area.id);
            }
        });
        holder.directions.setOnClickListener(v -> {
            LatLng latLng = centerOf(area);
            for (CheckInCallbacks listener : new ArrayList<>(MarkerListenerRegistry.getInstance().listeners)) {
                listener.onDirectionClick(latLng);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            LatLng latLng = centerOf(area);
            for (CheckInCallbacks listener : new ArrayList<>(MarkerListenerRegistry.getInstance().listeners)) {
                // The position is read at tap time rather than bind time, so it follows moves made
                // since binding. For a card being removed it can be RecyclerView.NO_POSITION (-1).
                listener.onParentClick(latLng, holder.getAdapterPosition());
            }
        });
    }

    /** The centre the screen worked out for the area, else its first point. */
    public static LatLng centerOf(MapOverlay area) {
        // Order of choice: the centre if set, else the first point, else null when points is null
        // or empty. For example, an area with no centre and points [A, B] yields A.
        Coordinates center = area.center != null ? area.center
                : area.points == null || area.points.isEmpty() ? null : area.points.get(0);
        return center == null ? null : CheckInBoxHolder.toLatLng(null, center);
    }

    @Override
    public int getItemCount() {
        // A null items list counts as no cards rather than throwing.
        return items == null ? 0 : items.size();
    }

    public static final class CardHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;
        final TextView gift;
        final TextView directions;

        CardHolder(View view) {
            super(view);
            title = view.findViewById(R.id.check_in_box_title);
            description = view.findViewById(R.id.check_in_box_description);
            gift = view.findViewById(R.id.check_in_box_gift);
            directions = view.findViewById(R.id.check_in_box_directions);
        }
    }
}
