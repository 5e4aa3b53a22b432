/*
 * RecyclerView adapter that shows an array of SelectableItem as text rows, highlighting selected
 * ones. items, context and callback are public fields set from outside; items and context must be
 * set before RecyclerView asks for a count or a view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class OptionsAdapter extends RecyclerView.Adapter {
    public SelectableItem[] items;
    public Context context;
    public CallbackAdapter2 callback;

    /**
     * Each binding sets the tag, the text and a new click listener that gets this adapter and the
     * holder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        OptionViewHolder holder = (OptionViewHolder) vh;
        SelectableItem item = items[position];
        holder.itemView.setTag(item);
        holder.textView.setText(items[position].text);
        holder.itemView.setOnClickListener(new ClickActionListener3(19, this, holder));
        // Both branches set background, color and typeface, because a recycled holder otherwise
        // keeps the style of its previous item.
        if (items[position].selected) {
            holder.textView.setBackground(ContextCompat.getDrawable(context, 2131231108));
            holder.textView.setTextColor(ContextCompat.getColor(context, 2131100513));
            holder.textView.setTypeFaceStyle(1);
        } else {
            holder.textView.setBackground(null);
            holder.textView.setTextColor(ContextCompat.getColor(context, 2131100495));
            holder.textView.setTypeFaceStyle(0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131558754, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.length;
    }
}
