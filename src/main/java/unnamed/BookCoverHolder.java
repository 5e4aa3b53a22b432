package unnamed;

import android.view.View;

import ir.zennetro.presentation.BookCoverImageView;
import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;

/**
 * Wraps one book cover view for binding and visibility changes. The ContentViewHolder constructor
 * always sets kind 0.
 */
public final class BookCoverHolder implements VisibilityToggle {

    public final BookCoverImageView cover;
    public final Object data;
    public final BookCoverImageView coverAlias; // the same view as cover
    public final int kind;

    public BookCoverHolder(Object object, BookCoverImageView c, int type) {
        this.kind = type;
        this.data = object;
        this.cover = c;
        this.coverAlias = c;
    }

    @Override
    public final void hide() {
        // Every kind hides the same view, because cover and coverAlias hold one object. INVISIBLE
        // keeps the view's layout space.
        switch (this.kind) {
            case 0:
                ((BookCoverImageView) this.coverAlias).setVisibility(View.INVISIBLE);
                return;
            case 1:
                ((BookCoverImageView) this.coverAlias).setVisibility(View.INVISIBLE);
                return;
            default:
                this.cover.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void show() {
        switch (this.kind) {
            case 0:
                ((BookCoverImageView) this.coverAlias).setVisibility(View.VISIBLE);
                return;
            case 1:
                ((BookCoverImageView) this.coverAlias).setVisibility(View.VISIBLE);
                return;
            default:
                this.cover.setVisibility(View.VISIBLE);
        }
    }

    public BookCoverHolder(ContentViewHolder contentViewHolder, BookCoverImageView bookCoverImageView) {
        kind = 0;
        data = contentViewHolder;
        cover = bookCoverImageView;
        coverAlias = bookCoverImageView;
        // Only this constructor sets an elevation: 6.0F passed through dz0.n with the holder's
        // context.
        cover.setElevation(dz0.n(6.0F, contentViewHolder.context));
    }

    public static void bindCover(BookCoverHolder bookCoverHolder, BookWrapper bookWrapper) {
        bookCoverHolder.cover.setAudioBookCover(bookWrapper.isAudioBook());

        bookCoverHolder.cover.loadCoverFromUrl(BoxAdapterHelper.getCoverUrl(bookWrapper.getCoverUri(),
                bookWrapper.isAudioBook()), bookWrapper.isShowOverlay());
        // The content description is a fixed prefix followed by the title, with one prefix for
        // audio books and another for text books.
        bookCoverHolder.cover.setContentDescription(bookWrapper.isAudioBook() ? "کتاب صوتی " + bookWrapper.getTitle()
                : "کتاب متنی " + bookWrapper.getTitle());
        bookCoverHolder.cover.setOnClickListener(new ClickActionListener3(3, bookCoverHolder, bookWrapper));
        // This must come after setOnClickListener, which makes the view clickable. The long-click
        // listener set next makes the view long-clickable.
        bookCoverHolder.cover.setClickable(false);
        bookCoverHolder.cover.setOnLongClickListener(new TooltipListener(bookCoverHolder, bookWrapper, 1));
    }

    public static void bindCarouselItem(BookCoverHolder bookCoverHolder, ArrayList box, int i, BookClickListener3 listener) {

        // i outside box throws IndexOutOfBoundsException, and entries must be BookWrapper for the
        // cast.
        BookWrapper sBook = (BookWrapper) box.get(i);
        bookCoverHolder.cover.setAudioBookCover(sBook.isAudioBook());
        bookCoverHolder.cover.setContentDescription(sBook.isAudioBook() ? "کتاب صوتی " + sBook.getTitle()
                : "کتاب متنی " + sBook.getTitle());
        bookCoverHolder.cover.loadCoverFromUrl(BoxAdapterHelper.getCoverUrl(sBook.getCoverUri(),
                        sBook.isAudioBook()), sBook.isShowOverlay());

        bookCoverHolder.cover.setOnClickListener(
                new BoxItemClickListener(bookCoverHolder, box, i, listener, 2));
    }

    public static void bindListItem(BookCoverHolder bookCoverHolder, ArrayList box, int position,
                                    BookClickListener3 listener, String source) {

        BookWrapper sBook = (BookWrapper) box.get(position);

        bookCoverHolder.cover.setAudioBookCover(sBook.isAudioBook());

        bookCoverHolder.cover.loadCoverFromUrl(BoxAdapterHelper.getCoverUrl(sBook.getCoverUri(),
                        sBook.isAudioBook()), sBook.isShowOverlay());
        bookCoverHolder.cover.setContentDescription(sBook.isAudioBook() ? "کتاب صوتی " + sBook.getTitle()
                : "کتاب متنی " + sBook.getTitle());

        // A non-empty sticker shows as the off label. A null or empty sticker hides the label, so
        // a label from an earlier bind does not stay.
        if(!AppUtils2.isNullOrEmpty(sBook.getSticker()))
            bookCoverHolder.cover.setOffLabel(sBook.getSticker());
        else
            bookCoverHolder.cover.hideOffLabel();

        bookCoverHolder.coverAlias.setOnClickListener(
                new BookClickListener(bookCoverHolder, box, position, source, listener, 1));
    }
}
