/*
 * Dagger-generated injector that sets the three @Inject fields of MaterialUpdateDialogFragment:
 * commonServiceProxy, prefs and downloadHandler. injectMembers takes one value from each Provider
 * and passes it to that field's static method, which assigns it directly, so the fragment's fields
 * must stay non-private under these names. The fragment reads commonServiceProxy in onCreate, so
 * injection has to be done before then.
 */
package ir.zennetro.mybook.dialogfragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

import unnamed.BaseBookDownloader;

@QualifierMetadata
@DaggerGenerated
public final class MaterialUpdateDialogFragment_MembersInjector implements MembersInjector<MaterialUpdateDialogFragment> {
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<BaseBookDownloader> downloadHandlerProvider;

  /**
   * Only keeps the providers; no dependency is created until injectMembers runs.
   */
  public MaterialUpdateDialogFragment_MembersInjector(
      Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<Prefs> prefsProvider,
      Provider<BaseBookDownloader> downloadHandlerProvider) {
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.prefsProvider = prefsProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
  }

  public static MembersInjector<MaterialUpdateDialogFragment> create(
      Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<Prefs> prefsProvider,
      Provider<BaseBookDownloader> downloadHandlerProvider) {
    return new MaterialUpdateDialogFragment_MembersInjector(commonServiceProxyProvider, prefsProvider, downloadHandlerProvider);
  }

  @Override
  public void injectMembers(MaterialUpdateDialogFragment instance) {
    // Order is fixed: commonServiceProxy, prefs, then downloadHandler; a throwing provider leaves
    // the later fields unset.
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectDownloadHandler(instance, downloadHandlerProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.MaterialUpdateDialogFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(MaterialUpdateDialogFragment instance,
      CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.MaterialUpdateDialogFragment.prefs")
  public static void injectPrefs(MaterialUpdateDialogFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  /**
   * The annotation names the exact field written here and has to be kept in step with the field's
   * declaration.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.MaterialUpdateDialogFragment.downloadHandler")
  public static void injectDownloadHandler(MaterialUpdateDialogFragment instance,
      BaseBookDownloader downloadHandler) {
    instance.downloadHandler = downloadHandler;
  }
}
