package unnamed;

import ir.zennetro.mybook.fragments.StoreSearchFragment;

/**
 * The store search screen's second callback to its category list (kept by the list for its
 * screen); when run, it draws the screen's action bar again, as the first does.
 */
public final class CategoriesListCallback extends CategoriesListListener implements CategoryCallback {
    public CategoriesListCallback(StoreSearchFragment fragment) {
        super(fragment);
    }
}
