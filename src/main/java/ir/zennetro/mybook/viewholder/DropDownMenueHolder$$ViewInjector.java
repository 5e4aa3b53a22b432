/*
 * ButterKnife injector for DropDownMenueHolder: inject assigns the image and title views found
 * under the root, and reset sets both back to null.
 */
package ir.zennetro.mybook.viewholder;

import android.widget.ImageView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public class DropDownMenueHolder$$ViewInjector implements ButterKnife.Injector<DropDownMenueHolder> {
    public void inject(ButterKnife.Finder finder, DropDownMenueHolder dropDownMenueHolder, Object obj) {
        // Both lookups are optional, so a missing id leaves its field null, and the holder's
        // constructor then uses that field straight away.
        dropDownMenueHolder.image = (ImageView) finder.findOptionalView(obj, R.id.image, null);
        dropDownMenueHolder.title = (TextView) finder.findOptionalView(obj, R.id.title, null);
    }

    public void reset(DropDownMenueHolder dropDownMenueHolder) {
        dropDownMenueHolder.image = null;
        dropDownMenueHolder.title = null;
    }
}
