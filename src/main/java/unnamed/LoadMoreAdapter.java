/*
 * Wraps another BaseAdapter and appends one spinner row after its items while isLoading is true.
 * Rendering that row the first time starts loading more items, either through LoadMoreTask on its
 * executor or by posting RefreshAppInitData to a Handler, and later renders reuse the same spinner
 * view. Positions past the wrapped items have no item, view type -1 and are disabled.
 */
package unnamed;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import ir.zennetro.presentation.LProgressWheel;
import ir.privazo.generics.base.EndlessSpinnerAdapter;

import java.util.List;

import ir.zennetro.mybook.R;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LoadMoreAdapter extends BaseAdapter {
    public boolean useAsyncLoader;
    public BaseAdapter wrappedAdapter;
    public BaseAdapter fallbackSource;
    public FragmentActivity activity;
    public LayoutInflater inflater;
    public AtomicBoolean isLoading;
    public View pendingView;
    public DataProvider dataProvider;
    public boolean firstLoadFinished;
    public boolean loadEnabled;
    public List items;

    public abstract void onFirstLoadFinished();

    public boolean areAllItemsEnabled() {
        return false;
    }

    public void setLoading(boolean loading) {
        // notifyDataSetChanged runs only when the flag really changes, so the extra row appears or
        // disappears once; setting the same value again redraws nothing.
        boolean sL = (loading == this.isLoading.get());
        this.isLoading.set(loading);
        if (!sL) {
            this.notifyDataSetChanged();
        }
    }

    public int getCount() {
        // Example: 10 wrapped items while loading give 11 rows, with position 10 as the spinner.
        if (this.isLoading.get()) {
            return this.wrappedAdapter.getCount() + 1;
        } else {
            return this.wrappedAdapter.getCount();
        }
    }

    public Object getItem(int itemPosition) {
        return this.wrappedAdapter.getCount() <= itemPosition ? null : this.wrappedAdapter.getItem(itemPosition);
    }

    public long getItemId(int itemPosition) {
        return itemPosition;
    }

    public int getItemViewType(int position) {
        // -1 is AdapterView.ITEM_VIEW_TYPE_IGNORE, so ListView never recycles the spinner row as
        // an item row.
        return this.wrappedAdapter.getCount() == position ? -1 : this.wrappedAdapter.getItemViewType(position);
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        // the row after the last item shows a spinner while more items are loading
        if (this.wrappedAdapter.getCount() == i && this.isLoading.get()) {
            // The spinner is built and loading started only while pendingView is null. This cast
            // needs the subclass to be an EndlessSpinnerAdapter, whose fragment may supply its own
            // view.
            if (pendingView == null) {
                pendingView = ((EndlessSpinnerAdapter) this).fragment.getPendingView(viewgroup);
                if (pendingView == null) {
                    // A count of 1 means the wrapped adapter is empty, so the spinner fills the
                    // screen height minus 8 dp and the endless bar height.
                    if (getCount() == 1) {
                        View view2 = inflater.inflate(R.layout.endless_spinner_full, viewgroup, false);
                        ThemeResourceProvider theme = ThemeManager.getTheme();
                        LProgressWheel spinner = view2.findViewById(R.id.endless_spinner_wheel);
                        int pbc = theme.getProgressBarColor(activity);
                        spinner.setBarColor(pbc);
                        pendingView = view2;
                        view2.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(activity) - AppUtils.dpToPx(8, activity) - this.activity.getResources().getDimension(R.dimen.endless_bar_height))));
                    } else {
                        View view2 = inflater.inflate(R.layout.endless_spinner_row, viewgroup, false);
                        ThemeResourceProvider theme = ThemeManager.getTheme();
                        LProgressWheel spinner = view2.findViewById(R.id.endless_spinner_wheel);
                        int pbc = theme.getProgressBarColor(activity);
                        spinner.setBarColor(pbc);
                        pendingView = view2;
                    }
                }
                // Without the async loader, loading is set again (already true here, so no notify)
                // and RefreshAppInitData with code 22 is posted.
                if (useAsyncLoader) {
                    LoadMoreTask task = new LoadMoreTask();
                    task.adapter = this;
                    task.executeOnExecutor(LoadMoreTask.executor, new Void[0]);
                } else {
                    setLoading(true);
                    Handler handler = new Handler();
                    RefreshAppInitData refreshAppInitData = new RefreshAppInitData(this, 22);
                    handler.post(refreshAppInitData);
                }
            }
            return pendingView;
        } else {
            return this.wrappedAdapter.getView(i, view, viewgroup);
        }
    }

    public int getViewTypeCount() {
        // fixed number of view types
        return 29;
    }

    public boolean isEnabled(int itemPosition) {
        // Spinner and other out-of-range positions are disabled, which is why areAllItemsEnabled
        // returns false.
        return itemPosition >= this.wrappedAdapter.getCount() ? false : this.wrappedAdapter.isEnabled(itemPosition);
    }

}
