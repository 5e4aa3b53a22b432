/*
 * Builds DeskRateBookDialog instances for Dagger in two steps. get() asks the book,
 * comment-wrapper, rate-book-callback and desk-actions providers for values and passes them to the
 * dialog's constructor through newInstance. It then sets the themeSyncer field through
 * DeskRateBookDialog_MembersInjector before handing the dialog out. Because field injection
 * follows construction, the dialog's constructor cannot yet use themeSyncer. Every get() call asks
 * each provider again, so whether those objects are shared depends on how each provider is scoped.
 */
package ir.zennetro.mybook.readingtime.ui.dialog;

import unnamed.ReadingDeskActions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.data.BookWrapper;

import javax.inject.Provider;

import unnamed.Callback4;
import unnamed.DeskRateThemeSyncer;
import unnamed.RateBookCallback;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeskRateBookDialog_Factory implements Factory<DeskRateBookDialog> {
  private final Provider<BookWrapper> bookProvider;

  private final Provider<Callback4> commentWrapperProvider;

  private final Provider<RateBookCallback> rateBookCallbackProvider;

  private final Provider<ReadingDeskActions> bookActionsCallbackProvider;

  private final Provider<DeskRateThemeSyncer> themeSyncerProvider;

  public DeskRateBookDialog_Factory(Provider<BookWrapper> bookProvider,
      Provider<Callback4> commentWrapperProvider,
      Provider<RateBookCallback> rateBookCallbackProvider,
      Provider<ReadingDeskActions> bookActionsCallbackProvider,
      Provider<DeskRateThemeSyncer> themeSyncerProvider) {
    this.bookProvider = bookProvider;
    this.commentWrapperProvider = commentWrapperProvider;
    this.rateBookCallbackProvider = rateBookCallbackProvider;
    this.bookActionsCallbackProvider = bookActionsCallbackProvider;
    this.themeSyncerProvider = themeSyncerProvider;
  }

  @Override
  public DeskRateBookDialog get() {
    // Java evaluates the arguments left to right, so the four constructor dependencies are
    // requested in this order, before the theme syncer.
    DeskRateBookDialog instance = newInstance(bookProvider.get(), commentWrapperProvider.get(), rateBookCallbackProvider.get(), bookActionsCallbackProvider.get());
    DeskRateBookDialog_MembersInjector.injectThemeSyncer(instance, themeSyncerProvider.get());
    return instance;
  }

  public static DeskRateBookDialog_Factory create(Provider<BookWrapper> bookProvider,
      Provider<Callback4> commentWrapperProvider,
      Provider<RateBookCallback> rateBookCallbackProvider,
      Provider<ReadingDeskActions> bookActionsCallbackProvider,
      Provider<DeskRateThemeSyncer> themeSyncerProvider) {
    return new DeskRateBookDialog_Factory(bookProvider, commentWrapperProvider, rateBookCallbackProvider, bookActionsCallbackProvider, themeSyncerProvider);
  }

  /**
   * Only constructs the dialog: one made here without the factory's get() keeps its themeSyncer
   * field unset until something injects it.
   */
  public static DeskRateBookDialog newInstance(BookWrapper book, Callback4 commentWrapper,
      RateBookCallback rateBookCallback, ReadingDeskActions bookActionsCallback) {
    return new DeskRateBookDialog(book, commentWrapper, rateBookCallback, bookActionsCallback);
  }
}
