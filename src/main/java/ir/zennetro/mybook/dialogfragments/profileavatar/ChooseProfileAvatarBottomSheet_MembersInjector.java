package ir.zennetro.mybook.dialogfragments.profileavatar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for ChooseProfileAvatarBottomSheet. The components call the static inject
 * methods, one per @Inject field declared in ChooseProfileAvatarBottomSheet itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class ChooseProfileAvatarBottomSheet_MembersInjector implements MembersInjector<ChooseProfileAvatarBottomSheet> {
  private final Provider<Prefs> prefsProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  public ChooseProfileAvatarBottomSheet_MembersInjector(Provider<Prefs> prefsProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.prefsProvider = prefsProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  public static MembersInjector<ChooseProfileAvatarBottomSheet> create(Provider<Prefs> prefsProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new ChooseProfileAvatarBottomSheet_MembersInjector(prefsProvider, commonServiceProxyProvider);
  }

  @Override
  public void injectMembers(ChooseProfileAvatarBottomSheet instance) {
    injectPrefs(instance, prefsProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet.prefs")
  public static void injectPrefs(ChooseProfileAvatarBottomSheet instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet.commonServiceProxy")
  public static void injectCommonServiceProxy(ChooseProfileAvatarBottomSheet instance, CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }
}
