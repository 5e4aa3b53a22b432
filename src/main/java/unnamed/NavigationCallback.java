package unnamed;

import android.view.MenuItem;

import com.facebook.applinks.AppLinkData;

import ir.zennetro.mybook.core.MainActivity;

/**
 * MainActivity's bottom bar selection (switches to the tapped tab) and the receiver of the
 * deferred deep link that the Facebook SDK fetches at start.
 */
public final class NavigationCallback implements NavigationItemSelectedListener, AppLinkData.CompletionHandler {
    public final MainActivity activity;

    public NavigationCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return MainActivity.dispatchNavigateToTab(activity, item);
    }

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        MainActivity.dispatchDeepLinkReceived(activity, appLinkData);
    }
}
