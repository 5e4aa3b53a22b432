package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An endless list adapter: the rows of wrappedAdapter, and while isLoading is set one more row, a
 * spinner, after the last one. Showing the spinner row asks the data provider for the next page
 * (posted, so it runs after the current layout); the provider answers through the fragment
 * (appendListData, or stopAppending when there is no more).
 */
public abstract class LoadMoreAdapter extends BaseAdapter {
    public ViewTypeListAdapter wrappedAdapter;
    public DataProvider dataProvider;
    public FragmentActivity activity;
    public LayoutInflater inflater;
    public final AtomicBoolean isLoading = new AtomicBoolean(true);
    /** The spinner row's view; cleared (null) when a page arrives, so the next one asks again. */
    public View pendingView;
    /** Set after the first page (or the end) arrived; reset by resetList. */
    public boolean firstLoadFinished;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The spinner row's view. */
    protected abstract View createPendingView(ViewGroup parent);

    /** Called once when the first page has arrived. */
    public void onFirstLoadFinished() {
        startLoading();
    }

    /** The fragment's reaction to the first page (an animation). */
    public abstract void startLoading();

    public void setLoading(boolean loading) {
        boolean changed = isLoading.getAndSet(loading) != loading;
        if (changed) {
            notifyDataSetChanged();
        }
    }

    public boolean isLoading() {
        return isLoading.get();
    }

    @Override
    public int getCount() {
        return wrappedAdapter.getCount() + (isLoading.get() ? 1 : 0);
    }

    /** The spinner row has no item. */
    @Override
    public Object getItem(int position) {
        return position < wrappedAdapter.getCount() ? wrappedAdapter.getItem(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** IGNORE_ITEM_VIEW_TYPE for the spinner row, so it is never recycled into a data row. */
    @Override
    public int getItemViewType(int position) {
        return position == wrappedAdapter.getCount() ? IGNORE_ITEM_VIEW_TYPE
                : wrappedAdapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return 29;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return position < wrappedAdapter.getCount() && wrappedAdapter.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == wrappedAdapter.getCount() && isLoading.get()) {
            if (pendingView == null) {
                pendingView = createPendingView(parent);
                handler.post(() -> {
                    if (dataProvider != null && isLoading.get()) {
                        dataProvider.loadMore();
                    }
                });
            }
            return pendingView;
        }
        return wrappedAdapter.getView(position, convertView, parent);
    }
}
