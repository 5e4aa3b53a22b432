/*
 * ButterKnife injector for CellViewHolder: inject assigns the cover image view and the title and
 * author text views found under the root, and reset sets all three back to null.
 */
package ir.zennetro.mybook.viewholder;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;

public class CellViewHolder$$ViewInjector implements ButterKnife.Injector<CellViewHolder> {
    public void inject(ButterKnife.Finder finder, CellViewHolder cellViewHolder, Object obj) {
        // Each lookup is optional, so a layout missing one of these ids leaves that field null
        // rather than throwing; the CellViewHolder constructor uses all three right away.
        cellViewHolder.bookCoverImageView = (BookCoverImageView) finder.findOptionalView(obj, R.id.book_cover_image_view, null);
        cellViewHolder.bookCoverTitle = (TextView) finder.findOptionalView(obj, R.id.book_cover_title, null);
        cellViewHolder.bookCoverAuthor = (TextView) finder.findOptionalView(obj, R.id.book_cover_author, null);
    }

    public void reset(CellViewHolder cellViewHolder) {
        cellViewHolder.bookCoverImageView = null;
        cellViewHolder.bookCoverTitle = null;
        cellViewHolder.bookCoverAuthor = null;
    }
}
