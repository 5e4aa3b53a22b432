/*
 * Binds StoreSearchFragment's two ListViews from an inflated view and clears them again in reset.
 * findOptionalView leaves a field null instead of failing when its id is absent.
 */
package ir.zennetro.mybook.fragments;

import android.widget.ListView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class StoreSearchFragment$$ViewInjector implements ButterKnife.Injector<StoreSearchFragment> {
    public void inject(ButterKnife.Finder finder, StoreSearchFragment target, Object source) {
        target.listSearch = (ListView) finder.findOptionalView(source, R.id.listSearch, null);
        target.listCategories = (ListView) finder.findOptionalView(source, R.id.listCategories, null);
    }

    public void reset(StoreSearchFragment target) {
        target.listSearch = null;
        target.listCategories = null;
    }
}
