package unnamed;

import android.view.MotionEvent;
import android.view.View;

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
        if (fragment.activity != null) {
            KeyboardUtils.hideKeyboard(fragment.searchInput);
        }
        return false;
    }
}
