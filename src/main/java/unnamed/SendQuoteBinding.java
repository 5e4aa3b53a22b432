/*
 * Holds the quote dialog's views in final fields that the constructor fills once, and getRoot
 * exposes root. The constructor takes seventeen views but sets eighteen fields, because one field
 * reuses another argument. No lookups or null checks happen here, so the caller that gathers the
 * views decides which view each field holds.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TGSwitchButton;
import ir.zennetro.presentation.views.TextView;

/**
 * The views of the send-quote dialog (layout fragment_send_quote), looked up by SendQuoteFragment itself and handed in
 * here; root and rootLayout are the same frame. progressOverlay is the send button under the name AnimationEndListener
 * uses (the button it hides once the send animation ends).
 */
public final class SendQuoteBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView headerText;
    public final View separator;
    public final View divider;
    public final FrameLayout inputContainer;
    public final TextView labelText;
    public final FrameLayout rootLayout;
    public final ImageView cancelButton;
    public final ImageView shareButton;
    public final FrameLayout quoteContainer;
    public final FrameLayout sendButton;
    /**
     * No constructor parameter feeds this field; it is filled from the sendButton argument.
     */
    public final FrameLayout progressOverlay;
    public final TextView sendText;
    /**
     * This is the app's own EditText type from the presentation views package, not
     * android.widget.EditText.
     */
    public final EditText descriptionInput;
    public final LProgressWheel progressWheel;
    public final ScrollView scrollView;
    public final TGSwitchButton commentSwitch;
    /**
     * Uses android.widget.LinearLayout, unlike the Carbon LinearLayout that SendGiftBinding uses.
     */
    public final LinearLayout commentOptionLayout;

    /**
     * Arguments are positional in field order, minus progressOverlay. Several share a type, such
     * as the FrameLayouts and the cancel/share ImageViews, so swapping two of them still compiles
     * and silently swaps the fields.
     */
    public SendQuoteBinding(FrameLayout root, TextView headerText, View separator, View divider, FrameLayout inputContainer,
                            TextView labelText, FrameLayout rootLayout, ImageView cancelButton, ImageView shareButton,
                            FrameLayout quoteContainer, FrameLayout sendButton, TextView sendText, EditText descriptionInput,
                            LProgressWheel progressWheel, ScrollView scrollView, TGSwitchButton commentSwitch,
                            LinearLayout commentOptionLayout) {
        this.root = root;
        this.headerText = headerText;
        this.separator = separator;
        this.divider = divider;
        this.inputContainer = inputContainer;
        this.labelText = labelText;
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.shareButton = shareButton;
        this.quoteContainer = quoteContainer;
        this.sendButton = sendButton;
        // Both fields point at one object, so hiding or animating either one affects the same
        // view.
        this.progressOverlay = sendButton;
        this.sendText = sendText;
        this.descriptionInput = descriptionInput;
        this.progressWheel = progressWheel;
        this.scrollView = scrollView;
        this.commentSwitch = commentSwitch;
        this.commentOptionLayout = commentOptionLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
