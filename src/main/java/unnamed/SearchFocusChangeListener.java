package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.StoreSearchFragment;

/**
 * The store search box taking focus starts searching: the hints list takes the categories
 * list's place (closeSearch swaps them back), and the action bar shows the search title.
 */
public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    public final StoreSearchFragment fragment;

    public SearchFocusChangeListener(StoreSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        fragment.listCategories.setVisibility(View.GONE);
        fragment.listSearch.setVisibility(View.VISIBLE);
        if (fragment.activity != null) {
            fragment.activity.refreshActionBar();
        }
    }
}
