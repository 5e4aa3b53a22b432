package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ir.privazo.library.fragment.library.LibraryFragment;
import ir.privazo.library.fragment.library.LibraryViewModel;
import ir.zennetro.mybook.fragments.LibrarySearchFragment;

/**
 * Search field of the library: each edit becomes the new query and the results load again from
 * the start. Kind 0 serves LibrarySearchFragment, kind 4 LibraryFragment's search category.
 */
public final class SearchQueryWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public SearchQueryWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String query = s == null ? "" : s.toString().trim();
        if (kind == 4) {
            LibraryViewModel viewModel = ((LibraryFragment) owner).getViewModel();
            viewModel.searchQuery = query;
            viewModel.loadBooks(true, null);
        } else {
            ((LibrarySearchFragment) owner).onSearchQueryChanged(query);
        }
    }
}
