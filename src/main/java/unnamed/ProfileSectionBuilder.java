package unnamed;

import ir.zennetro.mybook.profile.ProfileListProvider;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import java.util.List;

/**
 * Fills the list it receives with one profile section; arity picks which section (0, 1, 2, or any
 * other value for the account section). Items appear in the order they are added.
 */
public final class ProfileSectionBuilder extends Lambda implements Function1 {

    public final ProfileListProvider provider;
    public final int arity;

    public ProfileSectionBuilder(ProfileListProvider provider, int i) {
        super(1);
        this.arity = i;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.arity) {
            case 0:
                List list = (List) obj;
                // The receiver list must be non-null; a null list fails here before anything is
                // added.
                Intrinsics.checkNotNullParameter(list, "$this$section");
                list.add(new ProfileListItem(ProfileItemType.REPORT_CARD, 2131953010, 2131231683, 0, false, 0));
                list.add(new ProfileListItem(ProfileItemType.MY_ACTIVITIES, 2131952698, 2131231601, 0, false, 0));
                // The invitation row appears only when the config has a non-empty invitationBase.
                if (!AppHelper.isNullOrEmpty(this.provider.commonServiceProxy.getConfig().invitationBase)) {
                    list.add(new ProfileListItem(ProfileItemType.INVITATION, 2131952445, 2131231549, 0, false, 0));
                }
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "$this$section");
                list2.add(new ProfileListItem(ProfileItemType.KETABGARDI, 2131952235, 2131231806, 0, false, 0));
                list2.add(new ProfileListItem(ProfileItemType.WEBLOG, 2131953519, 2131231784, 0, false, 0));
                CommonServiceProxy commonServiceProxy = this.provider.commonServiceProxy;
                boolean booleanValue;
                // The cache is read while holding the proxy's own lock. A missing flag counts as
                // false, so KONJKAV stays hidden until the flag is cached as true.
                synchronized (commonServiceProxy) {
                    Boolean bool = (Boolean) commonServiceProxy.cache.get("PREFS_CHECK_IN_PARAMS");
                    if (bool == null) {
                        bool = Boolean.FALSE;
                    }
                    booleanValue = bool.booleanValue();
                }
                if (booleanValue) {
                    list2.add(new ProfileListItem(ProfileItemType.KONJKAV, 2131952997, 2131231552, 0, false, 0));
                }
                return Unit.INSTANCE;
            case 2:
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "$this$section");
                list3.add(new ProfileListItem(ProfileItemType.CONTACT_US, 2131953390, 2131231671, 0, false, 0));
                list3.add(new ProfileListItem(ProfileItemType.UPDATE_VERSION, 2131951854, 2131231779, 0, false, 0));
                list3.add(new ProfileListItem(ProfileItemType.SETTINGS, 2131953011, 2131231725, 0, false, 0));
                return Unit.INSTANCE;
            default:
                List list4 = (List) obj;
                Intrinsics.checkNotNullParameter(list4, "$this$section");
                list4.add(new ProfileListItem(ProfileItemType.ACCOUNT_INFO, 2131952995, 2131231658, 0, false, 0));
                list4.add(new ProfileListItem(ProfileItemType.WALLET, 2131953133, 2131231783, 0, false, 0));
                CommonServiceProxy commonServiceProxy2 = this.provider.commonServiceProxy;
                // ROOYESH is the only row built with a second icon, the true flag and an extra
                // resource, and it appears only when rooyeshUrl is set.
                if (!AppHelper.isNullOrEmpty(commonServiceProxy2.getConfig().rooyeshUrl)) {
                    list4.add(new ProfileListItem(ProfileItemType.ROOYESH, 2131953224, 2131231702, 2131231554, true, 2131100592));
                }
                // The transaction row appears only when transactionUrl is non-empty, independent
                // of the ROOYESH check.
                if (!AppHelper.isNullOrEmpty(commonServiceProxy2.getConfig().transactionUrl)) {
                    list4.add(new ProfileListItem(ProfileItemType.TRANSACTION, 2131953014, 2131231768, 0, false, 0));
                }
                return Unit.INSTANCE;
        }
    }
}
