/*
 * Supplies the quick-link rows of a RecyclerView: onCreateViewHolder builds each row as a plain
 * TextView in code, and onBindViewHolder fills it from an AdapterItem. Each bind sets the text
 * color from the current theme. It then gives the row the category's title and a click listener,
 * or clears both when the item holds anything else.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The rows of the search quick links: a category's title (placeholders stay empty); a click on a
 * category row hands the category to the listener.
 */
public final class CategoryClickHandler implements RecyclerEventListener {
    public interface OnCategoryClick {
        void onCategoryClick(Category category);
    }

    public final Context context;
    public final OnCategoryClick listener;

    public CategoryClickHandler(Context context, OnCategoryClick listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        // 14 dp in pixels, cut to an int: at density 1.5 this is 21 px, at 2.0 it is 28 px.
        int pad = (int) (14 * density);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, AdapterItem item, int position) {
        TextView row = (TextView) holder.itemView;
        // Set on every bind rather than at creation, so a recycled row follows a theme change.
        row.setTextColor(ThemeManager.getCurrentTheme().getTextColor(row.getContext()));
        if (item.data instanceof Category) {
            Category category = (Category) item.data;
            row.setText(category.title);
            row.setOnClickListener(v -> listener.onCategoryClick(category));
        } else {
            // Rows are recycled, so without this a placeholder would keep the previous category's
            // title and click.
            row.setText(null);
            row.setOnClickListener(null);
        }
    }
}
