/*
 * A FrameLayout subclass that adds no behaviour; its three constructors pass straight through so
 * it can be built in code, inflated from XML, or given a default style attribute.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The frame of the check-in screen's map and list.
 */
public class CheckInFrameLayout extends android.widget.FrameLayout {
    public CheckInFrameLayout(Context context) {
        super(context);
    }

    public CheckInFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckInFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
