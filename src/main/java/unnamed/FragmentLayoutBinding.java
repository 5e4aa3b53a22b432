/*
 * Gathers SendCommentNewFragment's views into one object so the fragment's code reads them as
 * fields; the fragment finds the views and passes them in, and only two extra views are looked up
 * here. getRoot returns the outer FrameLayout, narrowing ViewBinding's View return type so callers
 * need no cast.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextView;

/**
 * The views of SendCommentNewFragment's layout (R.layout.send_comment_new, 0x7f0d0100): its three
 * levels (rate, rate details and recommendation, text) looked up by the fragment and handed here.
 */
public final class FragmentLayoutBinding implements ViewBinding {
    /**
     * root and rootContainer are both FrameLayouts; getRoot returns root, not the container.
     */
    public final FrameLayout root;
    public final FrameLayout rootContainer;
    public final LinearLayout commentInfoLayout;
    public final LinearLayout level3SeekbarsLayout;
    public final LinearLayout level3ReviewLayout;
    public final LinearLayout level3TitlesLayout;
    public final LinearLayout level2RateDetailsLayout;
    public final Button sendButton;
    /**
     * There is one cover per level, in three separate views.
     */
    public final BookCoverImageView level1Cover;
    public final BookCoverImageView level2Cover;
    public final BookCoverImageView level3Cover;
    /**
     * commentSection is typed only as View, while the text itself is in commentEditText.
     */
    public final View commentSection;
    public final EditText commentEditText;
    public final RelativeLayout hintLayout;
    public final ImageView hintCloseButton;
    /**
     * hintCloseButton and hintShowButton are adjacent ImageView parameters, so swapping them
     * compiles but inverts the hint's close and show buttons.
     */
    public final ImageView hintShowButton;
    public final RelativeLayout level3ContentLayout;
    /**
     * Only levels 2 and 3 have a back button among these fields.
     */
    public final ImageView level2BackButton;
    public final ImageView level3BackButton;
    public final TextView titleText;
    public final TextView level1TitleText;
    public final TextView level2TitleText;
    /**
     * The rating bars come in the order level 3, level 1, level 2, here and in the constructor, so
     * an argument in the wrong slot still compiles yet rates the wrong level.
     */
    public final RatingBar level3RatingBar;
    public final RatingBar level1RatingBar;
    public final RatingBar level2RatingBar;
    public final ImageView recommendIcon;
    /**
     * The recommendation buttons are not in numeric order: type 2 and type 3 come before the label
     * and type 1 after it, in the fields and parameters alike.
     */
    public final TextView recommendType2Button;
    public final TextView recommendType3Button;
    public final TextView recommendLabel;
    public final TextView recommendType1Button;
    public final TextView level2SubtitleText;
    public final TextView rowSpacerText;
    /**
     * There is one scroll view per level, in the order 1, 2, 3.
     */
    public final ScrollView level1ScrollView;
    public final ScrollView level2ScrollView;
    public final ScrollView level3ScrollView;
    /** The empty text's hint and the quote preview, which TextChangeDispatcher kind 4 reads (looked up here by id). */
    public final TextView emptyHint;
    public final View quotePreview;

    /**
     * Nothing is checked for null, and with nine TextView and five ImageView parameters among 35,
     * the compiler cannot catch two swapped views, so the call site must follow this order
     * exactly.
     */
    public FragmentLayoutBinding(FrameLayout root, FrameLayout rootContainer, LinearLayout commentInfoLayout,
                                 LinearLayout level3SeekbarsLayout, LinearLayout level3ReviewLayout,
                                 LinearLayout level3TitlesLayout, LinearLayout level2RateDetailsLayout, Button sendButton,
                                 BookCoverImageView level1Cover, BookCoverImageView level2Cover,
                                 BookCoverImageView level3Cover, View commentSection, EditText commentEditText,
                                 RelativeLayout hintLayout, ImageView hintCloseButton, ImageView hintShowButton,
                                 RelativeLayout level3ContentLayout, ImageView level2BackButton,
                                 ImageView level3BackButton, TextView titleText, TextView level1TitleText,
                                 TextView level2TitleText, RatingBar level3RatingBar, RatingBar level1RatingBar,
                                 RatingBar level2RatingBar, ImageView recommendIcon, TextView recommendType2Button,
                                 TextView recommendType3Button, TextView recommendLabel, TextView recommendType1Button,
                                 TextView level2SubtitleText, TextView rowSpacerText, ScrollView level1ScrollView,
                                 ScrollView level2ScrollView, ScrollView level3ScrollView) {
        this.root = root;
        this.rootContainer = rootContainer;
        this.commentInfoLayout = commentInfoLayout;
        this.level3SeekbarsLayout = level3SeekbarsLayout;
        this.level3ReviewLayout = level3ReviewLayout;
        this.level3TitlesLayout = level3TitlesLayout;
        this.level2RateDetailsLayout = level2RateDetailsLayout;
        this.sendButton = sendButton;
        this.level1Cover = level1Cover;
        this.level2Cover = level2Cover;
        this.level3Cover = level3Cover;
        this.commentSection = commentSection;
        this.commentEditText = commentEditText;
        this.hintLayout = hintLayout;
        this.hintCloseButton = hintCloseButton;
        this.hintShowButton = hintShowButton;
        this.level3ContentLayout = level3ContentLayout;
        this.level2BackButton = level2BackButton;
        this.level3BackButton = level3BackButton;
        this.titleText = titleText;
        this.level1TitleText = level1TitleText;
        this.level2TitleText = level2TitleText;
        this.level3RatingBar = level3RatingBar;
        this.level1RatingBar = level1RatingBar;
        this.level2RatingBar = level2RatingBar;
        this.recommendIcon = recommendIcon;
        this.recommendType2Button = recommendType2Button;
        this.recommendType3Button = recommendType3Button;
        this.recommendLabel = recommendLabel;
        this.recommendType1Button = recommendType1Button;
        this.level2SubtitleText = level2SubtitleText;
        this.rowSpacerText = rowSpacerText;
        this.level1ScrollView = level1ScrollView;
        this.level2ScrollView = level2ScrollView;
        this.level3ScrollView = level3ScrollView;
        // These two are searched for under root, so they must sit inside the passed root;
        // findViewById yields null when an id is absent, and the field then holds null with no
        // error.
        this.emptyHint = root.findViewById(ir.zennetro.mybook.R.id.send_comment_empty_hint);
        this.quotePreview = root.findViewById(ir.zennetro.mybook.R.id.send_comment_quote_preview);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
