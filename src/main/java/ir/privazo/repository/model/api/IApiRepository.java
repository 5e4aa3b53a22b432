package ir.privazo.repository.model.api;

import ir.zennetro.mybook.core.CoreUrlCallback;
import ir.zennetro.mybook.dialogfragments.BookActionCallback;
import ir.zennetro.mybook.dialogfragments.EmailDialogCallback;
import ir.zennetro.mybook.dialogfragments.PhoneDialogCallback;
import ir.zennetro.mybook.dialogfragments.RealmTransactionCallback;
import ir.zennetro.mybook.dialogfragments.ToggleCallback;
import ir.zennetro.mybook.dialogfragments.UsernameCallback;
import ir.zennetro.mybook.fragments.checkin.CheckInRequest;
import ir.zennetro.mybook.fragments.QuoteCommentCallback;
import ir.privazo.worker.myworkers.PullCallback;
import ir.privazo.worker.myworkers.PushCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;

import unnamed.FollowCallback;
import unnamed.DumpResponse;
import unnamed.OrderResponseCallback;
import unnamed.Bindable;
import unnamed.LoadCallback;
import unnamed.PurchaseRequest;
import unnamed.TransactionRequest;
import unnamed.BookCallback;
import unnamed.LifecycleListeners;
import unnamed.ItemsCallback;
import unnamed.ProgressCallback;
import unnamed.CheckoutRequest;
import unnamed.RequestCallback;
import unnamed.MultiTypeHolder;
import unnamed.MultiTypeHolder2;
import unnamed.Presenter;
import unnamed.Displayable;
import unnamed.DownloadRequest;
import unnamed.CategoryObserver;
import unnamed.ObserverPair;
import unnamed.ErrorReporter;
import unnamed.WorkerRequest;
import unnamed.ChargeCallback;
import unnamed.ResultCallback2;
import unnamed.SettingsRequest;
import unnamed.TaggedHolder;
import unnamed.OwnedPurchase;
import unnamed.ComponentHolder;
import unnamed.PublisherCallback;
import unnamed.ReadingProgressRequest;
import unnamed.BalanceCallback;
import unnamed.ReviewCallback;
import unnamed.OrderRequest;
import unnamed.LikeDislikeVoteListener;
import unnamed.LikeResultCallback;
import unnamed.InAppPurchaseRequest;
import unnamed.BookCardItem;
import unnamed.CartCallback;
import unnamed.PaymentRequest;
import unnamed.BackDelegate2;
import unnamed.VoteRequest;
import unnamed.DelegatingHandler;
import unnamed.SyncUpdatesRequest;
import unnamed.ObjectAdapter;
import unnamed.DeviceRegistrationRequest;
import unnamed.DumpRequest;

/**
 * Callback-style API. Almost every method returns void and reports its outcome through the
 * callback, listener, adapter or holder passed last. Only loadObjectsByKey and observeOrder return
 * a value.
 */
public abstract interface IApiRepository
{
  public abstract void loadAll(LoadCallback callback);

  public abstract void fetchWithOptions(String key, int offset, String filter, boolean enabled, int limit, Callback callback);

  public abstract void submitRating(int id, String text, float rating, Displayable displayable);

  public abstract void checkIn(CheckInRequest request);

  public abstract void fetchBook(String key, int id, String extra, BookCallback callback);

  public abstract void requestEmail(EmailDialogCallback callback);

  public abstract void loadObjects(int id, ObjectAdapter adapter);

  public abstract void runWorker(WorkerRequest request, PushCallback callback);

  /**
   * This is a raw ArrayList, so the element type is not checked at compile time. Callers and
   * implementations must agree on what the list holds.
   */
  public abstract void loadFromList(ArrayList items, Displayable displayable);

  public abstract void loadByKeys(String first, String second, LoadCallback callback);

  public abstract void sendVote(int id, LikeDislikeVoteListener listener);

  public abstract void fetchBookPage(int id, String key, boolean enabled, int page, BookCallback callback);

  public abstract void fetchObjects(int id, ObjectAdapter adapter);

  public abstract void startBookAction(int id, BookActionCallback callback);

  public abstract void delegateById(int id, DelegatingHandler handler);

  public abstract void charge(int id, ChargeCallback callback);

  public abstract void placeOrder(PurchaseRequest request, boolean enabled, OrderResponseCallback callback);

  /**
   * This is a raw Retrofit Callback, so the response type is not fixed by this signature.
   */
  public abstract void fetchAll(Callback callback);

  public abstract void applySettings(SettingsRequest request);

  public abstract void loadRange(int start, int end, LoadCallback callback);

  /**
   * Many load/fetch pairs here have the same signature as each other, such as this and
   * fetchDisplayableByKey. The compiler cannot catch a call to the wrong one, so choose by name.
   */
  public abstract void loadDisplayableByKey(String key, Displayable displayable);

  public abstract void loadDisplayable(int id, Displayable displayable);

  public abstract void fetchRange(int start, int end, LoadCallback callback);

  public abstract void checkBookAction(int id, BookActionCallback callback);

  public abstract void checkUsername(String username, UsernameCallback callback);

  public abstract void submitEmail(String first, String second, EmailDialogCallback callback);

  public abstract void loadFollows(int first, int second, boolean firstFlag, boolean secondFlag, FollowCallback callback);

  public abstract void delegateCardItem(BookCardItem item, DelegatingHandler handler);

  public abstract void loadItemsById(int id, String key, ItemsCallback callback);

  public abstract void loadByIdAndKey(int id, String key, LoadCallback callback);

  /**
   * BookCoverRepository calls this with a null key and only a book id. Implementations must accept
   * a null key.
   */
  public abstract void fetchNotes(String key, int id, Callback callback);

  public abstract void bind(Bindable bindable);

  public abstract void sendBookAction(int id, BookActionCallback callback);

  public abstract void submitPhone(String phone, PhoneDialogCallback callback);

  public abstract void dumpDB(@Body DumpRequest request, Callback<DumpResponse> callback);

  public abstract void sendReview(int id, String first, String second, ReviewCallback callback);

  public abstract void pay(PaymentRequest request, BackDelegate2 delegate);

  public abstract void requestPhone(PhoneDialogCallback callback);

  public abstract void sendReadingProgress(ReadingProgressRequest request, ProgressCallback callback);

  public abstract void requestLike(String key, LikeResultCallback callback);

  public abstract void fetchCoreUrl(CoreUrlCallback callback);

  public abstract void download(DownloadRequest request, RealmTransactionCallback callback);

  public abstract void startPull(int id, String first, String second, PullCallback callback);

  public abstract void loadItemsByKeys(String first, String second, ItemsCallback callback);

  public abstract void sendTransaction(TransactionRequest request, BalanceCallback callback);

  public abstract void checkout(CheckoutRequest request, CartCallback callback);

  public abstract void fetchVote(int id, LikeDislikeVoteListener listener);

  /**
   * This is one of the two methods that return a value. Results still go to the adapter.
   */
  public abstract ErrorReporter loadObjectsByKey(String key, ObjectAdapter adapter);

  public abstract void fetchDisplayableByKey(String key, Displayable displayable);

  public abstract void fetchDisplayable(int id, Displayable displayable);

  public abstract void sendRange(int start, int end, LoadCallback callback);

  public abstract void fetchMultiType(String key, MultiTypeHolder2 holder);

  public abstract void checkLike(String key, LikeResultCallback callback);

  public abstract void sendReviewByKey(String first, String second, ReviewCallback callback);

  public abstract void fetchBookAction(int id, BookActionCallback callback);

  public abstract void sendQuoteVote(VoteRequest request, QuoteCommentCallback callback);

  public abstract void loadWithLifecycle(int id, LifecycleListeners listeners);

  public abstract void verifyPurchase(OwnedPurchase purchase, ResultCallback2 callback);

  /**
   * The tags list is a raw ArrayList. Nothing in the signature ties count to the size of tags.
   */
  public abstract void submitRatingWithTags(int id, String text, float rating, int count, ArrayList tags, RequestCallback callback);

  public abstract void loadCart(CartCallback callback);

  public abstract void syncUpdates(SyncUpdatesRequest request, PushCallback callback);

  public abstract void sendInAppPurchase(InAppPurchaseRequest request, CategoryObserver observer);

  public abstract void loadById(int id, LoadCallback callback);

  /**
   * This is a raw List, so the element type is unchecked.
   */
  public abstract void loadDisplayableList(String key, List items, Displayable displayable);

  public abstract void fetchItemsById(int id, String key, ItemsCallback callback);

  public abstract void registerDevice(DeviceRegistrationRequest request, TaggedHolder holder);

  public abstract void sendFields(String first, String second, String third, String fourth, RequestCallback callback);

  public abstract void sendPull(int id, String first, String second, PullCallback callback);

  public abstract void loadPublisher(int id, PublisherCallback callback);

  public abstract void toggle(int id, ToggleCallback callback);

  public abstract void fetchResult(ResultCallback2 callback);

  public abstract void loadBalance(BalanceCallback callback);

  public abstract void loadItemsByKey(String key, ItemsCallback callback);

  public abstract void loadComponent(String key, ComponentHolder holder);

  public abstract void loadDisplayableByIdAndKey(int id, String key, Displayable displayable);

  public abstract void loadMultiType(String key, MultiTypeHolder holder);

  /**
   * Unlike placeOrder, which reports through a callback, this returns an ObserverPair to the
   * caller.
   */
  public abstract ObserverPair observeOrder(OrderRequest request, boolean enabled, Presenter presenter);
}
