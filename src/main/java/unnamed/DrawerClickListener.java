/*
 * Handles clicks on the entries of a profile section. One listener class serves every entry, and
 * the int given at construction picks the action in onClick. Each action reads from the owning
 * ProfileSectionView: its activity, its userInfo preferences holding the core URL set and session,
 * and its appState dialogs. It then posts an OpenUrlEvent on the preferences' event bus, shows a
 * fragment or dialog, calls a MainActivity method, or launches registration. Most entries log an
 * analytics event first, and those using the static AppUtils3 tracker skip logging when it is
 * null.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.dataprovider.data.response.CoreUrlResponse;
import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;

public final class DrawerClickListener implements View.OnClickListener {
    /**
     * Values 0 to 12 have their own case; any other value falls to the default branch.
     */
    public final int kind;
    public final ProfileSectionView owner;

    public DrawerClickListener(ProfileSectionView profileSectionView, int i) {
        this.kind = i;
        this.owner = profileSectionView;
    }

    @Override
    public final void onClick(View view) {
        ProfileSectionView profileSectionView = this.owner;
        // Every branch returns right after its action, so exactly one action runs per click.
        switch (this.kind) {
            case 0:
                profileSectionView.getClass();
                // The static tracker may be null; the URL is still opened when it is.
                AnalyticsTracker analyticsTracker = AppUtils3.profileAnalytics;
                if (analyticsTracker != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 0);
                    analyticsTracker.logEvent(bundle, "pf_click_blog");
                }
                AppPreferences appPreferences = profileSectionView.userInfo;
                CoreUrlResponse coreUrl = appPreferences.getCoreUrl();
                appPreferences.eventBus.post(new OpenUrlEvent(coreUrl.helpUrl));
                return;
            case 1:
                ((MainActivity) profileSectionView.activity).openKonjkav();
                // Unlike the other logged entries, this one logs after its action and with no
                // bundle.
                AnalyticsTracker analyticsTracker2 = AppUtils3.profileAnalytics;
                if (analyticsTracker2 != null) {
                    analyticsTracker2.logEvent(null, "pf_click_konjkav");
                    return;
                }
                return;
            case 2:
                profileSectionView.getClass();
                // Without a network this entry shows only an error snackbar and builds no URL.
                if (!AppUtils.isNetworkAvailable()) {
                    profileSectionView.activity.showErrorSnackbar();
                    return;
                }
                AppPreferences appPreferences2 = profileSectionView.userInfo;
                CoreUrlResponse coreUrl2 = appPreferences2.getCoreUrl();
                // The session is folded into the URL, and rooyeshWebview is passed here as well as
                // tested below.
                String buildUrlWithParams = AppUtils.buildUrlWithParams(coreUrl2.rooyeshUrl, appPreferences2.getSession(), coreUrl2.rooyeshWebview);
                // When the flag is true the URL opens in a WebViewAnalyticFragment inside the
                // activity. When it is false, the URL goes out as an OpenUrlEvent like the plain
                // link entries.
                if (coreUrl2.rooyeshWebview) {
                    WebViewAnalyticFragment webViewAnalyticFragment = new WebViewAnalyticFragment();
                    webViewAnalyticFragment.setArguments(AnimationEntry.argumentsForUrl(buildUrlWithParams));
                    profileSectionView.activity.showFragment(webViewAnalyticFragment);
                    return;
                }
                appPreferences2.eventBus.post(new OpenUrlEvent(buildUrlWithParams));
                return;
            case 3:
                profileSectionView.getClass();
                AnalyticsTracker analyticsTracker3 = AppUtils3.profileAnalytics;
                if (analyticsTracker3 != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("status", 0);
                    analyticsTracker3.logEvent(bundle2, "pf_click_contactus");
                }
                profileSectionView.activity.showFragment(new ContactUsFragment());
                return;
            case 4:
                // This cast to MainActivity, like those in cases 1, 5, 8, 9 and 12, throws
                // ClassCastException if the owner's activity is another type.
                FragmentActivity fragmentActivity = (MainActivity) profileSectionView.activity;
                fragmentActivity.getClass();
                new CurrencyUnitDialog().show(fragmentActivity.getSupportFragmentManager(), "");
                return;
            case 5:
                AppCompatActivity appCompatActivity = profileSectionView.activity;
                ((MainActivity) appCompatActivity).openTab(3, -1, appCompatActivity.getResources().getString(2131952128), -1);
                return;
            case 6:
                profileSectionView.getClass();
                // Cases 6, 10 and the default log through logSnClick with a network name rather
                // than through the tracker, then open the matching core URL.
                AppUtils3.logSnClick("telegram");
                AppPreferences appPreferences3 = profileSectionView.userInfo;
                CoreUrlResponse coreUrl3 = appPreferences3.getCoreUrl();
                appPreferences3.eventBus.post(new OpenUrlEvent(coreUrl3.telegram));
                return;
            case 7:
                profileSectionView.getClass();
                AnalyticsTracker analyticsTracker4 = AppUtils3.profileAnalytics;
                if (analyticsTracker4 != null) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("status", 0);
                    analyticsTracker4.logEvent(bundle3, "pf_click_aboutus");
                }
                profileSectionView.activity.showFragment(new AboutUsFragment());
                return;
            case 8:
                MainActivity mainActivity = (MainActivity) profileSectionView.activity;
                mainActivity.getClass();
                // Cases 8 and 12 differ only in the third launch argument: true here, false there.
                RegisterLauncher.launch(mainActivity, false, true, false, null);
                return;
            case 9:
                profileSectionView.getClass();
                AnalyticsTracker analyticsTracker5 = AppUtils3.profileAnalytics;
                if (analyticsTracker5 != null) {
                    analyticsTracker5.logEvent(null, "pf_click_notifications");
                }
                MainActivity mainActivity2 = (MainActivity) profileSectionView.activity;
                mainActivity2.getClass();
                mainActivity2.showFragment(new NotificationsFragment());
                return;
            case 10:
                profileSectionView.getClass();
                AppUtils3.logSnClick("instagram");
                AppPreferences appPreferences4 = profileSectionView.userInfo;
                CoreUrlResponse coreUrl4 = appPreferences4.getCoreUrl();
                appPreferences4.eventBus.post(new OpenUrlEvent(coreUrl4.instagram));
                return;
            case 11:
                profileSectionView.getClass();
                AnalyticsTracker analyticsTracker6 = AppUtils3.profileAnalytics;
                if (analyticsTracker6 != null) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putInt("status", 0);
                    analyticsTracker6.logEvent(bundle4, "pf_click_update");
                }
                MservicesActivity mservicesActivity = profileSectionView.activity;
                mservicesActivity.showEmptyLoading();
                // One Intent is reused. The first query reads its URI before setData swaps in the
                // second, so each list reflects its own URI.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com"));
                ArrayList queryPackages = AppUtils.queryPackages(mservicesActivity, intent);
                intent.setData(Uri.parse("https://market.android.com"));
                ArrayList queryPackages2 = AppUtils.queryPackages(mservicesActivity, intent);
                // drop market handlers that already handle Play links
                try {
                    // Example: first-list handlers [A, B] and second-list handlers [b, C]. b
                    // matches B ignoring case and is removed, leaving [C], so the chooser gets [A,
                    // B, C].
                    for (int i = 0; i < queryPackages2.size(); i++) {
                        for (int i2 = 0; i2 < queryPackages.size(); i2++) {
                            if (((String) queryPackages.get(i2)).equalsIgnoreCase((String) queryPackages2.get(i))) {
                                queryPackages2.remove(i);
                                // After remove(i) the next element shifts into index i, so
                                // stepping back makes the outer i++ revisit that index.
                                i--;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure here is only printed; whatever is left in the second list is still
                    // appended and the chooser still opens.
                    e.printStackTrace();
                }
                queryPackages.addAll(queryPackages2);
                // The merged list puts the first query's handlers first; the callback is given the
                // owner and 11.
                profileSectionView.appState.dialogs.showAppChooser(queryPackages, new AppChooserCallback(profileSectionView, 11));
                return;
            case 12:
                MainActivity mainActivity3 = (MainActivity) profileSectionView.activity;
                mainActivity3.getClass();
                RegisterLauncher.launch(mainActivity3, false, false, false, null);
                return;
            default:
                profileSectionView.getClass();
                AppUtils3.logSnClick("twitter");
                AppPreferences appPreferences5 = profileSectionView.userInfo;
                CoreUrlResponse coreUrl5 = appPreferences5.getCoreUrl();
                appPreferences5.eventBus.post(new OpenUrlEvent(coreUrl5.twitter));
                return;
        }
    }
}
