/*
 * Binds the fragment's list view for ButterKnife: inject assigns the bookDetailsListView lookup as
 * an optional view, and reset sets the field back to null.
 */
package ir.zennetro.mybook.fragments.bookDetails;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.components.CustomListView;

public class BookDetailsFragment$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, ir.zennetro.mybook.fragments.bookDetails.BookDetailsFragment target, Object source) {
        target.listView = (CustomListView) finder.findOptionalView(source, R.id.bookDetailsListView, null);
    }

    public static void reset(ir.zennetro.mybook.fragments.bookDetails.BookDetailsFragment target) {
        target.listView = null;
    }
}
