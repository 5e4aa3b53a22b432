/*
 * ButterKnife binder for LibraryCategoryViewHolder; inject looks up the txt_category view as
 * optional, so the lookup gives null instead of throwing when the layout lacks it.
 */
package ir.zennetro.mybook.fragments.library;

import android.widget.TextView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class LibraryCategoryViewHolder$$ViewInjector implements ButterKnife.Injector<LibraryCategoryViewHolder> {
    // The holder declares no field for this view, so injection cannot complete.
    public void inject(ButterKnife.Finder finder, final LibraryCategoryViewHolder libraryCategoryViewHolder, Object obj) {
        TextView view = (TextView) finder.findOptionalView(obj, R.id.txt_category, null);
        throw null;
    }

    public void reset(LibraryCategoryViewHolder libraryCategoryViewHolder) {
        throw null;
    }
}
