/*
 * Finds the holder's cover image, title and author views by id and assigns them. Reset nulls the
 * same three fields, so the holder stops referencing the views. Each lookup is optional, so a
 * layout that lacks one of these ids leaves that field null instead of failing.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;

public class CloudsBooksFragment$ViewHolder$$ViewInjector
{
    public void inject(ButterKnife.Finder finder, CloudsBooksFragment$ViewHolder target, Object source)
    {
        View view;
        view = finder.findOptionalView(source, R.id.book_cover_image, null);
        target.bookCoverImageView = (BookCoverImageView) view;
        view = finder.findOptionalView(source, R.id.book_cover_title, null);
        target.bookCoverTitle = (TextView) view;
        view = finder.findOptionalView(source, R.id.book_cover_author, null);
        target.bookCoverAuthor = (TextView) view;
    }

    public void reset(CloudsBooksFragment$ViewHolder target)
    {
        target.bookCoverImageView = null;
        target.bookCoverTitle = null;
        target.bookCoverAuthor = null;
    }
}
