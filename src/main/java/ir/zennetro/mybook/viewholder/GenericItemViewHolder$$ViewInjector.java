/*
 * ButterKnife injector for GenericItemViewHolder: inject finds the right and left title and
 * sub-title text views under the root and stores them in the holder, and reset sets all four to
 * null.
 */
package ir.zennetro.mybook.viewholder;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public class GenericItemViewHolder$$ViewInjector implements ButterKnife.Injector<GenericItemViewHolder> {
    public void inject(ButterKnife.Finder finder, GenericItemViewHolder genericViewHolder, Object obj) {
        // All four lookups are optional, so the layout may leave out any of these ids and the
        // matching field then stays null.
        genericViewHolder.rightTitle = (TextView) finder.findOptionalView(obj, R.id.rightTitle, null);
        genericViewHolder.rightSubTitle = (TextView) finder.findOptionalView(obj, R.id.rightSubTitle, null);
        genericViewHolder.leftTitle = (TextView) finder.findOptionalView(obj, R.id.leftTitle, null);
        genericViewHolder.leftSubTitle = (TextView) finder.findOptionalView(obj, R.id.leftSubTitle, null);
    }

    public void reset(GenericItemViewHolder genericViewHolder) {
        genericViewHolder.rightTitle = null;
        genericViewHolder.rightSubTitle = null;
        genericViewHolder.leftTitle = null;
        genericViewHolder.leftSubTitle = null;
    }
}
