/*
 * RecyclerView view holder base that caches a LayoutInflater from the item view's context for its
 * subclasses.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class InflaterViewHolder extends RecyclerView.ViewHolder {
    public final LayoutInflater layoutInflater;

    public InflaterViewHolder(View itemView) {
        super(itemView);
        // "layout_inflater" is the Context.LAYOUT_INFLATER_SERVICE key; the lookup runs once per
        // holder.
        this.layoutInflater = (LayoutInflater) itemView.getContext().getSystemService("layout_inflater");
    }
}
