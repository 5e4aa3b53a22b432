/*
 * Binds a book-detail row made of a title line with an optional icon and a description block. When
 * the info has no title, the title falls back to a string resource in the theme's text color and
 * the icon is hidden. The description is capped at 5 lines when the info reports collapsed and at
 * 1000 lines otherwise. The view type decides where the description text comes from and which mode
 * its ExpandTextClickListener receives.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.privazo.dataprovider.data.BookWrapper;

public final class BookDetailViewHolder extends InflatingViewHolder {
    public View descriptionContainer;
    public View itemView;
    public TextView titleView;
    public ImageView iconView;
    public MyEllipsizeTextView descriptionView;
    public MainActivity activity;

    public BookDetailViewHolder(View view) {
        super(view);
    }

    public final void bind(BookWrapper book, BookInfo2 bookInfo2, int viewType) {
        // A null info returns before anything is set, so a recycled holder keeps whatever it
        // showed last.
        if (bookInfo2 == null) {
            return;
        }
        if (StringUtils.isNullOrEmpty(bookInfo2.title)) {
            titleView.setText(R.string.book_detail);
            titleView.setTextColor(ThemeManager.getInstance().getTextColor(activity));
            iconView.setVisibility(View.GONE);
        } else {
            titleView.setText(bookInfo2.title);
            titleView.setTextColor(StringUtils.parseColorOrDefault(bookInfo2.color));
            // An empty icon hides the view, but the image request below is still issued with that
            // empty value.
            if (StringUtils.isNullOrEmpty(bookInfo2.icon)) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.VISIBLE);
            }
            DeviceUtils.getGlideRequestManager(activity)
                    .r(bookInfo2.icon)
                    .M(iconView);
        }

        if (bookInfo2.isCollapsed()) {
            descriptionView.setMaxLines(5);
        } else {
            descriptionView.setMaxLines(1000);
        }
        // Type 20 uses the book's own description with mode 0, and type 19 uses the info's
        // description with mode 1. Any other type leaves the text and click listener unchanged,
        // although the max-lines cap above was still applied.
        if (viewType == 20) {
            descriptionView.setText(book.getDescription());
            descriptionView.setContentDescription(book.getDescription());
            descriptionView.setOnClickListener(new ExpandTextClickListener(this, book, bookInfo2, 0));
        } else if (viewType == 19) {
            descriptionView.setText(bookInfo2.description);
            descriptionView.setContentDescription(bookInfo2.description);
            descriptionView.setOnClickListener(new ExpandTextClickListener(this, book, bookInfo2, 1));
        }
    }

}
