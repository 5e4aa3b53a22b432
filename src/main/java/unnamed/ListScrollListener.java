package unnamed;

import android.widget.AbsListView;

/**
 * A ListView scroll listener that reports the first visible row, the number of visible rows,
 * whether the list moves down (towards later rows) and whether the user is scrolling it
 * (scrollChanged), and the list's scroll state (scrollStateChanged). By default both go on to the
 * forwarded listener; pages override scrollChanged for their own work.
 */
public class ListScrollListener implements AbsListView.OnScrollListener, ScrollListener {
    public final Object owner;
    public final ScrollListener forward;
    public final int kind;
    private int lastFirstVisible = -1;
    private int scrollState = SCROLL_STATE_IDLE;

    public ListScrollListener() {
        this(null, null, 0);
    }

    public ListScrollListener(Object owner, ScrollListener forward, int kind) {
        this.owner = owner;
        this.forward = forward;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
        scrollState = state;
        scrollStateChanged(view.getId(), state);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean movingDown = lastFirstVisible != -1 && firstVisibleItem > lastFirstVisible;
        lastFirstVisible = firstVisibleItem;
        scrollChanged(firstVisibleItem, visibleItemCount, movingDown, scrollState != SCROLL_STATE_IDLE);
    }

    @Override
    public void scrollStateChanged(int id, int state) {
        if (forward != null && forward != this) {
            forward.scrollStateChanged(id, state);
        }
    }

    @Override
    public void scrollChanged(int position, int offset, boolean flag1, boolean flag2) {
        if (forward != null && forward != this) {
            forward.scrollChanged(position, offset, flag1, flag2);
        }
    }
}
