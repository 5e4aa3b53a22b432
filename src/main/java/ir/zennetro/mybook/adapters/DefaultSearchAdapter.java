/*
 * Shows search suggestion rows in a RecyclerView, each a themed title led by a tinted search icon,
 * and passes taps to a listener along with the item's destination. items is replaced as a whole
 * and starts as an empty array, so the list shows zero rows until it is set. Binding reads the
 * theme held by each holder, and a tap goes from the row's lambda to the holder's onItemClick and
 * then to listener, which may be null.
 */
package ir.zennetro.mybook.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;

import unnamed.Destination;
import unnamed.SearchItem;
import unnamed.ThemeColors;
import unnamed.ThemeManager;
import unnamed.ViewUtils;

public class DefaultSearchAdapter extends RecyclerView.Adapter {

    public Context context;
    public SearchItem[] items = new SearchItem[0];
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, View view, Destination rootCategory);
    }

    public DefaultSearchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.view.setBackground(viewHolder.theme.getItemBackground(context));

        final SearchItem item = items[position];

        // The drawable is wrapped before tinting so that DrawableCompat.setTint can apply the
        // theme's icon tint.
        Drawable logo = ContextCompat.getDrawable(context,R.drawable.ic_search_small);
        logo = DrawableCompat.wrap(logo);
        DrawableCompat.setTint(logo, viewHolder.theme.getIconTint(context));
        if (item.title != null) {
            SpannableString title = ViewUtils.buildIconTitle(context, item.title, logo);
            // The highlight span covers every character but the last: for a 10-character result it
            // spans indices 0 to 8, since the end index 9 is exclusive.
            title.setSpan(new ForegroundColorSpan(viewHolder.theme.getHighlightColor(context)), 0, title.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.title.setText(title);
        } else {
            // A null title marks the catch-all row, which shows the search_all_for string with the
            // same icon and highlight.
            SpannableString title = ViewUtils.buildIconTitle(context, context.getString(R.string.search_all_for), logo);
            title.setSpan(new ForegroundColorSpan(viewHolder.theme.getHighlightColor(context)), 0, title.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.title.setText(title);
        }

        // The lambda captures position as of this bind, so the value passed on is the one from
        // binding time, not a later adapter position.
        viewHolder.view.setOnClickListener(view -> viewHolder.onItemClick(position, item, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_search_header, parent, false);
        // The same vertical margin dimension is used for both top and bottom padding, cast down to
        // whole pixels.
        view.setPadding(0, (int) context.getResources().getDimension(R.dimen.search_activity_v_margin), 0,
                (int) context.getResources().getDimension(R.dimen.search_activity_v_margin));

        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.frame_layout)
        @Optional
        public View view;

        @InjectView(R.id.item_search_header_title)
        @Optional
        public TextView title;

        public ThemeColors theme = ThemeManager.getInstance();

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        public void onItemClick(int position, SearchItem item, View view) {
            // Passes the holder's container view rather than the clicked view argument, together
            // with the item's destination; nothing happens when no listener is set.
            if (listener != null)
                listener.onItemClick(position, this.view, item.destination);
        }
    }
}
