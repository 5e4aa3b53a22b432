package ir.zennetro.mybook.readingtime.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.data.BookWrapper;
import unnamed.CommentWrapper;
import unnamed.RateBookCallback;
import unnamed.ReadingDeskActions;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of DeskRateBookDialog; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeskRateBookDialog_Factory implements Factory<DeskRateBookDialog> {
  private final Provider<BookWrapper> bookProvider;
  private final Provider<CommentWrapper> commentWrapperProvider;
  private final Provider<RateBookCallback> rateBookCallbackProvider;
  private final Provider<ReadingDeskActions> bookActionsCallbackProvider;

  public DeskRateBookDialog_Factory(Provider<BookWrapper> bookProvider, Provider<CommentWrapper> commentWrapperProvider, Provider<RateBookCallback> rateBookCallbackProvider, Provider<ReadingDeskActions> bookActionsCallbackProvider) {
    this.bookProvider = bookProvider;
    this.commentWrapperProvider = commentWrapperProvider;
    this.rateBookCallbackProvider = rateBookCallbackProvider;
    this.bookActionsCallbackProvider = bookActionsCallbackProvider;
  }

  @Override
  public DeskRateBookDialog get() {
    return newInstance(bookProvider.get(), commentWrapperProvider.get(), rateBookCallbackProvider.get(), bookActionsCallbackProvider.get());
  }

  public static DeskRateBookDialog_Factory create(Provider<BookWrapper> bookProvider, Provider<CommentWrapper> commentWrapperProvider, Provider<RateBookCallback> rateBookCallbackProvider, Provider<ReadingDeskActions> bookActionsCallbackProvider) {
    return new DeskRateBookDialog_Factory(bookProvider, commentWrapperProvider, rateBookCallbackProvider, bookActionsCallbackProvider);
  }

  public static DeskRateBookDialog newInstance(BookWrapper book, CommentWrapper commentWrapper, RateBookCallback rateBookCallback, ReadingDeskActions bookActionsCallback) {
    return new DeskRateBookDialog(book, commentWrapper, rateBookCallback, bookActionsCallback);
  }
}
