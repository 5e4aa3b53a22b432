package unnamed;

import android.view.View;

import ir.zennetro.presentation.BookCoverImageView;
import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;

/**
 * Wraps one book cover view for visibility changes.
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
                this.coverAlias.setVisibility(View.INVISIBLE);
                return;
            case 1:
                this.coverAlias.setVisibility(View.INVISIBLE);
                return;
            default:
                this.cover.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void show() {
        switch (this.kind) {
            case 0:
                this.coverAlias.setVisibility(View.VISIBLE);
                return;
            case 1:
                this.coverAlias.setVisibility(View.VISIBLE);
                return;
            default:
                this.cover.setVisibility(View.VISIBLE);
        }
    }

    // Cut: the ContentViewHolder constructor and bindCover/bindCarouselItem/bindListItem served the
    // left-out older BoxAdapterHelper (older BookCoverImageView API); nothing calls them and
    // ContentViewHolder, TooltipListener, BoxItemClickListener exist nowhere in the tree.
}
