/*
 * Base RecyclerView view holder that makes the whole item view clickable. Each click is reported
 * to an optional ListAdapter2 with the holder's adapter position and the clicked view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ListAdapter2 listener;

    public ClickableViewHolder(ViewBinding viewBinding, ListAdapter2 listener) {
        super(viewBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        this.listener = listener;
        viewBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        ListAdapter2 listener = this.listener;
        if (listener != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION, which is -1, while the item is
            // being removed or changed, and that value is passed on unchanged.
            listener.onItemClick(getAdapterPosition(), view);
        }
    }
}
