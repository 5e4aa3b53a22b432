/*
 * Binds a banner panel into one recycled item view: an optional logo, title, HTML content, action
 * button and up to five book covers. The constructor looks up every child view once, applies the
 * current theme and fixes each cover's width to the adapter cell width. bindBanner then sets the
 * content and visibility of every part from BannerData on each bind. Taps on the logo, title,
 * content and action all go through BannerClickListener, told apart by the index 0 to 3 it
 * receives, and the context object must also be an android Context because applyTheme and
 * bindBanner cast it.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.privazo.dataprovider.data.BookWrapper;

public final class BookPanelViewHolder extends BaseViewHolder2 {
    /**
     * Host interface, cast to Context wherever resources or image loading need one, so the object
     * passed in must implement both.
     */
    public final MainActivityInterface context;
    public final View itemView;
    public final ImageView primaryLogo;
    public final ImageView secondaryLogo;
    public final TextView titleView;
    public final MyEllipsizeTextView contentView;
    public final TextView actionButton;
    public final View booksContainer;
    public final MultiTypeHolder2 firstBookCover;
    public final MultiTypeHolder2 secondBookCover;
    public final MultiTypeHolder2 thirdBookCover;
    public final MultiTypeHolder2 fourthBookCover;
    public final MultiTypeHolder2 fifthBookCover;


    public BookPanelViewHolder(MainActivityInterface context, View itemView) {
        this.context = context;
        this.itemView = itemView;
        primaryLogo = itemView.findViewById(R.id.imagePrimary);
        secondaryLogo = itemView.findViewById(R.id.imageSecondary);
        titleView = itemView.findViewById(R.id.textTitle);
        contentView = itemView.findViewById(R.id.textContent);
        actionButton = itemView.findViewById(R.id.buttonAction);
        booksContainer = itemView.findViewById(R.id.layoutBooks);
        // Runs only after the text views and button are found, because applyTheme reads titleView,
        // contentView and actionButton.
        applyTheme(ThemeManager.getCurrentTheme());
        itemView.setClickable(true);

        // Each cover is wrapped in a MultiTypeHolder2, which bindBanner later fills through
        // MultiTypeHolder2.bindBook.
        BookCoverImageView firstCover = BookCoverImageView.class.cast(itemView.findViewById(R.id.imageBook1));
        firstBookCover = new MultiTypeHolder2(this, firstCover);
        BookCoverImageView secondCover = BookCoverImageView.class.cast(itemView.findViewById(R.id.imageBook2));
        secondBookCover = new MultiTypeHolder2(this, secondCover);
        BookCoverImageView thirdCover = BookCoverImageView.class.cast(itemView.findViewById(R.id.imageBook3));
        thirdBookCover = new MultiTypeHolder2(this, thirdCover);
        BookCoverImageView fourthCover = BookCoverImageView.class.cast(itemView.findViewById(R.id.imageBook4));
        fourthBookCover = new MultiTypeHolder2(this, fourthCover);
        BookCoverImageView fifthCover = BookCoverImageView.class.cast(itemView.findViewById(R.id.imageBook5));
        fifthBookCover = new MultiTypeHolder2(this, fifthCover);
        // Widths are set once per holder on the existing layout params, so all five covers match
        // the cell width that BoxAdapter reports; binds never change them.
        firstCover.getLayoutParams().width = BoxAdapter.getCellWidth();
        secondCover.getLayoutParams().width = BoxAdapter.getCellWidth();
        thirdCover.getLayoutParams().width = BoxAdapter.getCellWidth();
        fourthCover.getLayoutParams().width = BoxAdapter.getCellWidth();
        fifthCover.getLayoutParams().width = BoxAdapter.getCellWidth();

    }


    @Override
    public final View getRootView() {
        return itemView;
    }

    @Override
    public final void applyTheme(ThemeResourceProvider theme) {
        titleView.setTextColor(theme.getPrimaryTextColor((Context) context));
        contentView.setTextColor(theme.getSecondaryTextColor((Context) context));
        this.actionButton.setBackground(theme.getButtonBackground((Context) context));
        this.actionButton.setTextColor(theme.getPrimaryTextColor((Context) context));
    }

    /**
     * Every branch below sets visibility both on and off because the holder is reused and would
     * otherwise keep parts of the previous banner. A null banner returns before anything changes,
     * so the old content stays on screen.
     */
    public final void bindBanner(BannerData data) {
        if (data == null) return;

        data.applyBoxTheme(itemView, ThemeManager.getCurrentTheme());

        ImageView logo = secondaryLogo;
        // A logo appears only when it has a non-empty image URL. Type 1 puts it in primaryLogo and
        // any other type puts it in secondaryLogo, and the other view is hidden so at most one
        // logo shows.
        if (data.logo != null && !AppHelper.isNullOrEmpty(data.logo.imageUrl)) {
            if (data.logo.type == 1) {
                primaryLogo.setVisibility(View.VISIBLE);
                secondaryLogo.setVisibility(View.GONE);
                logo = primaryLogo;
            } else {
                secondaryLogo.setVisibility(View.VISIBLE);
                primaryLogo.setVisibility(View.GONE);
                logo = secondaryLogo;
            }
            Context logoContext = (Context) context;
            // The image is requested at a size of 68dp converted to pixels for this context.
            AppUtils3.getGlideRequestManager(logoContext)
                    .load(AppHelper.buildSizedUrl(0, AppUtils3.dpToPx(68.0F, logoContext), data.logo.imageUrl))
                    .into(logo);
            logo.setClickable(true);
            logo.setOnClickListener(new BannerClickListener(this, data, 0));
        } else {
            // With no usable logo, both logo views are hidden and marked non-clickable.
            primaryLogo.setVisibility(View.GONE);
            secondaryLogo.setVisibility(View.GONE);
            primaryLogo.setClickable(false);
            secondaryLogo.setClickable(false);
        }

        if (!AppHelper.isNullOrEmpty(data.title)) {
            this.titleView.setText(data.title);
            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setClickable(true);
            this.titleView.setOnClickListener(new BannerClickListener(this, data, 1));
        } else {
            this.titleView.setVisibility(View.GONE);
            this.titleView.setClickable(false);
        }

        // Content is parsed as HTML and given LinkMovementMethod so links inside it respond to
        // taps. When isCollapsed is set the text is cut to 5 lines, and otherwise the limit is
        // 1000 lines.
        if (!AppHelper.isNullOrEmpty(data.getContentConfig().content)) {
            this.contentView.setText(Html.fromHtml(data.getContentConfig().content));
            this.contentView.setMovementMethod(LinkMovementMethod.getInstance());
            this.contentView.setVisibility(View.VISIBLE);
            if (data.getContentConfig().isCollapsed) {
                this.contentView.setMaxLines(5);
            } else {
                this.contentView.setMaxLines(1000);
            }
            // Index 2 tells BannerClickListener that the tap came from the content text.
            this.contentView.setOnClickListener(new BannerClickListener(this, data, 2));
        } else {
            this.contentView.setVisibility(View.GONE);
        }

        // The button shows only when the action config has non-empty text, and index 3 marks its
        // taps.
        if (!AppHelper.isNullOrEmpty(data.getActionConfig().text)) {
            this.actionButton.setVisibility(View.VISIBLE);
            this.actionButton.setText(data.getActionConfig().text);
            this.actionButton.setClickable(true);
            this.actionButton.setOnClickListener(new BannerClickListener(this, data, 3));
        } else {
            this.actionButton.setVisibility(View.GONE);
            this.actionButton.setClickable(false);
        }

        // At most five books are read from the content config, and entries past the fifth are
        // ignored. For example, an array of 3 books fills slots 1 to 3 and hides slots 4 and 5.
        // getBooks() must not return null, since its length is read directly.
        BookWrapper bookWrapper1 = data.getContentConfig().getBooks().length > 0 ? data.getContentConfig().getBooks()[0] : null;
        BookWrapper bookWrapper2 = data.getContentConfig().getBooks().length > 1 ? data.getContentConfig().getBooks()[1] : null;
        BookWrapper bookWrapper3 = data.getContentConfig().getBooks().length > 2 ? data.getContentConfig().getBooks()[2] : null;
        BookWrapper bookWrapper4 = data.getContentConfig().getBooks().length > 3 ? data.getContentConfig().getBooks()[3] : null;
        BookWrapper bookWrapper5 = data.getContentConfig().getBooks().length > 4 ? data.getContentConfig().getBooks()[4] : null;

        // A slot is bound before it is shown, and an empty or null slot is set to GONE so it
        // cannot keep a stale book from an earlier bind.
        if (bookWrapper1 != null) {
            MultiTypeHolder2.bindBook(firstBookCover, bookWrapper1);
            ((BookCoverImageView) this.firstBookCover.primary).setVisibility(View.VISIBLE);
        } else {
            ((BookCoverImageView) this.firstBookCover.primary).setVisibility(View.GONE);
        }

        if (bookWrapper2 != null) {
            MultiTypeHolder2.bindBook(secondBookCover, bookWrapper2);
            ((BookCoverImageView) this.secondBookCover.primary).setVisibility(View.VISIBLE);
        } else {
            ((BookCoverImageView) this.secondBookCover.primary).setVisibility(View.GONE);
        }

        if (bookWrapper3 != null) {
            MultiTypeHolder2.bindBook(thirdBookCover, bookWrapper3);
            ((BookCoverImageView) this.thirdBookCover.primary).setVisibility(View.VISIBLE);
        } else {
            ((BookCoverImageView) this.thirdBookCover.primary).setVisibility(View.GONE);
        }

        if (bookWrapper4 != null) {
            MultiTypeHolder2.bindBook(fourthBookCover, bookWrapper4);
            ((BookCoverImageView) this.fourthBookCover.primary).setVisibility(View.VISIBLE);
        } else {
            ((BookCoverImageView) this.fourthBookCover.primary).setVisibility(View.GONE);
        }

        if (bookWrapper5 != null) {
            MultiTypeHolder2.bindBook(fifthBookCover, bookWrapper5);
            ((BookCoverImageView) this.fifthBookCover.primary).setVisibility(View.VISIBLE);
        } else {
            ((BookCoverImageView) this.fifthBookCover.primary).setVisibility(View.GONE);
        }
        // Container visibility follows the array length, not the filled slots, so an array holding
        // only null entries leaves the container visible with every cover hidden.
        if (data.getContentConfig().getBooks().length == 0) {
            this.booksContainer.setVisibility(View.GONE);
        } else {
            this.booksContainer.setVisibility(View.VISIBLE);
        }
    }
}
