/*
 * Sets the given recycler up as a vertical list on its inner Adapter when constructed, then shows
 * whatever MapOverlay areas are passed to the adapter's setItems. Each row binds the area's title
 * and description. A tap works out the area's centre through CheckInBoxAdapter.centerOf and passes
 * it to CheckInManager.regionClicked.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.checkInBox.CheckInBoxHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The check-in areas as a vertical list in the given recycler (CheckInListFragment): title and
 * description of each; a click on a row reports the region's centre to CheckInManager.
 */
public final class CheckInAreaList {
    public List<MapOverlay> areas = new ArrayList<>();
    public final Adapter adapter = new Adapter();

    public CheckInAreaList(Context context, RecyclerView recycler) {
        recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recycler.setAdapter(adapter);
    }

    public final class Adapter extends RecyclerView.Adapter<Holder> {
        private final List<MapOverlay> items = new ArrayList<>();

        /**
         * The areas are copied into the adapter's own list, so later changes to the caller's list
         * only show after another setItems call. A null argument throws from addAll.
         */
        public void setItems(List<MapOverlay> areas) {
            items.clear();
            items.addAll(areas);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_in_area, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            MapOverlay area = items.get(position);
            holder.title.setText(area.title);
            holder.description.setText(area.description);
            // GONE rather than INVISIBLE, so a row without a description takes no space.
            // TextUtils.isEmpty counts null as empty.
            holder.description.setVisibility(TextUtils.isEmpty(area.description) ? View.GONE : View.VISIBLE);
            // A fresh listener is set on every bind because a recycled row would otherwise keep
            // the previous area's listener. The lambda captures this position's area.
            holder.itemView.setOnClickListener(v -> {
                LatLng center = CheckInBoxAdapter.centerOf(area);
                // centerOf gives null for an area with neither a centre nor any points; such a tap
                // does nothing.
                if (center != null) {
                    CheckInManager.regionClicked(center);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.check_in_area_title);
            description = view.findViewById(R.id.check_in_area_description);
        }
    }
}
