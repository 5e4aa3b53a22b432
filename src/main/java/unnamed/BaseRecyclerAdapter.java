package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a plain item list whose rows report taps to itemClickListener (through
 * ClickableViewHolder). View type 4 is the selected row (the slider's current indicator), any
 * other type a plain row; a subclass makes and binds each kind and may override
 * getItemViewType/getItemCount (e.g. an endless slider).
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_SELECTED = 4;

    public final ArrayList<Object> items = new ArrayList<>();
    public ListAdapter2 itemClickListener;

    public BaseRecyclerAdapter(ListAdapter2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /** Replaces the items; notify redraws the list at once. */
    public void setItems(List<?> newItems, boolean notify) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == VIEW_TYPE_SELECTED
                ? createSelectedHolder(parent, itemClickListener)
                : createHolder(parent, itemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_SELECTED) {
            bindSelectedHolder(holder, position);
        } else {
            bindItemHolder(holder, position);
        }
    }

    /** The selected row; a plain row unless the subclass has its own. */
    public ClickableViewHolder createSelectedHolder(ViewGroup parent, ListAdapter2 listener) {
        return createHolder(parent, listener);
    }

    public abstract ClickableViewHolder createHolder(ViewGroup parent, ListAdapter2 listener);

    public void bindSelectedHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder(holder, position);
    }

    public abstract void bindItemHolder(RecyclerView.ViewHolder holder, int position);
}
