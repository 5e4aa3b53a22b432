/*
 * A view holder whose view is a container frame, with fields for a header, a RecyclerView, its
 * OptionsAdapter and the selectable items.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemHolder extends BaseViewHolder {
    public View header;
    public FrameLayout container;
    public RecyclerView recycler;
    public OptionsAdapter adapter;
    public SelectableItem[] items;

    public RecyclerItemHolder(Context context) {
        super(context);
    }

    @Override
    public final View createView() {
        // Returns whatever container holds, and it is null until a caller assigns it, since the
        // constructor sets none of these fields.
        return container;
    }
}
