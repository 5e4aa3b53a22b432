/*
 * Holds the quote-sharing screen's views in final fields so screen code reaches each one by name.
 * The constructor only stores what it is given. getRoot returns the stored root, narrowed to
 * ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The views of dialog_fragment_share_text (the quote-as-image screen). SharedTextFragment looks
 * them up itself and hands them to this constructor; the root is also clContainer.
 */
public final class DialogFragmentShareTextBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so outside code reads it only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final MaterialButton btnShare;
    public final ConstraintLayout clContainer;
    public final ConstraintLayout clQuoteRoot;
    public final ImageView ivClose;
    public final ImageView ivQuoteCard;
    public final ImageView diShareText;
    public final ImageView historyTopPostView;
    public final ImageView historyBottomPostView;
    public final ImageView ftQuoteCardScale;
    public final LinearLayout llQuoteBoxContainer;
    public final RecyclerView rvQuoteBox;
    public final Toolbar toolbar;
    public final TextView tvBookWriter;
    public final TextView tvBookTitle;
    public final TextView tvQuoteBoxTitle;
    public final TextView tvMybookUrl;
    /**
     * The only field typed as the app's own TextView; the other text fields are the platform
     * TextView, so their methods differ.
     */
    public final ir.zennetro.presentation.views.TextView tvShareTextWarning;
    public final TextView tvPageNumber;
    public final TextView tvQuote;
    /**
     * A plain View, so only View methods apply without a cast.
     */
    public final View dividerView;

    /**
     * Assigns every argument to the field of the same name, without checks. Six ImageView and six
     * platform TextView parameters sit side by side, and two ConstraintLayouts follow btnShare, so
     * swapped arguments still compile and wire the wrong view. Callers must keep this exact order.
     */
    public DialogFragmentShareTextBinding(ConstraintLayout rootView, MaterialButton btnShare,
            ConstraintLayout clContainer, ConstraintLayout clQuoteRoot, ImageView ivClose,
            ImageView ivQuoteCard, ImageView diShareText, ImageView historyTopPostView,
            ImageView historyBottomPostView, ImageView ftQuoteCardScale, LinearLayout llQuoteBoxContainer,
            RecyclerView rvQuoteBox, Toolbar toolbar, TextView tvBookWriter, TextView tvBookTitle,
            TextView tvQuoteBoxTitle, TextView tvMybookUrl,
            ir.zennetro.presentation.views.TextView tvShareTextWarning, TextView tvPageNumber,
            TextView tvQuote, View dividerView) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.clContainer = clContainer;
        this.clQuoteRoot = clQuoteRoot;
        this.ivClose = ivClose;
        this.ivQuoteCard = ivQuoteCard;
        this.diShareText = diShareText;
        this.historyTopPostView = historyTopPostView;
        this.historyBottomPostView = historyBottomPostView;
        this.ftQuoteCardScale = ftQuoteCardScale;
        this.llQuoteBoxContainer = llQuoteBoxContainer;
        this.rvQuoteBox = rvQuoteBox;
        this.toolbar = toolbar;
        this.tvBookWriter = tvBookWriter;
        this.tvBookTitle = tvBookTitle;
        this.tvQuoteBoxTitle = tvQuoteBoxTitle;
        this.tvMybookUrl = tvMybookUrl;
        this.tvShareTextWarning = tvShareTextWarning;
        this.tvPageNumber = tvPageNumber;
        this.tvQuote = tvQuote;
        this.dividerView = dividerView;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
     * the layout type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
