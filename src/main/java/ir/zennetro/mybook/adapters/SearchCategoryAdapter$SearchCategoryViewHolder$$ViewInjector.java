/*
 * Binds the category row's frame and text views by id and nulls both on reset; findRequiredView
 * fails with an error naming the field when either id is missing from the inflated layout.
 */
package ir.zennetro.mybook.adapters;

import android.widget.FrameLayout;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public class SearchCategoryAdapter$SearchCategoryViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SearchCategoryAdapter.SearchCategoryViewHolder target, Object source) {

        target.frameLayout = (FrameLayout) finder.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'");
        target.txtCategory = (TextView) finder.findRequiredView(source, R.id.search_cat_txt, "field 'txtCategory'");
    }

    public static void reset(SearchCategoryAdapter.SearchCategoryViewHolder target) {

        target.frameLayout = null;
        target.txtCategory = null;
    }
}
