package ir.zennetro.presentation.components.stickyListHeaders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ListView;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The reader's sticky-header list: the library's StickyListHeadersListView (stickylistheaders
 * 2.7.0), with the state its callers read as fields (the adapter, the wrapped list, clipToPadding
 * and the top padding) and a switch for the row divider.
 */
public class StickyListHeadersListView extends se.emilsjolander.stickylistheaders.StickyListHeadersListView {
    public StickyListHeadersAdapter adapter;
    public ListView wrappedList;
    public boolean clippingToPadding;
    public int topPadding;
    /** The divider the list had when it was built; setHasDivider(true) puts it back. */
    public Drawable listDivider;
    public int listDividerHeight;

    public StickyListHeadersListView(Context context) {
        super(context);
        init(null);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        this.wrappedList = getWrappedList();
        this.topPadding = getPaddingTop();
        // The library clips to padding unless the layout says otherwise.
        this.clippingToPadding = attrs == null || attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "clipToPadding", true);
        this.listDivider = getDivider();
        this.listDividerHeight = getDividerHeight();
    }

    @Override
    public void setAdapter(StickyListHeadersAdapter adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    @Override
    public void setClipToPadding(boolean clipToPadding) {
        this.clippingToPadding = clipToPadding;
        super.setClipToPadding(clipToPadding);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        this.topPadding = top;
        super.setPadding(left, top, right, bottom);
    }

    /** With false the rows are drawn without a divider; true restores the list's own divider. */
    public void setHasDivider(boolean hasDivider) {
        if (hasDivider) {
            setDivider(listDivider);
            setDividerHeight(listDividerHeight);
        } else {
            setDivider(null);
            setDividerHeight(0);
        }
    }
}
