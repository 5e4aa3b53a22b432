package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.WebViewFragment;

/**
 * The action of the messages WebViewFragment shows when the market's in-app billing can't be used
 * (0: the market app is installed but its billing did not start, 1: no market app): the action
 * closes the purchase page (WebViewFragment.iabDismissed / purchaseDismissed).
 */
public final class DialogCallbacks implements View.OnClickListener {
    private final WebViewFragment fragment;
    private final int type;

    public DialogCallbacks(WebViewFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 0) {
            WebViewFragment.iabDismissed(fragment);
        } else {
            WebViewFragment.purchaseDismissed(fragment);
        }
    }
}
