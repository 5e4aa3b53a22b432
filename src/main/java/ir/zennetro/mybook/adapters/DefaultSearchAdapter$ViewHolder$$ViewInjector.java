/*
 * Binds a search row holder's title and container by id and clears them on reset; findOptionalView
 * with a null description leaves a field null when its view is absent from the row layout.
 */
package ir.zennetro.mybook.adapters;

import android.widget.TextView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class DefaultSearchAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final DefaultSearchAdapter.ViewHolder target, Object source) {

        target.title = (TextView) finder.findOptionalView(source, R.id.item_search_header_title, null);
        target.view = finder.findOptionalView(source, R.id.frame_layout, null);
    }

    public static void reset(DefaultSearchAdapter.ViewHolder target) {

        target.title = null;
        target.view = null;
    }
}
