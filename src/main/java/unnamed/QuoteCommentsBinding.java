/*
 * Groups eleven views of the quote comments page in final fields, each set once by the
 * constructor. QuoteScrollListener and QuoteRunnable reach the page's views through it, and do
 * nothing while the fragment has no binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextView;

/** The views of the quote comments page (layout quote_comments_layout), as its fragment binds them. */
public final class QuoteCommentsBinding {
    public final LinearLayout root;
    public final Button sendButton;
    public final LProgressWheel sendProgress;
    public final View divider;
    public final FrameLayout headerLayout;
    /**
     * Header title whose alpha QuoteScrollListener sets on every scroll, from the fragment's
     * scroll fraction.
     */
    public final TextView titleText;
    public final ImageView backButton;
    public final ListView listView;
    public final LinearLayout footer;
    public final ImageView shareButton;
    public final EditText commentInput;

    /**
     * Arguments are positional and several share a type, such as backButton and shareButton as
     * ImageViews, so swapping them still compiles but binds the wrong view.
     */
    public QuoteCommentsBinding(LinearLayout root, Button sendButton, LProgressWheel sendProgress, View divider,
            FrameLayout headerLayout, TextView titleText, ImageView backButton, ListView listView,
            LinearLayout footer, ImageView shareButton, EditText commentInput) {
        this.root = root;
        this.sendButton = sendButton;
        this.sendProgress = sendProgress;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.backButton = backButton;
        this.listView = listView;
        this.footer = footer;
        this.shareButton = shareButton;
        this.commentInput = commentInput;
    }
}
