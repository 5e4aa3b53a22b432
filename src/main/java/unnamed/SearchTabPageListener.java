/*
 * Reacts to tab changes in the search results pager. On selection, it loads the chosen fragment's
 * first page if its adapter is not initialized and logs the tab's analytics event with the user
 * id. It then pushes the tab's URL into the view model. Fragments are picked by position in the
 * map's insertion order, and the tab list is indexed with that same position. Scroll callbacks are
 * ignored.
 */
package unnamed;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import ir.privazo.features.search.main.SearchViewModel;
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabFragment;

import java.util.LinkedHashMap;
import java.util.List;

public final class SearchTabPageListener implements ViewPager.OnPageChangeListener {
    public final LinkedHashMap tabFragments;
    public final List tabs;
    public final SearchViewModel viewModel;

    public SearchTabPageListener(LinkedHashMap linkedHashMap, List list, SearchViewModel searchViewModel) {
        this.tabFragments = linkedHashMap;
        this.tabs = list;
        this.viewModel = searchViewModel;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        // Out-of-range positions do nothing; bounds are checked only against the fragment map.
        if (i >= 0 && i < this.tabFragments.values().size()) {
            // The values are copied into a list so they can be indexed; LinkedHashMap keeps
            // insertion order, so index i is the i-th fragment added.
            SearchTabFragment searchTabFragment = (SearchTabFragment) new java.util.ArrayList<Object>(this.tabFragments.values()).get(i);
            if (!searchTabFragment.isAdapterInitialized()) {
                searchTabFragment.loadSearchTabFirstPage();
            }
            List list = this.tabs;
            if (!(list == null || list.isEmpty())) {
                String eventName = ((TabOption) this.tabs.get(i)).getEventName();
                SearchViewModel searchViewModel = this.viewModel;
                int userId = searchViewModel.getUserId();
                // -1 stands for no signed-in user
                if (userId == -1) {
                    userId = 0;
                }
                // When no logger is set, the event is simply not logged.
                AnalyticsLogger logger = AnalyticsProvider.logger;
                if (logger != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("user_id", userId);
                    logger.logEvent(bundle, eventName);
                }
                // A null URL leaves the pending URL as it was.
                String url = ((TabOption) this.tabs.get(i)).getUrl();
                if (url != null) {
                    // MutableStateFlow's internal updateState(null, url) is a plain set.
                    searchViewModel.getPendingUrl().setValue(url);
                }
            }
        }
    }
}
