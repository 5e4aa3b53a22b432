/*
 * Connects a TabLayout with a ViewPager2. attach registers a page change callback, a tab selected
 * listener and an adapter data observer, then builds the tabs. populateTabs makes one tab per
 * adapter item and labels it by the configurator's kind. It then selects the tab that matches the
 * pager's current item. attach may run only once, and only after the pager has an adapter.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.zennetro.mybook.comments.fragments.CommentsPagerFragment;
import ir.zennetro.presentation.views.TextView;

import java.util.ArrayList;

public final class TabLayoutMediator {
    /**
     * Taken from the pager at attach time; it stays null until then.
     */
    public RecyclerView.Adapter<?> adapter;
    /**
     * Set once by attach; a second attach throws.
     */
    public boolean attached;
    public final TabConfigurator tabConfigurator;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, CallbackAdapter2 callbackAdapter) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tabConfigurator = callbackAdapter;
    }

    /** Link the TabLayout and the ViewPager2 together. */
    public final void attach() {
        if (attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException(
                    "TabLayoutMediator attached before ViewPager2 has an " + "adapter");
        }
        attached = true;

        // Add our custom OnPageChangeCallback to the ViewPager
        viewPager.registerOnPageChangeCallback(new TabPageChangeCallback(tabLayout));

        // Now we'll add a tab selected listener to set ViewPager's current item
        PagerTabSelectedListener onTabSelectedListener =
                new PagerTabSelectedListener(viewPager, true);
        // The listener is added only when tabLayout.G does not already contain an equal one.
        ArrayList selectedListeners = tabLayout.G;
        if (!selectedListeners.contains(onTabSelectedListener)) {
            selectedListeners.add(onTabSelectedListener);
        }

        // Add an adapter observer to be notified of data set changes
        AdapterObserverProxy adapterObserver = new AdapterObserverProxy(this);
        adapter.registerAdapterDataObserver(adapterObserver);

        // Finally make sure we reflect the newly set adapter
        populateTabs();

        // Now update the scroll position to match the ViewPager's current item
        tabLayout.m(viewPager.getCurrentItem(), 0f, true, true);
    }

    public final void populateTabs() {
        // With no adapter, nothing beyond tabLayout.j() happens.
        tabLayout.j();
        if (adapter != null) {
            int adapterCount = adapter.getItemCount();
            for (int i = 0; i < adapterCount; i++) {
                PagerTab tab = tabLayout.h();
                // The kind of the configurator tells which screen owns the tabs
                CallbackAdapter2 callbackAdapter = (CallbackAdapter2) tabConfigurator;
                Object owner = callbackAdapter.owner;
                switch (callbackAdapter.kind) {
                    case 17: {
                        Fragment fragment = (CommentsPagerFragment) owner;
                        // Only the first two tabs get text; any tab from the third item on is left
                        // blank.
                        if (i == 0) {
                            tab.setText(fragment.getResources().getString(2131953075));
                        } else if (i == 1) {
                            tab.setText(fragment.getResources().getString(2131953074));
                        }
                        break;
                    }
                    default: {
                        TabsHostFragment hostFragment = (TabsHostFragment) owner;
                        // Here each tab gets a custom TextView from the host's activity, sized to
                        // wrap its content and colored with the theme's text color.
                        TextView tabView = new TextView(hostFragment.activity);
                        tab.customView = tabView;
                        tab.updateView();
                        tabView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        tabView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        tabView.setTextColor(ThemeManager.getInstance().getTextColor(hostFragment.activity));
                        if (i == 0) {
                            tabView.setText(hostFragment.getString(2131953106));
                        } else if (i == 1) {
                            tabView.setText(hostFragment.getString(2131953105));
                        }
                        break;
                    }
                }
                tabLayout.a(tab, false);
            }

            // Make sure we reflect the currently set ViewPager item
            if (adapterCount > 0) {
                int lastItem = tabLayout.getTabCount() - 1;
                // Clamped to the last tab: a pager at item 3 with two tabs gives lastItem 1, so
                // currItem is 1.
                int currItem = Math.min(viewPager.getCurrentItem(), lastItem);
                // Nothing is selected again when the clamped item already matches the selected
                // tab.
                if (currItem != tabLayout.getSelectedTabPosition()) {
                    tabLayout.k(tabLayout.g(currItem), true);
                }
            }
        }
    }
}
