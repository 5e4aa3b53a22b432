package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the store-home holders whose row is one horizontal RecyclerView (banner rows and
 * carousels): the scroll position is handed to setScrollValue whenever scrolling stops, so the
 * box keeps it while its row is recycled, and restoreScroll puts it back on bind.
 */
public abstract class ScrollingBoxHolder extends BaseViewHolder2 {
    public final Context context;
    public final RecyclerView view;

    protected ScrollingBoxHolder(Context context, RecyclerView view) {
        super();
        this.context = context;
        this.view = view;
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getLayoutManager() != null) {
                    setScrollValue(recyclerView.getLayoutManager().onSaveInstanceState());
                }
            }
        });
    }

    /** Stores the scroll state in the bound box's payload. */
    public abstract void setScrollValue(Parcelable scrollValue);

    /** Restores a saved scroll position; null scrolls to the start. */
    public void restoreScroll(Parcelable scrollValue) {
        if (scrollValue != null && view.getLayoutManager() != null) {
            view.getLayoutManager().onRestoreInstanceState(scrollValue);
        } else {
            view.scrollToPosition(0);
        }
    }

    @Override
    public View getRootView() {
        return view;
    }
}
