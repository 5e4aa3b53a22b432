/*
 * Shows search categories as a single-selection list: the row at selectedPosition gets the accent
 * text color and the selected background, and the other rows use the theme's defaults. A tap on an
 * unselected row moves the selection, asks RecyclerView to rebind both the old and the new row so
 * their colors swap, calls SearchAnalytics.trackSelection and informs the listener. categories is
 * filled from outside, and selectedPosition starts at 0, so the first category is highlighted
 * until another is chosen.
 */
package ir.zennetro.mybook.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchAnalytics;
import unnamed.ThemeManager;

public class SearchCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> categories = new ArrayList<>();
    public Activity activity;
    public LayoutInflater inflater;
    public OnCategorySelectedListener listener;
    public int selectedPosition = 0;

    public interface OnCategorySelectedListener {
        void onCategorySelected(int position, int startAction, String text);
    }


    public SearchCategoryAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Every position reports the category type, 2.
        return SearchCategoryViewHolder.VIEW_TYPE_CATEGORY;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case SearchCategoryViewHolder.VIEW_TYPE_CATEGORY:
                SearchCategoryViewHolder vh = (SearchCategoryViewHolder) holder;
                boolean isSelected = selectedPosition == position;
                String item = categories.get(position);
                if (isSelected) {
                    vh.txtCategory.setText(item);
                    vh.txtCategory.setTextColor(activity.getResources().getColor(R.color.colorAccentWhite));
                    vh.frameLayout.setBackground(ThemeManager.getInstance().getSelectedBackground(activity));
                } else {
                    vh.txtCategory.setText(item);
                    vh.txtCategory.setTextColor(ThemeManager.getInstance().getTextColor(activity));
                    vh.frameLayout.setBackground(ThemeManager.getInstance().getDefaultBackground(activity));
                }
                // The click lambda captures the bound position and text, while the selection check
                // in onCategoryClick uses the holder's current adapter position instead.
                vh.frameLayout.setOnClickListener(view -> vh.onCategoryClick(position, item, view));
            // There is no break before default, so control falls into it and then leaves the
            // switch.
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case SearchCategoryViewHolder.VIEW_TYPE_CATEGORY:
                View view = inflater.inflate(R.layout.search_cat_item, parent, false);
                return new SearchCategoryViewHolder(view);
            case 0:
                View viewPlaceholder = inflater.inflate(R.layout.item_placeholder, parent, false);
                viewPlaceholder.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));
                return new PlaceholderViewHolder(viewPlaceholder);
        }

        return null;
    }

    public class SearchCategoryViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.frame_layout)
        public FrameLayout frameLayout;
        @InjectView(R.id.search_cat_txt)
        public TextView txtCategory;

        public View rootView;

        /**
         * The constant 2, shared by getItemViewType and onCreateViewHolder to pick the category
         * layout.
         */
        static final int VIEW_TYPE_CATEGORY = 2;

        public SearchCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            rootView = itemView;
        }

        public void onCategoryClick(int position, String item, View rootView) {
            // Tapping the row that is already selected does nothing, and makes no analytics or
            // listener call.
            if (selectedPosition != getAdapterPosition()) {
                SearchAnalytics.trackSelection(getAdapterPosition());
                // Example: with row 2 selected and row 5 tapped, before is 2 and selectedPosition
                // becomes 5, and rows 5 and 2 are both rebound so each takes its new colors in
                // onBindViewHolder.
                int before = selectedPosition;
                selectedPosition = getAdapterPosition();
                notifyItemChanged(selectedPosition);
                notifyItemChanged(before);
                if (listener != null) {
                    // startAction is always 0 from here, and position is the one captured at bind
                    // time.
                    listener.onCategorySelected(position, 0, item);
                }
            }
        }
    }
}
