/*
 * Dagger members injector for the nested DeleteChoiceBottomSheet of
 * LibraryBookBottomSheetDialogFragment. It holds one Provider for each injected field: the app
 * repository, the book cover repository and the download handler. injectMembers fetches one value
 * from each provider and writes it straight into the matching field through the static inject
 * methods. The same static methods can be called on their own to set a single field.
 */
package ir.zennetro.mybook.dialogfragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Provider;

import unnamed.DownloadHandler;

@QualifierMetadata
@DaggerGenerated
public final class LibraryBookBottomSheetDialogFragment_DeleteChoiceBottomSheet_MembersInjector implements MembersInjector<LibraryBookBottomSheetDialogFragment.DeleteChoiceBottomSheet> {
  /**
   * Supplies the sheet's repository field.
   */
  private final Provider<PrivazoAppRepository> repositoryProvider;

  /**
   * Supplies the sheet's bookCoverRepository field.
   */
  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;

  /**
   * Supplies the sheet's downloadHandler field.
   */
  private final Provider<DownloadHandler> downloadHandlerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public LibraryBookBottomSheetDialogFragment_DeleteChoiceBottomSheet_MembersInjector(
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<DownloadHandler> downloadHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
  }

  /**
   * Static factory that takes the same three providers in the same order as the constructor.
   */
  public static MembersInjector<LibraryBookBottomSheetDialogFragment.DeleteChoiceBottomSheet> create(
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<DownloadHandler> downloadHandlerProvider) {
    return new LibraryBookBottomSheetDialogFragment_DeleteChoiceBottomSheet_MembersInjector(repositoryProvider, bookCoverRepositoryProvider, downloadHandlerProvider
    );
  }

  /**
   * Injects the dependencies described by the @Inject annotations on the {@code bookCoverRepository} field.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment.DeleteChoiceBottomSheet.bookCoverRepository")
  public static void injectBookCoverRepository(LibraryBookBottomSheetDialogFragment.DeleteChoiceBottomSheet instance,
      BookCoverRepository bookCoverRepository) {
    // A plain field write, so the target field must not be private and must be reachable from this
    // package.
    instance.bookCoverRepository = bookCoverRepository;
  }

  /**
   * Injects the dependencies described by the @Inject annotations on the {@code downloadHandler} field.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment.DeleteChoiceBottomSheet.downloadHandler")
  public static void injectDownloadHandler(
      LibraryBookBottomSheetDialogFragment.DeleteChoiceBottomSheet instance,
      DownloadHandler downloadHandler) {
    // A plain field write, so the target field must not be private and must be reachable from this
    // package.
    instance.downloadHandler = downloadHandler;
  }

  /**
   * Injects the dependencies described by the @Inject annotations on the {@code repository} field.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment.DeleteChoiceBottomSheet.repository")
  public static void injectRepository(LibraryBookBottomSheetDialogFragment.DeleteChoiceBottomSheet instance,
      PrivazoAppRepository repository) {
    // A plain field write, so the target field must not be private and must be reachable from this
    // package.
    instance.repository = repository;
  }

  @Override
  public void injectMembers(
      LibraryBookBottomSheetDialogFragment.DeleteChoiceBottomSheet instance) {
    // Calls get on each provider once per injection, in the order repository, cover repository,
    // download handler, and writes each result to its field.
    injectRepository(instance, repositoryProvider.get());
    injectBookCoverRepository(instance, bookCoverRepositoryProvider.get());
    injectDownloadHandler(instance, downloadHandlerProvider.get());
  }
}
