/*
 * Pages quotes for QuoteListFragment with a cursor. lastId is empty before the first page and then
 * holds the lastId of the latest non-empty answer. loadMore picks the API call by the fragment's
 * type 0 to 3, and the QuoteListCallback it passes receives this loader; handleResponse and
 * showError then process the answer or the failure. Because an empty lastId marks the first page,
 * the no-network and no-quote views replace the list only then. reset clears the cursor so loading
 * starts over.
 */
package ir.zennetro.mybook.fragments;

import java.util.List;

import ir.zennetro.mybook.R;

import unnamed.AppHelper;
import unnamed.DataProvider;
import unnamed.FeatureFlags;
import unnamed.QuoteFilter;
import unnamed.QuoteListCallback;
import unnamed.QuoteListResponse;

public final class QuoteListPageLoader implements DataProvider {
    public final QuoteListFragment fragment;
    public String lastId;

    public QuoteListPageLoader(QuoteListFragment fragment) {
        this.fragment = fragment;
        this.lastId = "";
    }

    @Override
    public final void loadMore() {
        QuoteListFragment f = fragment;
        if (!QuoteListFragment.isFragmentVisible(f)) {
            f.stopAppending();
            return;
        }
        if (!FeatureFlags.isOnline()) {
            showError(f.getResources().getString(R.string.no_connection_error));
            return;
        }
        QuoteListFragment.markDataRequested(f);
        // Types 0 and 1 also need a usable id: a book id other than 0, or an account id other than
        // -1. Without it, or for a type outside 0 to 3, no request is sent.
        if (QuoteListFragment.getType(f) == 0 && QuoteListFragment.getBookId(f) != 0) {
            f.repository.api.getBookQuotes(QuoteListFragment.getBookId(f), lastId, new QuoteListCallback(this, 0));
        } else if (QuoteListFragment.getType(f) == 1 && QuoteListFragment.getAccountId(f) != -1) {
            f.repository.api.getAccountQuotes(QuoteListFragment.getAccountId(f), lastId, new QuoteListCallback(this, 1));
        } else if (QuoteListFragment.getType(f) == 2) {
            f.repository.api.getUserQuotes(lastId, new QuoteListCallback(this, 2));
        } else if (QuoteListFragment.getType(f) == 3) {
            f.repository.api.getFilteredQuotes(lastId, QuoteListFragment.getLastFilterId(f), new QuoteListCallback(this, 3));
        }
    }

    @Override
    public final List getItems() {
        // Pages arrive through handleResponse, not through this call.
        return null;
    }

    @Override
    public final void reset() {
        lastId = "";
    }

    public final void showError(String error) {
        QuoteListFragment f = fragment;
        if (!f.isAdded()) {
            return;
        }
        f.stopAppending();
        // Only a failure on the first page shows the no-network view; on later pages it just stops
        // the spinner.
        if (AppHelper.isNullOrEmpty(lastId)) {
            QuoteListFragment.showNoNetViewCentered(f, error);
        }
    }

    public static void handleResponse(QuoteListPageLoader self, QuoteListResponse r) {
        QuoteListFragment f = self.fragment;
        if (!f.isAdded()) {
            f.stopAppending();
        } else if (r == null) {
            f.stopAppending();
        } else {
            // Filters are handled only for type 3 when the answer carries at least one. Any other
            // answer removes the header view, but only on the first page.
            if (QuoteListFragment.getType(f) == 3 && r.filters != null && r.filters.length > 0) {
                // With no filter chosen yet, the server's default decides. The first filter whose
                // id matches the default, ignoring case, is selected; with no default, the first
                // filter with an empty id is selected. Example: default "b" with filter ids "a",
                // "b", "c" selects index 1 and scrolls there.
                if (AppHelper.isNullOrEmpty(QuoteListFragment.getLastFilterId(f)) == true) {
                    String defaultFilterId = r.defaultSelectedFilterId;
                    int scrollPosition = 0;
                    int selectedIndex = 0;
                    while (selectedIndex < r.filters.length) {
                        QuoteFilter filterWrapper = r.filters[selectedIndex];
                        boolean matched = false;
                        if (AppHelper.isNullOrEmpty(defaultFilterId) == false) {
                            if (defaultFilterId.equalsIgnoreCase(filterWrapper.id) == true) {
                                matched = true;
                            }
                        } else if (AppHelper.isNullOrEmpty(filterWrapper.id) == true) {
                            matched = true;
                        }
                        if (matched == true) {
                            filterWrapper.selected = true;
                            scrollPosition = selectedIndex;
                            break;
                        }
                        selectedIndex++;
                    }
                    // The stored filter id is the default, or empty when there is none, even if no
                    // filter matched. It is sent with the next getFilteredQuotes call.
                    String finalFilterId;
                    if (AppHelper.isNullOrEmpty(defaultFilterId) == true) {
                        finalFilterId = "";
                    } else {
                        finalFilterId = defaultFilterId;
                    }
                    QuoteListFragment.setLastFilterId(f, finalFilterId);
                    QuoteListFragment.getFiltersView(f).setFilters(r.filters);
                    QuoteListFragment.getFiltersView(f).recyclerView.scrollToPosition(scrollPosition);
                } else {
                    // A filter chosen earlier is only marked again in the new array; this path
                    // does not scroll.
                    int index = 0;
                    QuoteFilter[] filters = r.filters;
                    int length = filters.length;
                    while (index < length) {
                        QuoteFilter filterWrapper = filters[index];
                        if (QuoteListFragment.getLastFilterId(f).equalsIgnoreCase(filterWrapper.id) == true) {
                            filterWrapper.selected = true;
                            break;
                        }
                        index++;
                    }
                    QuoteListFragment.getFiltersView(f).setFilters(r.filters);
                }
            } else {
                if (AppHelper.isNullOrEmpty(self.lastId) == true) {
                    f.removeHeaderView();
                }
            }

            // A null quotes list ends paging at once, and the no-quote view appears only on the
            // first page.
            if (r.quotes == null) {
                if (AppHelper.isNullOrEmpty(self.lastId) == true) {
                    f.addNoQuoteTooCenter();
                }
                f.stopAppending();
            } else {
                // A false hasMore stops the spinner, but a non-empty page is still appended.
                if (r.hasMore == false) {
                    f.stopAppending();
                }
                if (r.quotes.size() > 0) {
                    // The cursor moves only on a non-empty page, so an empty answer leaves lastId
                    // unchanged.
                    self.lastId = r.lastId;
                    f.appendListData(r.quotes);
                } else {
                    if (AppHelper.isNullOrEmpty(self.lastId) == true) {
                        f.addNoQuoteTooCenter();
                    }
                    f.stopAppending();
                }
            }
        }
    }
}
