package unnamed;

import ir.zennetro.mybook.core.MainActivity;

public final class ScreenFactory {
    public final MainActivity activity;

    public ScreenFactory(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Types 0 to 4 each give a new fragment; any other type returns null, which callers must
     * handle. Type 1 gets the host activity, and type 4 is stored on the activity.
     */
    public final BaseFragment2 createScreen(int type) {
        if (type == 0) {
            return new AccountFragment();
        } else {
            if (type == 1) {
                SearchFragment2 fragment = new SearchFragment2();
                fragment.hostActivity = activity;
                return fragment;
            } else if (type == 2) {
                return new SearchFragment();
            } else if (type == 3) {
                return new SubscriptionPlanBuyFabFragment();
            } else if (type == 4) {
                ReadingTimeFragment fragment = new ReadingTimeFragment();
                activity.readingTimeFragment = fragment;
                return fragment;
            }
            return null;
        }
    }
}
