/*
 * Zero-argument callback that posts a ShowRunnable for the given holder and view onto the main
 * looper, with runnable mode 0 when its own mode is 0 and 1 otherwise, and returns
 * Sentinel.INSTANCE. Both invoke branches do the same thing, so the mode only matters inside
 * postToMainThread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import ir.privazo.features.search.ui.SearchQuickLinksView;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SearchQuickLinksScroller extends Lambda implements ValueProvider {

    public final int mode;
    public final BooleanHolder callback;
    public final SearchQuickLinksView view;

    public SearchQuickLinksScroller(BooleanHolder callback, SearchQuickLinksView view, int mode) {
        super(0);
        this.mode = mode;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Sentinel Unit = Sentinel.INSTANCE;

        switch (mode) {
            case 0:
                postToMainThread();
                return Unit;
            default:
                postToMainThread();
                return Unit;
        }
    }

    public final void postToMainThread() {
        switch (mode) {
            case 0:
                BooleanHolder callback = this.callback;
                SearchQuickLinksView view = this.view;
                // Posting hands the work to the main looper, so invoke can be called from any
                // thread and does not wait for the runnable.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new ShowRunnable(callback, view, 0));
                break;
            default:
                BooleanHolder callback2 = this.callback;
                SearchQuickLinksView view2 = this.view;
                Handler handler2 = new Handler(Looper.getMainLooper());
                handler2.post(new ShowRunnable(callback2, view2, 1));
                break;
        }
    }
}
