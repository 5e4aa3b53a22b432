package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ir.zennetro.mybook.fragments.StoreSearchFragment;

/**
 * A touch on the store search hints list hides the keyboard, so the whole list can be seen; the
 * list still handles the touch.
 */
public final class SearchListTouchListener implements View.OnTouchListener {
    public final StoreSearchFragment fragment;

    public SearchListTouchListener(StoreSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (fragment.activity != null && fragment.searchInput != null) {
            InputMethodManager imm = (InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(fragment.searchInput.getWindowToken(), 0);
        }
        return false;
    }
}
