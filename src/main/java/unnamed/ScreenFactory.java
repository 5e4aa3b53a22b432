package unnamed;

import ir.privazo.features.search.main.SearchFragment;
import ir.privazo.generics.base.ActionBarScreen;
import ir.privazo.library.fragment.library.LibraryFragment;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.AccountFragment;
import ir.zennetro.mybook.fragments.FirstPageFragment;
import ir.zennetro.mybook.fragments.SubscriptionFirstPageFragment;

/**
 * Builds the roots of MainActivity's bottom tabs (its TabFragmentFactory).
 */
public final class ScreenFactory implements TabFragmentFactory {
    public final MainActivity activity;

    public ScreenFactory(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Types 0 to 4 each give a new fragment: 0 account, 1 search, 2 library, 3 subscription,
     * 4 store; any other type returns null, which callers must handle. The search and store pages
     * are stored on the activity.
     */
    public final ActionBarScreen createScreen(int type) {
        if (type == 0) {
            return new AccountFragment();
        } else {
            if (type == 1) {
                SearchFragment fragment = new SearchFragment();
                MainActivity.setSearchFragment(activity, fragment);
                return fragment;
            } else if (type == 2) {
                return new LibraryFragment();
            } else if (type == 3) {
                return new SubscriptionFirstPageFragment();
            } else if (type == 4) {
                FirstPageFragment fragment = new FirstPageFragment();
                MainActivity.setFirstPageFragment(activity, fragment);
                return fragment;
            }
            return null;
        }
    }

    @Override
    public ActionBarScreen createTabRoot(int tabIndex) {
        return createScreen(tabIndex);
    }
}
