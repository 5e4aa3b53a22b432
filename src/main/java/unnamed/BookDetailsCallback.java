package unnamed;

import android.view.View;

import ir.zennetro.mybook.core.MainActivity;

/**
 * A book fetched for its details page (MainActivity.startBookDetailsFragmentAsync): the page opens
 * on the given tab, unless the progress was cancelled; a failure ends the progress and shows
 * the error.
 */
public final class BookDetailsCallback
        implements retrofit.Callback<ir.privazo.dataprovider.data.BookWrapper>, ProgressCancelTask.Cancelable {
    private volatile boolean canceled;
    public final MainActivity activity;
    public final int defaultTab;
    public final View snapshot;
    public final int kind;

    public BookDetailsCallback(MainActivity activity, int defaultTab, View snapshot, int kind) {
        this.activity = activity;
        this.defaultTab = defaultTab;
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public void success(ir.privazo.dataprovider.data.BookWrapper result, retrofit.client.Response response) {
        if (isCanceled()) {
            return;
        }
        activity.startBookDetailsFragmentAsync(result, snapshot, defaultTab, null);
    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        String message = error.getMessage();
        activity.stopProgress();
        if (!isCanceled() && message != null && !message.isEmpty()) {
            activity.showToast(message, null, ErrorToast.INSTANCE);
        }
    }
}
