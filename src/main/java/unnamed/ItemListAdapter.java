/*
 * RecyclerView adapter that shows each item's toString in a simple text row and attaches a click
 * dispatcher to each bound row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemListAdapter extends DiffListAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder2 holder = (ItemViewHolder2) viewHolder;
        holder.textView.setText(this.items.get(i).toString());
        // The listener is replaced on every bind, so a recycled row always refers to this adapter
        // and its current holder.
        holder.itemView.setOnClickListener(new ClickDispatcher4(16, this, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself, while the parent
        // still supplies layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_simple, viewGroup, false);
        return new ItemViewHolder2(inflate);
    }
}
