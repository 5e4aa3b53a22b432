/*
 * A RecyclerView holder base that gets a LayoutInflater once from its item view's context, for
 * subclasses to inflate views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class InflatingViewHolder extends RecyclerView.ViewHolder {
    public final LayoutInflater inflater;

    public InflatingViewHolder(View view) {
        super(view);
        this.inflater = (LayoutInflater) view.getContext().getSystemService("layout_inflater");
    }
}
