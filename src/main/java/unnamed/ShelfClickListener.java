/*
 * Handles three clicks on the search screen, chosen by an action code: 0 toggles the switch, 1
 * opens the shelves, and any other value shows the sort options.
 */
package unnamed;

import android.view.View;

import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;

public final class ShelfClickListener implements View.OnClickListener {
    public final int action;
    public final SearchFragment owner;

    public ShelfClickListener(SearchFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SearchFragment owner = this.owner;
        switch (action) {
            case 0:
                owner.switchButton.toggle();
                return;
            case 1:
                // Action 1 logs "lb_click_shelves" only when a click logger is set, but always
                // opens ShelfFragment.
                int shelfState = SearchFragment.INITIAL_STATE;
                AnalyticsTracker analytics = AppUtils.clickLogger;
                if (analytics != null) {
                    owner.getClass();
                    analytics.logEvent(null, "lb_click_shelves");
                }
                owner.activity.showFragment(new ShelfFragment());
                return;
            default:
                int sortState = SearchFragment.INITIAL_STATE;
                MservicesActivity activity = owner.activity;
                // There is one entry per sort option, and an entry is checked when its id matches
                // the selected option's id; each listener receives its index and code 5.
                ArrayList optionsList = new ArrayList();
                for (int i1 = 0; i1 < owner.items.size(); i1++) {
                    SortOption item = (SortOption) owner.items.get(i1);
                    optionsList.add(new TabItem(item.title, item.id == owner.selectedItem.id, new TabClickListener(i1, 5, owner)));
                }
                activity.showBottomDialog(optionsList);
        }
    }
}
