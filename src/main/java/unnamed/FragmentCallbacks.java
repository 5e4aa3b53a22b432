package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.WebViewFragment;

/**
 * Click listeners of WebViewFragment, one class for its three buttons: 0 the close button of the
 * title bar, 1 the close icon of the external-page header, 2 the confirm button of the "leave the
 * payment?" dialog. Each of them ends the browsing (WebViewFragment.finishBrowsing).
 */
public final class FragmentCallbacks implements View.OnClickListener {
    private final WebViewFragment fragment;
    private final int type;

    public FragmentCallbacks(WebViewFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                WebViewFragment.onCloseButtonClick(fragment, view);
                break;
            case 1:
                WebViewFragment.onHeaderCloseClick(fragment, view);
                break;
            default:
                WebViewFragment.callFinishBrowsing(fragment);
                break;
        }
    }
}
