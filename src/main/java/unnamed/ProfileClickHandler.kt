/*
 * Handles three profile-screen clicks, each logging an analytics event first. A charge click
 * toggles: if a charge callback is still pending, it is cancelled and loading ends. Otherwise,
 * when online, it starts loading, stores a new ProfileChargeCallback on the fragment and asks the
 * purchase repository for a purchase. Avatar and contact-us clicks open a bottom sheet or
 * ContactUsFragment.
 */
package unnamed

import android.os.Bundle
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet
import ir.zennetro.mybook.fragments.BaseProfileFragment
import ir.zennetro.mybook.fragments.ContactUsFragment
import ir.zennetro.mybook.iab.PurchaseRepository

class ProfileClickHandler(
    private val fragment: BaseProfileFragment,
) {
    fun onChargeClick() {
        AnalyticsHelper.logger?.logEvent(Bundle().apply {
            putString("type", "cash")
        }, "pf_click_charge")

        val currentCallback = fragment.chargeCallback
        // A second tap while the earlier request is unfinished cancels it instead of sending a new
        // request.
        if (currentCallback != null && !currentCallback.isDone) {
            currentCallback.cancel()
            fragment.finishLoadingForChargeUrl()
            return
        }

        if (!FeatureFlags.isOnline()) {
            fragment.mActivity.showNoConnectionWarningToast()
            return
        }

        fragment.startLoadingForChargeUrl()
        val callback = ProfileChargeCallback(fragment)
        // Stored before the request goes out, so a tap arriving meanwhile finds this callback and
        // cancels it.
        fragment.chargeCallback = callback
        (fragment.purchaseRepository as PurchaseRepository).requestPurchase(
            PurchaseRequest(
                "",
                0,
                0,
                null,
                !fragment.isIabProviderInstalled,
                fragment.restrictedUtiles.isRestricted,
                fragment.currentUser().id,
            ),
            true,
            callback
        )
    }

    fun onAvatarClick() {
        AnalyticsHelper.logger?.logEvent(null, "pf_account_info_click_image")
        // Logging happens before this check, so the event is recorded even when offline.
        if (!FeatureFlags.isOnline()) {
            fragment.mActivity.showNoConnectionWarningToast()
            return
        }

        val bottomSheet = ChooseProfileAvatarBottomSheet()
        bottomSheet.show(fragment.childFragmentManager, null)
    }

    fun onContactUsClick() {
        val loginType = fragment.loginType()
        AnalyticsHelper.logger?.logEvent(Bundle().apply {
            putInt("status", loginType)
        }, "pf_click_contactus")
        fragment.mActivity.startFragment(ContactUsFragment())
    }
}
