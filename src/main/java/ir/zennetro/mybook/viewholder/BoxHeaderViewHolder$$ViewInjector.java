/*
 * ButterKnife injector for BoxHeaderViewHolder: inject finds the title, sub-title and more text
 * views under the given root and assigns them, and reset sets those same three fields back to
 * null.
 */
package ir.zennetro.mybook.viewholder;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public class BoxHeaderViewHolder$$ViewInjector implements ButterKnife.Injector<BoxHeaderViewHolder> {
    public void inject(ButterKnife.Finder finder, BoxHeaderViewHolder boxHeaderViewHolder, Object obj) {
        // Every lookup uses findOptionalView, so a layout that lacks one of these ids leaves that
        // field null instead of failing.
        boxHeaderViewHolder.title = (TextView) finder.findOptionalView(obj, R.id.title, null);
        boxHeaderViewHolder.subTitle = (TextView) finder.findOptionalView(obj, R.id.sub_title, null);
        boxHeaderViewHolder.more = (TextView) finder.findOptionalView(obj, R.id.more, null);
    }

    public void reset(BoxHeaderViewHolder boxHeaderViewHolder) {
        boxHeaderViewHolder.title = null;
        boxHeaderViewHolder.subTitle = null;
        boxHeaderViewHolder.more = null;
    }
}
