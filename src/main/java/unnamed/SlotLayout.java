/*
 * FrameLayout from the carbon library that holds at most one PrimaryView and one SecondaryView
 * child, recording each in a public field as it is added.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import carbon.widget.FrameLayout;

public class SlotLayout extends FrameLayout {

    /**
     * Filled by addView; nothing in this class resets it, so once set the slot stays taken for
     * this layout.
     */
    public PrimaryView primaryChild;
    public SecondaryView secondaryChild;

    public SlotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlotLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Only the first child of each slot type is added; any other child is ignored
    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof PrimaryView && primaryChild == null) {
            primaryChild = (PrimaryView) child;
            super.addView(child, index, params);
        }
        if (child instanceof SecondaryView && secondaryChild == null) {
            secondaryChild = (SecondaryView) child;
            super.addView(child, index, params);
        }
    }
}
