package unnamed;

import android.os.AsyncTask;

import java.util.List;
import java.util.concurrent.Executor;

import ir.privazo.generics.base.EndlessSpinnerAdapter;

/**
 * The background page load of an endless list whose fragment asked for it (isRunInBackground):
 * the provider's getItems runs off the main thread, and the page is handed to the fragment's
 * appendListData on the main thread (an empty or null page ends the loading there).
 */
public final class LoadMoreTask extends AsyncTask<Void, Void, List> {
    /** One page at a time, in the order they were asked for. */
    public static final Executor executor = AsyncTask.SERIAL_EXECUTOR;

    public LoadMoreAdapter adapter;

    @Override
    protected List doInBackground(Void... params) {
        adapter.items = adapter.dataProvider.getItems();
        return adapter.items;
    }

    @Override
    protected void onPostExecute(List items) {
        ((EndlessSpinnerAdapter) adapter).fragment.appendListData(items);
    }
}
