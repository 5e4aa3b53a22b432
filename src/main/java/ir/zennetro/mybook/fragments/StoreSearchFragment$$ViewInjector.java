package ir.zennetro.mybook.fragments;

import android.widget.ListView;

import butterknife.ButterKnife;

/**
 * Binds both lists as optional, so a view missing from the layout becomes null instead of
 * throwing.
 */
public class StoreSearchFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, StoreSearchFragment target, Object source) {
        target.listSearch = (ListView) finder.findOptionalView(source, 2131231384, null);
        target.listCategories = (ListView) finder.findOptionalView(source, 2131230979, null);
    }

    /**
     * Clears the view references.
     */
    public static void reset(StoreSearchFragment target) {
        target.listSearch = null;
        target.listCategories = null;
    }
}
