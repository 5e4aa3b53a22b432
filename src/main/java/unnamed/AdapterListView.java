package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AdapterListView extends StickyListHeadersListView {
    /**
     * Holds the wrapper, not the adapter passed to setAdapter. It is null until setAdapter runs.
     */
    public ViewCachingAdapter adapter;

    public AdapterListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public ViewCachingAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Accepted and ignored.
     */
    public void setAnimExecutor(AnimationExecutor animationExecutor) {
    }

    @Override
    public void setAdapter(HeaderAdapter headerAdapter) {
        // Every call builds a new caching wrapper, so getAdapter always returns the wrapper.
        ViewCachingAdapter viewCachingAdapter = new ViewCachingAdapter(headerAdapter);
        this.adapter = viewCachingAdapter;
        super.setAdapter(viewCachingAdapter);
    }

    public AdapterListView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
