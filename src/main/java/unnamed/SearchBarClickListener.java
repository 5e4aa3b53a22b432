/*
 * Handles the search bar buttons of a SearchFragment, chosen by action: 0 closes the bar, 1 clears
 * the input or closes the bar when it is already empty, and any other code opens it.
 */
package unnamed;

import android.view.View;

public final class SearchBarClickListener implements View.OnClickListener {

    public final int action;
    public final SearchFragment fragment;

    public SearchBarClickListener(SearchFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int stability = SearchFragment.stability;
                this.fragment.closeSearchBar();
                break;
            }
            case 1:
                // Null or empty text closes the bar; otherwise only the text is cleared and the
                // bar stays open.
                if (this.fragment.searchingToolbarViewData.searchInput.getText() == null || this.fragment.searchingToolbarViewData.searchInput.getText().toString().equalsIgnoreCase("")) {
                    this.fragment.closeSearchBar();
                } else {
                    this.fragment.searchingToolbarViewData.searchInput.setText("");
                }
                break;
            default: {
                int stability = SearchFragment.stability;
                this.fragment.openSearchBar();
                break;
            }
        }
    }
}
