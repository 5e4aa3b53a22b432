package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.view.View;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.taghchecore.data.netobject.BookDetailsReview;

/**
 * A tap on the description row of the older book details (BookDetailsDesViewHolder): a collapsed
 * text is expanded and the row bound again; an expanded one stays as it is.
 */
public final class DescriptionClickListener implements View.OnClickListener {
    public final BookDetailsDesViewHolder holder;
    public final BookWrapper book;
    public final BookDetailsReview desc;

    public DescriptionClickListener(BookDetailsDesViewHolder holder, BookWrapper book, BookDetailsReview desc) {
        this.holder = holder;
        this.book = book;
        this.desc = desc;
    }

    @Override
    public void onClick(View view) {
        if (desc.isCollapsed()) {
            desc.setExpanded();
            holder.bindItem(book, desc);
        }
    }
}
