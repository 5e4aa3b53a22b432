/*
 * Caches the cover, title and author views of one grid cell, so a recycled cell can be rebound
 * without new lookups.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;

class CloudsBooksFragment$ViewHolder {
    @InjectView(R.id.book_cover_image)
    @Optional
    BookCoverImageView bookCoverImageView;

    @InjectView(R.id.book_cover_title)
    @Optional
    TextView bookCoverTitle;

    @InjectView(R.id.book_cover_author)
    @Optional
    TextView bookCoverAuthor;

    public CloudsBooksFragment$ViewHolder(View view) {
        // Fills the three annotated fields from the given cell view at construction.
        ButterKnife.inject(this, view);
    }
}
