package unnamed;

import android.database.DataSetObserver;
import android.widget.BaseAdapter;

/**
 * Hands a wrapped adapter's changes on to the adapter around it (kind 2: the endless list's
 * LoadMoreAdapter over its row adapter), so the list shows them.
 */
public final class DataChangeObserver extends DataSetObserver {
    public final BaseAdapter adapter;
    public final int kind;

    public DataChangeObserver(BaseAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onInvalidated() {
        adapter.notifyDataSetInvalidated();
    }
}
