/*
 * Binds the five views of the library book bar to LibraryBookViewHolder's fields by resource id,
 * and reset clears them again. Each lookup is optional, so a missing id leaves its field null.
 * LibraryBookViewHolder's constructor uses all five right away, so the inflated bar layout must
 * contain every one of them.
 */
package ir.zennetro.mybook.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public class LibraryBookViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final LibraryBookViewHolder target, Object source) {
        target.moreImage = (ImageView) finder.findOptionalView(source, R.id.more_image, null);
        target.root = (ViewGroup) finder.findOptionalView(source, R.id.root, null);
        target.description = (TextView) finder.findOptionalView(source, R.id.description, null);
        target.cloudImage = (ImageView) finder.findOptionalView(source, R.id.cloud_image, null);
        target.buyBtn = (TextView) finder.findOptionalView(source, R.id.buy_btn, null);
    }

    public static void reset(LibraryBookViewHolder target) {
        target.moreImage = null;
        target.root = null;
        target.description = null;
        target.cloudImage = null;
        target.buyBtn = null;
    }
}
