/*
 * Holds six views handed in by whoever inflates the layout; the constructor only stores them, and
 * getRoot returns the same LinearLayout as the root field.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import ir.zennetro.presentation.views.PagerSlidingTabStrip;
import ir.zennetro.presentation.views.TextView;

/** The views of layout fragment_epub_content (the EPUB reader's contents dialog). */
public final class FragmentEpubContentBinding {
    public final LinearLayout root;
    public final ImageView closeButton;
    public final TextView titleText;
    public final FrameLayout dimLayer;
    public final ViewPager viewPager;
    public final PagerSlidingTabStrip tabStrip;

    /**
     * Stored as given without checks; viewPager and tabStrip are kept side by side, but nothing
     * here links the tab strip to the pager.
     */
    public FragmentEpubContentBinding(LinearLayout root, ImageView closeButton, TextView titleText, FrameLayout dimLayer,
            ViewPager viewPager, PagerSlidingTabStrip tabStrip) {
        this.root = root;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.dimLayer = dimLayer;
        this.viewPager = viewPager;
        this.tabStrip = tabStrip;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
