package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ir.zennetro.mybook.fragments.StoreSearchFragment;

/**
 * The store search box's keyboard search key (IME_ACTION_SEARCH): searches the box's text. Other
 * actions, and an empty box, are left to the box.
 */
public final class StoreSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final StoreSearchFragment fragment;

    public StoreSearchEditorActionListener(StoreSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        String query = textView.getText().toString();
        if (query.length() == 0) {
            return false;
        }
        fragment.onQuerySubmit(query);
        return true;
    }
}
