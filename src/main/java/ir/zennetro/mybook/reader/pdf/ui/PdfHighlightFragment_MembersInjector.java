/*
 * A Dagger members injector for PdfHighlightFragment. It holds a provider for the repository, and
 * on injectMembers it fetches an instance from that provider and assigns it to the fragment's
 * package-private repository field.
 */
package ir.zennetro.mybook.reader.pdf.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PdfHighlightFragment_MembersInjector implements MembersInjector<PdfHighlightFragment> {
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public PdfHighlightFragment_MembersInjector(Provider<PrivazoAppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PdfHighlightFragment> create(
      Provider<PrivazoAppRepository> repositoryProvider) {
    return new PdfHighlightFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PdfHighlightFragment instance) {
    // get() is called on every injection, so whether fragments share one repository depends on the
    // provider's binding scope.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.reader.pdf.ui.PdfHighlightFragment.repository")
  public static void injectRepository(PdfHighlightFragment instance,
      PrivazoAppRepository repository) {
    // This direct field assignment is why the repository field cannot be private.
    instance.repository = repository;
  }
}
