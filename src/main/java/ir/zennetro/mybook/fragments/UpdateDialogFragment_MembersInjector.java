/*
 * Dagger's member injector for UpdateDialogFragment. It holds one provider per injected field. In
 * injectMembers it takes a value from each provider and assigns the fragment's repository,
 * commonServiceProxy and downloadHandler fields, in that order. The static inject methods each
 * assign a single field, and create builds the injector from the three providers. The target
 * fields are package-private, and this class assigns them directly from the same package. The
 * fragment's onCreate reads commonServiceProxy, so injectMembers must run before it.
 */
package ir.zennetro.mybook.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import javax.inject.Provider;

import unnamed.DownloadHandler;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateDialogFragment_MembersInjector implements MembersInjector<UpdateDialogFragment> {
  private final Provider<PrivazoAppRepository> repositoryProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<DownloadHandler> downloadHandlerProvider;

  public UpdateDialogFragment_MembersInjector(
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<DownloadHandler> downloadHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
  }

  public static MembersInjector<UpdateDialogFragment> create(
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<DownloadHandler> downloadHandlerProvider) {
    return new UpdateDialogFragment_MembersInjector(repositoryProvider, commonServiceProxyProvider, downloadHandlerProvider);
  }

  @Override
  public void injectMembers(UpdateDialogFragment instance) {
    // Each provider is asked once per injection. Whether it returns a shared or a new instance
    // depends on its binding's scope.
    injectRepository(instance, repositoryProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    injectDownloadHandler(instance, downloadHandlerProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.UpdateDialogFragment.repository")
  public static void injectRepository(UpdateDialogFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.UpdateDialogFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(UpdateDialogFragment instance,
      CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.fragments.UpdateDialogFragment.downloadHandler")
  public static void injectDownloadHandler(UpdateDialogFragment instance,
      DownloadHandler downloadHandler) {
    instance.downloadHandler = downloadHandler;
  }
}
