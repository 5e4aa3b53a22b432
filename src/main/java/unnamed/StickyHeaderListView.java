/*
 * A sticky-header list that wraps every adapter it receives in a StickyHeaderAdapterWrapper, keeps
 * the wrapper in a field and returns it from getAdapter.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class StickyHeaderListView extends StickyListHeadersListView {

    /**
     * Null until setAdapter is first called, and getAdapter returns it as it is.
     */
    public StickyHeaderAdapterWrapper adapter;

    public StickyHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public StickyHeaderAdapterWrapper getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(HeaderAdapter adapter) {
        // The field is assigned before super.setAdapter runs, so getAdapter already returns the
        // new wrapper during that call.
        super.setAdapter(this.adapter = new StickyHeaderAdapterWrapper(adapter));
    }

    public void setAnimExecutor(AnimExecutor animExecutor) {
        // intentionally ignored
    }
}
