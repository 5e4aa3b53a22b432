/*
 * Turns a list of DetailItem rows into a horizontal strip of small cells, each a title with an
 * optional icon above it and a value line under it. The value line joins the item's value and
 * suffix. Binding recolours each cell from the current theme. A row whose item carries tags
 * becomes tappable, and a tap opens the store's book list filtered by only the first tag through
 * the host.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.taghchecore.data.netobject.FilterItemWrapper;

import java.util.ArrayList;

/**
 * The rows of the book details' detail section (file count, categories, recommendation, price,
 * publisher, size, pages, date, ISBN): each its title over its value and suffix, with its icon.
 * A row with tags (categories, publisher) opens the book list of its first tag when tapped.
 */
public final class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.RowHolder> {
    public final MainActivityInterface host;
    /**
     * Raw list: each element is cast to DetailItem when bound, so anything else placed here fails
     * at bind time.
     */
    public ArrayList items = new ArrayList();
    public BookWrapper book;

    public DetailsAdapter(MainActivityInterface host) {
        this.host = host;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        // 12dp in pixels for the current screen; at density 2 that is 24px left and right and 12px
        // top and bottom.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        row.setPadding(pad, pad / 2, pad, pad / 2);
        // The cell wraps its width and fills the list's height, which suits a horizontal list.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView title = new TextView(context);
        TextView value = new TextView(context);
        title.setGravity(Gravity.CENTER);
        value.setGravity(Gravity.CENTER);
        row.addView(title);
        row.addView(value);
        return new RowHolder(row, title, value);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        DetailItem item = (DetailItem) items.get(position);
        Context context = holder.itemView.getContext();
        int color = ThemeManager.current().getDescriptionTextColor(context);
        holder.title.setText(item.title);
        holder.title.setTextColor(color);
        // The icon goes above the title; an iconRes of 0 draws no icon.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0);
        // A null value becomes empty, and the suffix follows after one space. For example, value
        // "320" and suffix "pages" give "320 pages", while a null value with that suffix gives
        // just "pages".
        SpannableStringBuilder value = new SpannableStringBuilder(item.value == null ? "" : item.value);
        if (item.suffix != null && item.suffix.length() != 0) {
            if (value.length() != 0) {
                value.append(' ');
            }
            value.append(item.suffix);
        }
        holder.value.setText(value);
        holder.value.setTextColor(color);
        // Set on every bind because recycled holders would otherwise keep the previous row's bold.
        holder.value.setTypeface(null, item.highlighted ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        if (item.tags != null && item.tags.list.size() != 0) {
            // A tagged row always acts on the tag at index 0 and ignores any others.
            holder.itemView.setOnClickListener(v -> onItemClicked(item.tags.list.get(0)));
        } else {
            // A recycled holder may still carry an earlier row's listener; setting a listener also
            // makes a view clickable, so both are undone here.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }
    }

    /** Opens the store's book list filtered by the tag (category, label or publisher). */
    public final void onItemClicked(FilterItemWrapper tag) {
        FilterSet filters = new FilterSet();
        // The filter set holds only this one tag.
        filters.addItem(tag.type, tag.value, tag.tag);
        host.startBookListFragment(filters, 0, tag.tag, -1, null);
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView value;

        public RowHolder(View itemView, TextView title, TextView value) {
            super(itemView);
            this.title = title;
            this.value = value;
        }
    }
}
