/*
 * View holder for a single book cell showing a cover, a title and an author. The constructor
 * injects the views, applies the current theme's title and author colours, and sizes the cover
 * from the shared BookUtils layout config. bind fills the cell from a BookWrapper and installs
 * click and long-click listeners that receive this holder and the book. showCover and hideCover
 * switch the cover between visible and invisible for VisibilityTarget callers.
 */
package ir.zennetro.mybook.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;

import unnamed.BaseViewHolder;
import unnamed.BookCallback;
import ir.privazo.dataprovider.data.BookWrapper;
import unnamed.BookUtils;
import unnamed.CellClickListener;
import unnamed.BookLongClickListener;
import unnamed.LayoutConfig;
import unnamed.StringUtils;
import unnamed.Theme;
import unnamed.ThemeProvider;
import unnamed.VisibilityTarget;

public class CellViewHolder extends BaseViewHolder implements VisibilityTarget {
    public final MainActivity activity;
    @InjectView(R.id.book_cover_image_view)
    @Optional
    public BookCoverImageView bookCoverImageView;
    @InjectView(R.id.book_cover_title)
    @Optional
    public TextView bookCoverTitle;
    @InjectView(R.id.book_cover_author)
    @Optional
    public TextView bookCoverAuthor;
    public final View itemView;
    /**
     * The search text last passed to bind, or an empty string when none was given.
     */
    public String lastText;

    public CellViewHolder(View view, MainActivity activity) {
        // Injection happens first because the steps below dereference the injected views, so the
        // layout must contain all three ids.
        ButterKnife.inject(this, view);
        this.activity = activity;
        itemView = view;
        final Theme theme = ThemeProvider.get();
        bookCoverTitle.setTextColor(theme.getTitleColor(activity));
        bookCoverAuthor.setTextColor(theme.getAuthorColor(activity));
        // The cast requires the cover's layout params to be LinearLayout params; any other kind
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bookCoverImageView.getLayoutParams();
        LayoutConfig layoutConfig = BookUtils.layoutConfig;
        // When no shared layout config exists, width and height both fall back to 0, which gives
        // the cover a zero size.
        layoutParams.width = layoutConfig != null ? layoutConfig.width : 0;
        layoutParams.height = layoutConfig != null ? layoutConfig.height : 0;

    }

    public final void bind(BookWrapper bookData, String resIntentSearci, BookCallback onToolBarCallBack) {
        // A null search text is stored as an empty string, so lastText is never null after bind.
        lastText = resIntentSearci != null ? resIntentSearci : "";
        bookCoverImageView.setAudioBookCover(bookData.isAudioBook());

        // The cover URL is built from both the raw cover URI and the audio flag, and the book's
        // own flag decides whether an overlay is shown.
        bookCoverImageView.loadCover(BookUtils.getCoverUrl(bookData.getCoverUri(), bookData.isAudioBook()), bookData.isShowOverlay());

        String desc;
        // The accessibility description puts a different fixed prefix before the title for audio
        // books and for text books.
        if (bookData.isAudioBook()) {
            desc = "کتاب صوتی " + bookData.getTitle();
        } else {
            desc = "کتاب متنی " + bookData.getTitle();
        }

        bookCoverImageView.setContentDescription(desc);

        // A non-empty sticker is shown as the off label; a null or empty sticker hides any label
        // set by an earlier bind of this holder.
        if (!StringUtils.isEmpty(bookData.getSticker())) {
            bookCoverImageView.setOffLabel(bookData.getSticker());
        } else {
            bookCoverImageView.hideOffLabel();
        }

        // INVISIBLE rather than GONE keeps the title's space in the layout when a book has no
        // title.
        if (bookData.getTitle() != null) {
            bookCoverTitle.setText(bookData.getTitle());
            bookCoverTitle.setVisibility(View.VISIBLE);
        } else {
            bookCoverTitle.setVisibility(View.INVISIBLE);
        }

        // Only authors of type 1 are shown, and the string is fetched twice: once for the null
        // check and once for the text.
        if (bookData.getAuthorsStringByType(1) != null) {
            bookCoverAuthor.setText(bookData.getAuthorsStringByType(1));
            bookCoverAuthor.setVisibility(View.VISIBLE);
        } else {
            //turn visibility off
            bookCoverAuthor.setVisibility(View.INVISIBLE);
        }

        // The listeners are replaced on every bind, so a click always refers to the book most
        // recently bound.
        itemView.setOnClickListener(new CellClickListener(this, bookData, onToolBarCallBack));

        itemView.setOnLongClickListener(new BookLongClickListener(this, bookData));
    }

    @Override
    public final void showCover() {
        bookCoverImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideCover() {
        // INVISIBLE rather than GONE keeps the cover's space, so the cell layout does not shift
        // while the cover is hidden.
        bookCoverImageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final View getItemView() {
        return itemView;
    }
}
