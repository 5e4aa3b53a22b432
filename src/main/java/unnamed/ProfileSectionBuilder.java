/*
 * Fills one section list of the profile menu with ProfileListItem entries, and the arity given at
 * construction fixes which section an instance fills. invoke receives the list, rejects null
 * through checkNotNullParameter and appends its block's fixed items. It then appends optional
 * items that depend on values read from the provider's commonServiceProxy, and returns Unit. Items
 * go in the order the code adds them, so the list order follows the code order.
 */
package unnamed;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.profile.ProfileListProvider;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileSectionBuilder extends Lambda implements Function1 {

    public final ProfileListProvider provider;
    /**
     * Picks the block that invoke runs: 0, 1 or 2, with any other value running the default block.
     */
    public final int arity;

    public ProfileSectionBuilder(ProfileListProvider provider, int i) {
        // super(1) declares to Lambda that this function takes one argument.
        super(1);
        this.arity = i;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.arity) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "$this$section");
                // The trailing three arguments are 0, false and 0 for every item except ROOYESH
                // below.
                list.add(new ProfileListItem(ProfileItemType.REPORT_CARD, R.string.profile_report_card, R.drawable.social_ic_profile_report, 0, false, 0));
                list.add(new ProfileListItem(ProfileItemType.MY_ACTIVITIES, R.string.profile_my_activities, R.drawable.social_ic_profile_activity, 0, false, 0));
                // INVITATION is appended only when AppHelper.isNullOrEmpty returns false for
                // invitationBase.
                if (!AppHelper.isNullOrEmpty(this.provider.commonServiceProxy.getCoreUrl().invitationBase)) {
                    list.add(new ProfileListItem(ProfileItemType.INVITATION, R.string.profile_invitation, R.drawable.social_ic_profile_invitation, 0, false, 0));
                }
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "$this$section");
                list2.add(new ProfileListItem(ProfileItemType.KETABGARDI, R.string.profile_ketabgardi, R.drawable.social_ic_profile_ketabgardi, 0, false, 0));
                list2.add(new ProfileListItem(ProfileItemType.WEBLOG, R.string.profile_weblog, R.drawable.social_ic_profile_weblog, 0, false, 0));
                CommonServiceProxy commonServiceProxy = this.provider.commonServiceProxy;
                boolean booleanValue;
                // The cache is read while holding the proxy's monitor, which matches any other
                // code that synchronizes on the same proxy. A missing key counts as FALSE, so
                // KONJKAV is appended only when the cache holds TRUE.
                synchronized (commonServiceProxy) {
                    Boolean bool = (Boolean) commonServiceProxy.cache.get("PREFS_CHECK_IN_PARAMS");
                    if (bool == null) {
                        bool = Boolean.FALSE;
                    }
                    booleanValue = bool.booleanValue();
                }
                if (booleanValue) {
                    list2.add(new ProfileListItem(ProfileItemType.KONJKAV, R.string.profile_check_in, R.drawable.social_ic_profile_check_in, 0, false, 0));
                }
                return Unit.INSTANCE;
            case 2:
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "$this$section");
                list3.add(new ProfileListItem(ProfileItemType.CONTACT_US, R.string.profile_support, R.drawable.social_ic_profile_support, 0, false, 0));
                list3.add(new ProfileListItem(ProfileItemType.UPDATE_VERSION, R.string.profile_update, R.drawable.social_ic_profile_update, 0, false, 0));
                list3.add(new ProfileListItem(ProfileItemType.SETTINGS, R.string.profile_settings, R.drawable.social_ic_profile_settings, 0, false, 0));
                return Unit.INSTANCE;
            // Also covers arity 3 and any value outside 0 to 2, such as -1.
            default:
                List list4 = (List) obj;
                Intrinsics.checkNotNullParameter(list4, "$this$section");
                list4.add(new ProfileListItem(ProfileItemType.ACCOUNT_INFO, R.string.profile_account_info, R.drawable.social_ic_profile_account, 0, false, 0));
                list4.add(new ProfileListItem(ProfileItemType.WALLET, R.string.profile_wallet, R.drawable.social_ic_profile_wallet, 0, false, 0));
                CommonServiceProxy commonServiceProxy2 = this.provider.commonServiceProxy;
                // ROOYESH and TRANSACTION are checked independently against separate getCoreUrl()
                // fields, so both, either one or neither may be appended.
                if (!AppHelper.isNullOrEmpty(commonServiceProxy2.getCoreUrl().rooyeshUrl)) {
                    // This is the only item with a second drawable, true and a color resource as
                    // its trailing arguments.
                    list4.add(new ProfileListItem(ProfileItemType.ROOYESH, R.string.profile_rooyesh, R.drawable.social_ic_profile_rooyesh, R.drawable.social_ic_profile_new, true, R.color.social_profile_highlight));
                }
                if (!AppHelper.isNullOrEmpty(commonServiceProxy2.getCoreUrl().transactionUrl)) {
                    list4.add(new ProfileListItem(ProfileItemType.TRANSACTION, R.string.profile_transactions, R.drawable.social_ic_profile_transaction, 0, false, 0));
                }
                return Unit.INSTANCE;
        }
    }
}
