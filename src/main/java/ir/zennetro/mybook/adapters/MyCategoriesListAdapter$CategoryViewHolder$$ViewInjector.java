/*
 * Copies five optional views out of a row's view tree into a category view holder and clears them
 * again. inject looks each one up by id and stores it in the matching field; reset sets all five
 * back to null so the holder no longer refers to the views.
 */
package ir.zennetro.mybook.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class MyCategoriesListAdapter$CategoryViewHolder$$ViewInjector implements ButterKnife.Injector<MyCategoriesListAdapter.CategoryViewHolder> {
    /**
     * findOptionalView yields null instead of failing when an id is absent, so a missing view
     * leaves its field null.
     */
    public void inject(ButterKnife.Finder finder, MyCategoriesListAdapter.CategoryViewHolder categoryViewHolder, Object obj) {
        categoryViewHolder.categoryTitle = (TextView) finder.findOptionalView(obj, R.id.categoryTitle, null);
        categoryViewHolder.categoryRoot = finder.findOptionalView(obj, R.id.categoryRoot, null);
        categoryViewHolder.divider = finder.findOptionalView(obj, R.id.divider, null);
        categoryViewHolder.categoryArrow = (ImageView) finder.findOptionalView(obj, R.id.categoryArrow, null);
        categoryViewHolder.icon = (ImageView) finder.findOptionalView(obj, R.id.v3_category_back_img, null);
    }

    public void reset(MyCategoriesListAdapter.CategoryViewHolder categoryViewHolder) {
        categoryViewHolder.categoryTitle = null;
        categoryViewHolder.categoryRoot = null;
        categoryViewHolder.divider = null;
        categoryViewHolder.categoryArrow = null;
        categoryViewHolder.icon = null;
    }
}
