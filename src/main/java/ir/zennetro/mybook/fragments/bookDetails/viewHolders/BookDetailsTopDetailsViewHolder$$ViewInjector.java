/*
 * Binds three optional views from an inflated book-details description layout into a
 * BookDetailsTopDetailsViewHolder and clears them on reset. Each lookup passes a null description
 * to findOptionalView, so a missing id leaves its field null instead of failing. reset nulls the
 * same three fields that inject sets.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class BookDetailsTopDetailsViewHolder$$ViewInjector implements ButterKnife.Injector<ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsTopDetailsViewHolder> {
    public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsTopDetailsViewHolder target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.book_details_top_details_profile_panel_description_text_view, null);
        target.descriptionTextView = (ir.zennetro.presentation.views.TextView) view;
        view = finder.findOptionalView(source, R.id.foo, null);
        target.foo = (ir.zennetro.presentation.views.ExpandablePanel) view;
        // The view with id view2 is stored as divider, a plain View with no cast.
        view = finder.findOptionalView(source, R.id.view2, null);
        target.divider = view;
    }

    public void reset(ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsTopDetailsViewHolder target) {
        target.descriptionTextView = null;
        target.foo = null;
        target.divider = null;
    }
}
