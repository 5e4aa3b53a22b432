package unnamed;

import ir.privazo.generics.base.ActionBarScreen;

/**
 * Builds the root screen of a bottom tab (MservicesActivity's tab index: 0 profile, 1 search,
 * 2 library, 3 subscription, 4 store) the first time the tab is shown.
 */
public interface TabFragmentFactory {
    ActionBarScreen createTabRoot(int tabIndex);
}
