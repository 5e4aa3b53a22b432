package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon UI library's PagerTabStrip (carbon.*, not served by the registries): the plain
 * android.widget.HorizontalScrollView (Carbon's tab strip) with Carbon's constructors; only the members that the app calls are added.
 */
public class PagerTabStrip extends android.widget.HorizontalScrollView {
    public PagerTabStrip(Context context) {
        super(context);
    }

    public PagerTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
