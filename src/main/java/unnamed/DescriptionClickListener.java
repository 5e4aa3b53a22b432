package unnamed;

import android.view.View;

import ir.privazo.dataprovider.data.BookWrapper;

/**
 * A tap on a description row of the book details (BookDescriptionViewHolder): expands a collapsed
 * text or collapses an expanded one, then rebinds the row. Kind 0 is the book's description
 * (view type 20), kind 1 a review text (view type 19).
 */
public final class DescriptionClickListener implements View.OnClickListener {
    public final BookDescriptionViewHolder holder;
    public final BookWrapper book;
    public final Review review;
    public final int kind;

    public DescriptionClickListener(BookDescriptionViewHolder holder, BookWrapper book, Review review, int kind) {
        this.holder = holder;
        this.book = book;
        this.review = review;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        review.collapsed = !review.collapsed;
        holder.bind(book, review, kind == 0 ? 20 : 19);
    }
}
