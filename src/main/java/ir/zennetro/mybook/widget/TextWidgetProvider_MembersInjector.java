/*
 * Sets the two injected fields of TextWidgetProvider, repository and downloadHandler, from
 * providers held by this injector. injectMembers asks each provider for a value and writes it
 * through the matching static method, which assigns the package-visible field directly.
 */
package ir.zennetro.mybook.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Provider;

import unnamed.BaseBookDownloader;

@QualifierMetadata
@DaggerGenerated
public final class TextWidgetProvider_MembersInjector implements MembersInjector<TextWidgetProvider> {
  private final Provider<PrivazoAppRepository> repositoryProvider;

  private final Provider<BaseBookDownloader> downloadHandlerProvider;

  public TextWidgetProvider_MembersInjector(
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<BaseBookDownloader> downloadHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
  }

  public static MembersInjector<TextWidgetProvider> create(
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<BaseBookDownloader> downloadHandlerProvider) {
    return new TextWidgetProvider_MembersInjector(repositoryProvider, downloadHandlerProvider);
  }

  @Override
  public void injectMembers(TextWidgetProvider instance) {
    // Each call pulls a fresh value from its provider, in field order; nothing is kept between
    // injections.
    injectRepository(instance, repositoryProvider.get());
    injectDownloadHandler(instance, downloadHandlerProvider.get());
  }

  /**
   * The annotation names the field this method writes; that field must stay non-private for the
   * direct assignment to compile.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.widget.TextWidgetProvider.repository")
  public static void injectRepository(TextWidgetProvider instance,
      PrivazoAppRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.widget.TextWidgetProvider.downloadHandler")
  public static void injectDownloadHandler(TextWidgetProvider instance,
      BaseBookDownloader downloadHandler) {
    instance.downloadHandler = downloadHandler;
  }
}
