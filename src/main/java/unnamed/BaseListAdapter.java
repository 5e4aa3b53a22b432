/*
 * Adapts a diffed list of ItemWrapper items to RecyclerView rows. Each item's viewType picks its
 * row type, the ContentHolder factory builds a holder for that type, and binding hands the item
 * and its position to the holder as a BaseItemBinder.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseListAdapter extends ListAdapter {
    public final ContentHolder viewHolderFactory;

    public BaseListAdapter(Context context, ContentHolder viewHolderFactory, DiffUtil.ItemCallback config) {
        super(config);
        Intrinsics.checkNotNullParameter(config, "config");
        this.viewHolderFactory = viewHolderFactory;
    }

    @Override
    public final int getItemViewType(int position) {
        return ((ItemWrapper) getItem(position)).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder the factory returns must be a BaseItemBinder, or this cast throws
        // ClassCastException when the row is bound.
        BaseItemBinder binder = (BaseItemBinder) holder;
        Intrinsics.checkNotNullParameter(binder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        binder.bind((ItemWrapper) item, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return viewHolderFactory.create(parent, viewType);
    }
}
