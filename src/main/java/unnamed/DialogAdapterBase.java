package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the comment pages' shimmer list (CommentsShimmerAdapter): a plain list of placeholder
 * items; view type 4 (the books still to rate) and every other type (the written comments) each
 * have their own row holder.
 */
public abstract class DialogAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ViewTypeInfo viewTypeInfo;
    public final List<Object> items = new ArrayList<>();

    public DialogAdapterBase(ViewTypeInfo viewTypeInfo) {
        this.viewTypeInfo = viewTypeInfo;
    }

    public abstract RecyclerView.ViewHolder createSubmittedViewHolder(ViewGroup parent, ViewTypeInfo viewTypeInfo);

    public abstract RecyclerView.ViewHolder createUnsubmittedViewHolder(ViewGroup parent, ViewTypeInfo viewTypeInfo);

    public abstract void bindSubmittedShimmer(RecyclerView.ViewHolder holder, int position);

    public abstract void bindUnsubmittedShimmer(RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 4 ? createUnsubmittedViewHolder(parent, viewTypeInfo) : createSubmittedViewHolder(parent, viewTypeInfo);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 4) {
            bindUnsubmittedShimmer(holder, position);
        } else {
            bindSubmittedShimmer(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Replaces the rows; notify redraws the list. */
    public void submitItems(List<?> list, boolean notify) {
        items.clear();
        items.addAll(list);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}
