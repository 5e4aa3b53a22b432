package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.StoreSearchFragment;

/** The store search box's submit button: searches the box's text. */
public final class SubmitButtonClickListener implements View.OnClickListener {
    public final StoreSearchFragment fragment;

    public SubmitButtonClickListener(StoreSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onQuerySubmit(fragment.searchInput.getText().toString());
    }
}
