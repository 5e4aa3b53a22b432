package unnamed;

import ir.zennetro.mybook.fragments.StoreSearchFragment;

/**
 * Run by the store search screen's category list each time it shows a new level: the screen's
 * title, back button and search box (only at the root) follow the level, so the action bar is
 * drawn again.
 */
public class CategoriesListListener implements CategoryChangedCallback {
    public final StoreSearchFragment fragment;

    public CategoriesListListener(StoreSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.activity != null && fragment.isAdded()) {
            fragment.activity.refreshActionBar();
        }
    }
}
