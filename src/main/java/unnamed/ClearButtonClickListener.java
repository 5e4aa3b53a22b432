package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.StoreSearchFragment;

/** The store search box's clear button: empties the box (its text watcher then hides the buttons). */
public final class ClearButtonClickListener implements View.OnClickListener {
    public final StoreSearchFragment fragment;

    public ClearButtonClickListener(StoreSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.searchInput.setText("");
    }
}
