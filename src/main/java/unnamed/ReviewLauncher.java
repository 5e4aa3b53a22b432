/*
 * Sends the user to an app-store review page for this app, choosing the store by feature flag.
 * requestReview either opens the store at once or first shows an in-app review dialog whose yes
 * action opens it. Each store opener checks that some activity can handle its intent before
 * starting it, and otherwise posts a warning message through the event bus instead of crashing.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.MainActivity;
import ir.zennetro.mybook.dialogfragments.InAppReviewDialogFragment;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewLauncher {
    /**
     * Carries the warning message posted when no installed app can open the review link.
     */
    public final EventFlowBus eventBus;

    public ReviewLauncher(EventFlowBus eventFlowBus) {
        Intrinsics.checkNotNullParameter(eventFlowBus, "eventFlowBus");
        eventBus = eventFlowBus;
    }

    /**
     * Uses the EDIT action on a details URI and pins the intent to the store's package, so only
     * that app can resolve it; 65536 is PackageManager.MATCH_DEFAULT_ONLY.
     */
    public final void openBazaarReview(FragmentActivity fragmentActivity, String packageName) {
        Intent intentOpenBazaar = new Intent("android.intent.action.EDIT");
        intentOpenBazaar.setData(Uri.parse("bazaar://details?id=" + packageName));
        intentOpenBazaar.setPackage("com.farsitel.bazaar");
        // Resolving first avoids the ActivityNotFoundException startActivity would throw when the
        // store app is absent.
        if (fragmentActivity.getPackageManager().resolveActivity(intentOpenBazaar, 65536) != null) {
            fragmentActivity.startActivity(intentOpenBazaar);
        } else {
            MessageLevel level = MessageLevel.WARNING;
            String string = fragmentActivity.getString(2131951736);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.eventBus.postEvent(new MessageEvent(string));
        }
    }

    /**
     * Unlike the other opener, this intent is not tied to a package, so any app registered for the
     * myket scheme may handle it.
     */
    public final void openMyketReview(FragmentActivity fragmentActivity, String packageName) {
        String uri = StringHelper.concat("myket://comment?id=", packageName);
        Intent intentOpenMyket = new Intent();
        intentOpenMyket.setAction("android.intent.action.VIEW");
        intentOpenMyket.setData(Uri.parse(uri));
        if (fragmentActivity.getPackageManager().resolveActivity(intentOpenMyket, 65536) != null) {
            fragmentActivity.startActivity(intentOpenMyket);
        } else {
            MessageLevel level = MessageLevel.WARNING;
            String string = fragmentActivity.getString(2131952715);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.eventBus.postEvent(new MessageEvent(string));
        }
    }

    public final void requestReview(MainActivity mainActivity, boolean openStoreDirectly, ReviewData reviewState) {
        String packageName = mainActivity.getPackageName();
        // Flags are checked in order and the first enabled store wins, so cafebazaar takes
        // priority over myket.
        if (FeatureFlags.isEnabled("cafebazaar")) {
            if (openStoreDirectly) {
                openBazaarReview(mainActivity, packageName);
                return;
            }
            // The dialog's yes click runs this action; its last argument is 0 here and 1 in the
            // myket branch.
            OpenStoreAction openStore = new OpenStoreAction(this, mainActivity, packageName, 0);
            InAppReviewDialogFragment.Companion.getClass();
            InAppReviewDialogFragment inAppReviewDialogFragment = new InAppReviewDialogFragment();
            inAppReviewDialogFragment.setData(reviewState);
            inAppReviewDialogFragment.setOnYesClick(openStore);
            inAppReviewDialogFragment.show(mainActivity.getSupportFragmentManager(), "InAppReviewDialog");
            return;
        }
        if (FeatureFlags.isEnabled("myket")) {
            if (openStoreDirectly) {
                // openMyketReview requires a non-null package name, so a null one throws here.
                Intrinsics.checkNotNull(packageName);
                openMyketReview(mainActivity, packageName);
                return;
            }
            OpenStoreAction openStore2 = new OpenStoreAction(this, mainActivity, packageName, 1);
            InAppReviewDialogFragment.Companion.getClass();
            InAppReviewDialogFragment inAppReviewDialogFragment2 = new InAppReviewDialogFragment();
            inAppReviewDialogFragment2.setData(reviewState);
            inAppReviewDialogFragment2.setOnYesClick(openStore2);
            inAppReviewDialogFragment2.show(mainActivity.getSupportFragmentManager(), "InAppReviewDialog");
            return;
        }
        if (!FeatureFlags.isEnabled("googlePlay")) {
            FeatureFlags.isEnabled("website");
        }
    }
}
