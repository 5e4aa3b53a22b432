/*
 * Holds the views of the PDF contents dialog so callers reach them through typed fields. The
 * constructor only stores the references it is handed and checks none of them for null.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import ir.zennetro.presentation.views.PagerSlidingTabStrip;

/** Binding of the PDF contents dialog (layout pdf_content), built by the dialog from the views it looks up. */
public final class PdfContentLayoutBinding {
    public final LinearLayout root;
    public final FrameLayout closeButtonContainer;
    public final TextView titleText;
    public final ImageView closeButton;
    public final ViewPager viewPager;
    public final PagerSlidingTabStrip tabStrip;
    public final LinearLayout headerLayout;

    /**
     * Arguments are positional and two of them are LinearLayouts (root first, header last), so
     * passing them in swapped order still compiles but binds the wrong views.
     */
    public PdfContentLayoutBinding(LinearLayout root, FrameLayout closeButtonContainer, TextView titleText,
                                   ImageView closeButton, ViewPager viewPager, PagerSlidingTabStrip tabStrip,
                                   LinearLayout headerLayout) {
        this.root = root;
        this.closeButtonContainer = closeButtonContainer;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.viewPager = viewPager;
        this.tabStrip = tabStrip;
        this.headerLayout = headerLayout;
    }
}
