/*
 * Shows a general content box row: a title, a description, two image views, a call-to-action panel
 * and a panel of five book covers. The constructor injects and themes the views, then wraps each
 * of the five cover views, found by id, in a CoverSlot and sets its width from
 * BookUtils.getCoverWidth. Each CoverSlot is the VisibilityTarget for one cover. Its bind loads
 * one BookWrapper's cover and attaches click and long-click listeners that receive the slot, and
 * showCover and hideCover toggle just that cover.
 */
package ir.zennetro.mybook.adapters.content;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;

import unnamed.BaseViewHolder;
import ir.privazo.dataprovider.data.BookWrapper;
import unnamed.BookCoverClickListener;
import unnamed.BookLongClickListener;
import unnamed.BookUtils;
import unnamed.DpUtils;
import unnamed.Theme;
import unnamed.ThemeProvider;
import unnamed.VisibilityTarget;

public class ContentBoxGeneralViewHolder extends BaseViewHolder {

    @InjectView(2131362842)
    @Optional
    public TextView title;

    @InjectView(2131362840)
    @Optional
    public MyEllipsizeTextView des;

    @InjectView(2131362841)
    @Optional
    public ImageView squareImage;

    @InjectView(2131362839)
    @Optional
    public ImageView circleImage;

    @InjectView(2131362838)
    @Optional
    public TextView callToActionPanel;

    @InjectView(2131362837)
    @Optional
    public View bookPanel;

    /**
     * One slot per cover view, in a fixed first-to-fifth order; the injector's reset does not
     * clear them.
     */
    public final CoverSlot firstCover;
    public final CoverSlot secondCover;
    public final CoverSlot thirdCover;
    public final CoverSlot fourthCover;
    public final CoverSlot fifthCover;
    public final MainActivity activity;
    public final View itemView;

    public ContentBoxGeneralViewHolder(View itemView, MainActivity activity) {
        this.activity = activity;
        this.itemView = itemView;
        ButterKnife.inject(this, itemView);
        Theme theme = ThemeProvider.getTheme();

        title.setTextColor(theme.getPrimaryTextColor(activity));
        des.setTextColor(theme.getSecondaryTextColor(activity));
        callToActionPanel.setBackground(theme.getPanelBackground(activity));
        callToActionPanel.setTextColor(theme.getPrimaryTextColor(activity));
        itemView.setClickable(true);

        // These cover views are looked up directly rather than injected, and they must exist,
        // because the lines below call methods on them.
        BookCoverImageView firstView = itemView.findViewById(2131362832);
        BookCoverImageView secondView = itemView.findViewById(2131362833);
        BookCoverImageView thirdView = itemView.findViewById(2131362834);
        BookCoverImageView fourthView = itemView.findViewById(2131362835);
        BookCoverImageView fifthView = itemView.findViewById(2131362836);

        // CoverSlot reads the enclosing activity in its constructor, so activity has to be
        // assigned before these slots are built, which the first constructor line does.
        this.firstCover = new CoverSlot(firstView);
        this.secondCover = new CoverSlot(secondView);
        this.thirdCover = new CoverSlot(thirdView);
        this.fourthCover = new CoverSlot(fourthView);
        this.fifthCover = new CoverSlot(fifthView);

        // Sets the width on each view's existing layout params, so all five covers share the width
        // BookUtils reports.
        firstView.getLayoutParams().width = BookUtils.getCoverWidth();
        secondView.getLayoutParams().width = BookUtils.getCoverWidth();
        thirdView.getLayoutParams().width = BookUtils.getCoverWidth();
        fourthView.getLayoutParams().width = BookUtils.getCoverWidth();
        fifthView.getLayoutParams().width = BookUtils.getCoverWidth();
    }

    @Override
    public final View getItemView() {
        return itemView;
    }

    /**
     * Wraps a single cover view; it is an inner class so it can use the holder's activity for dp
     * conversion.
     */
    public final class CoverSlot implements VisibilityTarget {
        public final BookCoverImageView coverView;
        public final BookCoverImageView coverViewAlias;

        public CoverSlot(BookCoverImageView coverView) {
            this.coverView = coverView;
            this.coverViewAlias = coverView;
            // Elevation is 6dp converted to pixels for the activity.
            this.coverViewAlias.setElevation(DpUtils.dpToPx(6.0f, activity));
        }

        /**
         * data must be non-null. The cover URL depends on whether the book is an audio book, and
         * isShowOverlay is passed through to loadCover.
         */
        public void bind(final BookWrapper data) {
            coverView.setAudioBookCover(data.isAudioBook());
            coverView.loadCover(BookUtils.getCoverUrl(data.getCoverUri(), data.isAudioBook()), data.isShowOverlay());

            // The content description is a prefix chosen by isAudioBook, followed by the book
            // title.
            coverView.setContentDescription((data.isAudioBook() ? "کتاب صوتی " : "کتاب متنی ") + data.getTitle());
            // The slot itself is handed to both listeners together with the book data.
            coverView.setOnClickListener(new BookCoverClickListener(this, null, 0, data));
            // Comes after setOnClickListener, which makes the view clickable, so the view ends up
            // not clickable.
            coverView.setClickable(false);
            coverView.setOnLongClickListener(new BookLongClickListener(this, data));
        }

        @Override
        public final void showCover() {
            coverView.setVisibility(View.VISIBLE);
        }

        @Override
        public final void hideCover() {
            // INVISIBLE keeps the cover's space, so the other covers do not shift.
            coverView.setVisibility(View.INVISIBLE);
        }
    }
}
