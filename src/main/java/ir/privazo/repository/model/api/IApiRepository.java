/*
 * Declares the repository operations that screens, dialogs, workers and other repositories call,
 * covering sign-in, check-in, shelves and wishlist, purchases and orders, comments, quotes,
 * search, sync and page loading. Callers hold this interface rather than a class;
 * BookCoverRepository does so when it asks getBook for a book and reacts in a retrofit.Callback's
 * success(value, response) and failure(RetrofitError). Many methods take a raw Callback, so the
 * signature does not fix the type delivered to success, and the caller must cast it. Four methods
 * have a return type: createOrder, observeOrder, getAudioBookLink and lookup.
 */
package ir.privazo.repository.model.api;

import android.app.Application;
import android.content.Context;
import ir.zennetro.mybook.core.CoreUrlCallback;
import ir.zennetro.mybook.dialogfragments.EmailDialogCallback;
import ir.zennetro.mybook.dialogfragments.PhoneDialogCallback;
import ir.zennetro.mybook.dialogfragments.ToggleCallback;
import ir.zennetro.mybook.dialogfragments.UsernameCallback;
import ir.zennetro.mybook.dialogfragments.BookActionCallback;
import ir.zennetro.mybook.dialogfragments.RealmTransactionCallback;
import ir.zennetro.mybook.fragments.QuoteCommentCallback;
import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.callback.GenericPostServiceResponseCallback;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.worker.myworkers.PullCallback;
import ir.privazo.worker.myworkers.PushCallback;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;
import retrofit.Callback;
import unnamed.PostService;
import unnamed.ApiProvider;
import retrofit2.Response;
import unnamed.AppLogger;
import unnamed.AuthRequest;
import unnamed.AuthorsCallback;
import unnamed.BalanceObserver;
import unnamed.BookCallback;
import unnamed.BookFileRequest;
import unnamed.BookmarkCallback;
import io.reactivex.Observable;
import unnamed.CallbackAdapter;
import unnamed.CategoryObserver;
import unnamed.CategoryRequest;
import unnamed.ChargeCallback;
import unnamed.CheckInObserver;
import unnamed.PurchaseRequest;
import unnamed.CategoryBookRequest;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import unnamed.QuickLinkResponse;
import unnamed.NewLoginResponse;
import ir.zennetro.mybook.taghchecore.data.response.AccountResponse;
import unnamed.CheckInIntroResponse;
import ir.zennetro.mybook.taghchecore.data.response.CheckInResponse;
import unnamed.CouponInfo;
import unnamed.GenreFilter;
import unnamed.LabelsUpdateRequest;
import unnamed.Callback4;
import unnamed.GenreResponse;
import unnamed.GenreSaveResponse;
import unnamed.CheckInRequest;
import unnamed.AreaRequest;
import unnamed.MapOverlay;
import unnamed.CollectionCallback;
import unnamed.CollectionRequest;
import unnamed.CommentCallback;
import unnamed.ComponentHolder;
import unnamed.DatabaseDump;
import unnamed.DetailsObserver;
import unnamed.DeviceRegistrationRequest;
import unnamed.Displayable;
import unnamed.DownloadRequest;
import unnamed.DumpRequest;
import unnamed.ErrorReporter;
import unnamed.FeatureFlags;
import unnamed.FollowCallback;
import unnamed.FollowObserver;
import unnamed.FollowRequest;
import unnamed.FormRequest;
import unnamed.GatewayRequest;
import unnamed.InAppPurchaseRequest;
import io.reactivex.schedulers.Schedulers;
import unnamed.LikeResultCallback;
import unnamed.ListCallback;
import unnamed.ListResponseCallback;
import unnamed.ListSubmitRequest;
import unnamed.LookupObserver;
import unnamed.LookupResultListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MultiTypeHolder;
import unnamed.MultiTypeHolder2;
import unnamed.NamedEntryBase;
import unnamed.NotificationCallback;
import unnamed.ObjectAdapter;
import unnamed.ObserverPair;
import unnamed.PageCallback;
import unnamed.GetEverythingResponse;
import unnamed.OrderData;
import unnamed.OrderRequest;
import unnamed.OrderResponseCallback;
import unnamed.OwnedPurchase;
import unnamed.PageObserver;
import unnamed.PaymentRequest;
import unnamed.Presenter;
import unnamed.ProfileData;
import unnamed.ProfileUpdateRequest;
import unnamed.ProgressCallback;
import unnamed.PublisherCallback;
import unnamed.PushRequest;
import unnamed.QuoteItem;
import unnamed.QuoteRequest;
import unnamed.QuotesCallback;
import unnamed.RecommendationCallback;
import unnamed.RepositoryResponseCallback;
import unnamed.ResponseHandler;
import unnamed.ResultCallback5;
import unnamed.ResultConsumer;
import unnamed.CallbackWrapper;
import unnamed.ReviewActionCallback;
import unnamed.ReviewRequest;
import unnamed.SearchItem;
import unnamed.ServiceResponseCallback;
import unnamed.SessionCallback;
import unnamed.SessionHolder;
import unnamed.SettingsCallback;
import unnamed.SettingsObserver;
import unnamed.SharedItemsCallback;
import unnamed.SimilarItemsCallback;
import unnamed.CommentsService;
import unnamed.SubmitResponseCallback;
import unnamed.SyncRequest;
import unnamed.TagCallback;
import unnamed.TaggedHolder;
import unnamed.TopChartsCallback;
import unnamed.TransactionObserver;
import unnamed.TransactionRequest;
import unnamed.UserInfo;
import unnamed.UserRelationState;
import unnamed.UsernameRequest;
import unnamed.WorkerRequest;

/**
 * Callback-style API (implemented by ApiRepository). Almost every method returns void and reports
 * its outcome through the callback, listener, adapter or holder passed last. Only createOrder and
 * lookup return a value.
 */
public abstract interface IApiRepository
{
  /**
   * Takes no input but the callback, so whatever the request sends must come from state the
   * implementation already holds.
   */
  public abstract void sendUserRequest(EmailDialogCallback emailDialogCallback);

  public abstract void refreshAuth(Displayable bindable);

  public abstract void submitQuote(QuoteItem quoteItem, Displayable delegatingHandler);

  public abstract void verifyPayment(GatewayRequest gatewayRequest, Displayable backDelegate);

  public abstract void fetchTickets(PhoneDialogCallback phoneDialogCallback);

  /**
   * The ticket text goes out as a plain String, and the answer comes back through a
   * UsernameCallback rather than a retrofit Callback.
   */
  public abstract void submitTicket(String ticketBodyResult, UsernameCallback usernameCallback);

  /**
   * isRequired is a plain flag sent along with the SyncRequest, and the answer goes to an
   * OrderResponseCallback.
   */
  public abstract void syncSession(SyncRequest request, boolean isRequired, OrderResponseCallback getSubscriptionCallback);

  /**
   * Takes a raw Callback, so the value passed to success is not typed by this signature.
   */
  public abstract void fetchLibraryState(Callback callback);

  /**
   * Shares EmailDialogCallback with sendUserRequest, so one dialog object can receive both the
   * first answer and the one for the email and code.
   */
  public abstract void sendDetails(String email, String code, EmailDialogCallback emailDialogCallback);

  /**
   * Shares PhoneDialogCallback with fetchTickets, so the same dialog object can receive both
   * answers.
   */
  public abstract void sendPhone(String phone, PhoneDialogCallback phoneDialogCallback);

  /**
   * Unlike the typed Callback methods that follow, this reports through a Displayable, so the
   * caller gets no typed result object from the signature.
   */
  public abstract void getCheckInStatus(Displayable checkInCallback);

  /** The check-in screen's state. */
  public abstract void getCheckInState(Callback<CouponInfo> callback);

  /** The check-in areas near a location. */
  public abstract void getCheckInAreas(AreaRequest request, Callback<List<MapOverlay>> callback);

  /** Checks in for a coupon at a location. */
  public abstract void checkIn(CheckInRequest request, Callback<CheckInResponse> callback);

  /** The check-in intro. */
  public abstract void getCheckIn(Callback<CheckInIntroResponse> callback);

  /** The signed-in user's account. */
  public abstract void fetchAccount(Callback<AccountResponse> callback);

  /** A message to the team. */
  public abstract void sendDirectMessage(String subject, String message, Callback<PostServiceResponse> callback);

  /** A problem report about a book. */
  public abstract void sendBookReport(int bookId, String bookName, String message, Callback<PostServiceResponse> callback);

  /** A book suggestion. */
  public abstract void sendBookSuggestion(String title, String author, String publisher, String description, Callback<PostServiceResponse> callback);

  /** Google sign-in. */
  public abstract void googleLogin(String idToken, ArrayList<Integer> genreIds, Callback<NewLoginResponse> callback);

  /** The update check: the versions newer than the app's, for the stores (packages) that can update it. */
  public abstract void checkAppVersion(ArrayList<String> packages, ir.zennetro.mybook.fragments.RequestCallback callback);

  /** Whether the store shows foreign-currency prices. */
  public abstract void getRestrictedStatus(Callback<Boolean> callback);

  /** One book with its details. */
  public abstract void getBook(int bookId, String refId, Callback<BookWrapper> callback);

  /** The user's shelves. */
  public abstract void getBookCategories(int bookId, Callback<List<LibraryUserCategory>> callback);

  /** The profile tab's quick links. */
  public abstract void getQuickLinks(Callback<QuickLinkResponse> callback);

  /**
   * The answer for url arrives as a Destination in the callback's success.
   */
  public abstract void translateUrl(String url, Callback<unnamed.Destination> callback);

  /** Library actions of the book sheet (Displayable: onSuccess(server message) / onError). */
  public abstract void addToReadLibrary(int bookId, Presenter callback);

  /**
   * Each of these library actions takes only the book id and answers through a Displayable. The
   * exceptions are addToWishList, which also takes refId, and removing from one shelf, which takes
   * a CategoryBookRequest. Only addToReadLibrary takes a Presenter.
   */
  public abstract void removeFromReadLibrary(int bookId, Displayable displayable);

  public abstract void moveToArchiveLibrary(int bookId, Displayable displayable);

  public abstract void unArchiveLibrary(int bookId, Displayable displayable);

  public abstract void removeBookFromLibrary(int bookId, Displayable displayable);

  /**
   * refId travels with the book id as it does in getBook; both methods accept it as a String.
   */
  public abstract void addToWishList(int bookId, String refId, Displayable displayable);

  public abstract void removeFromWishList(int bookId, Displayable displayable);

  public abstract void removeBookFromLibraryCategory(CategoryBookRequest request, Displayable displayable);

  /** A purchase (PurchaseResponse to onResult). */
  public abstract void purchase(PurchaseRequest request, Presenter callback);

  /** A consumed market purchase reported to the server. */
  public abstract void verifyOwnedPurchase(OwnedPurchase purchase, Presenter callback);

  /** The user's wishlist, a page from offset: BookListResponse to onResult. */
  public abstract void fetchWishList(String offset, Presenter callback);

  /** Puts a book on exactly the given shelves. */
  public abstract void updateBookLabels(LabelsUpdateRequest request, Displayable displayable);

  /** One comment by id. */
  public abstract void getComment(int commentId, Callback<Callback4> callback);

  /** Creates a shelf of the user on the server; the answer carries its id. */
  public abstract void createUserCategory(String title, Callback<unnamed.ShelfIdHolder> callback);

  /** Deletes one of the user's shelves. */
  public abstract void deleteUserCategory(int categoryId, Displayable displayable);

  /** The store's genres with the user's choices (genre dialog). */
  public abstract void getGenres(Callback<GenreResponse> callback);

  /** Saves the user's chosen genres. */
  public abstract void editGenres(GenreFilter filter, Callback<GenreSaveResponse> callback);

  /**
   * The answer goes to a TaggedHolder, a type that no other method here uses.
   */
  public abstract void registerDevice(DeviceRegistrationRequest request, TaggedHolder taggedHolder);

  /**
   * getComponent, saveComponent and uncheckComponent all use a String componentId, but each
   * answers through a different holder type, so one object cannot be passed to all three.
   */
  public abstract void getComponent(String componentId, ComponentHolder componentHolder);

  public abstract void saveComponent(String componentId, MultiTypeHolder multiTypeHolder);

  /**
   * Raw Callback, as in fetchLibraryState: the caller casts whatever success delivers.
   */
  public abstract void refreshUserData(Callback callback);

  public abstract void uncheckComponent(String componentId, MultiTypeHolder2 multiTypeHolder2);

  public abstract void fetchSettings(SettingsCallback settingsCallback);

  /**
   * Also a raw Callback, so the chart data's type is set only by the implementation.
   */
  public abstract void fetchTopCharts(Callback resultCallback2);

  /**
   * Shares CommentCallback with submitRequest, which takes a session and an action string instead
   * of a page number and search text.
   */
  public abstract void submitRequestWithContact(int page, String opacType, String searchText, CommentCallback commentCallback);

  /**
   * toggleCollection, removeItem, fetchCommentsForUser and fetchSection all answer through
   * BookActionCallback, so one such object can serve all four.
   */
  public abstract void toggleCollection(int itemId, BookActionCallback bookActionCallback);

  /**
   * Answers through ToggleCallback, while follow further down takes an explicit boolean and a
   * FollowCallback.
   */
  public abstract void toggleFollow(int itemId, ToggleCallback toggleCallback);

  public abstract void fetchQuotes(int itemId, QuotesCallback quotesCallback);

  /**
   * Takes an int item id and reports through a ChargeCallback, a type used by no other method
   * here.
   */
  public abstract void fetchCount(int itemId, ChargeCallback chargeCallback);

  /**
   * Presenter is the listener type shared with the purchase, order and payment methods.
   */
  public abstract void submitOrder(OrderData orderData, Presenter paymentCallback);

  public abstract void submitTransaction(TransactionRequest transactionRequest, Displayable transactionCallback);

  /**
   * Takes the same link, isLessPage and pageNum as fetchBookPage. Here, though, the item id is a
   * String, an index is added and the answer goes to a raw Callback; fetchBookPage takes an int id
   * and a BookCallback.
   */
  public abstract void getPageData(String itemId, int index, String link, boolean isLessPage, int pageNum, Callback callback);

  public abstract void fetchTransactionState(Displayable transactionCallback);

  /**
   * Reports through a RealmTransactionCallback rather than a network-style callback.
   */
  public abstract void downloadFile(DownloadRequest downloadRequest, RealmTransactionCallback transactionCallback);

  public abstract void fetchSubscription(int itemId, Displayable delegatingHandler);

  /**
   * fetchNotification, fetchBookByCCD, fetchSharedItems and fetchListById all answer through
   * ListCallback, and each takes different key parameters.
   */
  public abstract void fetchNotification(String type, ListCallback adapterCallback);

  /**
   * fetchSize is passed as a String, not an int.
   */
  public abstract void fetchBookByCCD(String query, String fetchSize, ListCallback adapterCallback);

  /**
   * fetchDetail, fetchBookmarks and lookup answer through ObjectAdapter.
   */
  public abstract void fetchDetail(int id, ObjectAdapter objectAdapter);

  /**
   * The id is a String here while most book methods take int ids, so a caller holding an int must
   * convert it.
   */
  public abstract void fetchBookDetails(String id, int isbn, String link, BookCallback b);

  /**
   * requestBookFile, fetchSuggestions, fetchAuthors, fetchRecommendations, fetchSimilar and
   * fetchSearchResults all take a raw Callback, so each caller casts the delivered value.
   */
  public abstract void requestBookFile(int id, String title, Callback loadCallback);

  public abstract void fetchSuggestions(int itemId, int isbn, Callback loadCallback);

  public abstract void fetchSharedItems(int itemId, String title, ListCallback listCallback);

  /**
   * Pairs with likeContent: both take a String item id and a LikeResultCallback, so one callback
   * can follow both directions.
   */
  public abstract void unlikeContent(String itemId, LikeResultCallback likeResultCallback);

  public abstract void submitRequest(String session, String action, CommentCallback commentCallback);

  /**
   * Shares CoreUrlCallback with fetchCoreUrl.
   */
  public abstract void fetchBanners(CoreUrlCallback coreUrlCallback);

  public abstract void fetchAuthors(int title, Callback loadCallback);

  public abstract void fetchRecommendations(int itemId, int number, Callback loadCallback);

  public abstract void fetchPage(String link, int itemId, Callback callback);

  /**
   * worker and pushChanges both answer through PushCallback; pullUpdates and pullChanges both
   * answer through PullCallback.
   */
  public abstract void worker(WorkerRequest request, PushCallback toCheckCallback);

  public abstract void fetchListById(int itemId, String title, ListCallback listCallback);

  public abstract void removeItem(int itemId, BookActionCallback bookActionCallback);

  public abstract void submitRating(int itemId, String review, float rating, Displayable d);

  /**
   * Sends both flags at once, so a caller changing one of them must still supply the current value
   * of the other.
   */
  public abstract void updateFollowSettings(int i, int book, boolean followingsNotifAllowed, boolean amIFollower, FollowCallback followCallback);

  /**
   * The list is a raw ArrayList, so its element type is not checked at compile time.
   */
  public abstract void submitRatingWithTags(int page, String type, float rating, int rawId, ArrayList arrayList, Presenter presenter);

  public abstract void submitDescription(String description, Displayable displayable);

  /**
   * Returns an ObserverPair immediately, besides reporting through orderCallback. observeOrder and
   * getAudioBookLink have exactly the same parameters and return type.
   */
  public abstract ObserverPair createOrder(OrderRequest request, boolean selected, Presenter orderCallback);

  /** Same as createOrder (the player's name for it). */
  public abstract ObserverPair observeOrder(OrderRequest request, boolean selected, Presenter orderCallback);

  /**
   * Takes the same OrderRequest and a boolean, here named isGift, but returns nothing. A caller
   * that needs the ObserverPair must use createOrder or one of its two twins.
   */
  public abstract void confirmPurchase(OrderRequest order, boolean isGift, Presenter callback);

  /** Same as createOrder (the audio player's name for it). */
  public abstract ObserverPair getAudioBookLink(OrderRequest request, boolean selected, Presenter orderCallback);

  /**
   * Takes the same OwnedPurchase type as verifyOwnedPurchase but answers through a raw Callback
   * instead of a Presenter.
   */
  public abstract void checkOwnedPurchase(OwnedPurchase ownedPurchase, Callback resultCallback2);

  /**
   * Reports through a CategoryObserver, the only method here that uses that type.
   */
  public abstract void verifyInAppPurchase(InAppPurchaseRequest inAppPurchaseRequest, CategoryObserver categoryObserver);

  public abstract void sendCommentText(int itemId, String text, Displayable displayable);

  public abstract void fetchRelated(int id, Displayable d);

  /**
   * Raw ArrayList again: element types are up to the caller and the implementation.
   */
  public abstract void submitList(ArrayList list, Displayable adapterCallback);

  public abstract void fetchCommentsForUser(int userid, BookActionCallback d);

  public abstract void fetchSection(int sectionId, BookActionCallback sectionCallback);

  public abstract void fetchItemById(int id, Displayable displayable);

  public abstract void fetchBookmarks(int loadSize, ObjectAdapter objectAdapter);

  public abstract void fetchSearchResults(String query, String limit, Callback loadCallback);

  /**
   * Returns an ErrorReporter right away, while the results for query go to objectAdapter.
   */
  public abstract ErrorReporter lookup(String query, ObjectAdapter objectAdapter);

  public abstract void submitSearch(String condition, Displayable displayable);

  /**
   * Reports through a ProgressCallback, a type used by no other method here.
   */
  public abstract void replyToReview(ReviewRequest reviewRequest, ProgressCallback requestCallback);

  /**
   * Raw Callback, so the dump's result type is set only by the implementation.
   */
  public abstract void dumpDB(DumpRequest request, Callback callback);

  /**
   * All five values are plain Strings, so nothing in the signature keeps the phone, identifier,
   * msisdn and name apart; argument order is the caller's responsibility.
   */
  public abstract void submitPaymentRequest(String phone, String identifierForVendor, String msisdn, String name, Presenter presenter);

  public abstract void pushChanges(PushRequest request, PushCallback toCheckCallback);

  public abstract void fetchPublisher(int itemId, PublisherCallback courseCallback);

  public abstract void pullUpdates(int itemId, String title, String isbn, PullCallback pullCallback);

  /**
   * lastItemIndex is a String, not an int, although pullUpdates takes an int item id beside it.
   */
  public abstract void pullChanges(int itemId, String type, String lastItemIndex, PullCallback pullCallback);

  /**
   * Pairs with unmarkReview: same int id and ReviewActionCallback.
   */
  public abstract void markReview(int itemId, ReviewActionCallback reviewActionCallback);

  public abstract void fetchBookPage(int itemId, String link, boolean isLessPage, int pageNum, BookCallback bookCallback);

  public abstract void likeContent(String itemId, LikeResultCallback likeResultCallback);

  public abstract void unmarkReview(int itemId, ReviewActionCallback reviewActionCallback);

  public abstract void fetchSimilar(int itemId, int number, Callback loadCallback);

  /**
   * Both this and sendQuoteComment answer through QuoteCommentCallback, but they take different
   * request types.
   */
  public abstract void submitQuoteComment(QuoteRequest quoteRequest, QuoteCommentCallback quoteCommentCallback);

  public abstract void fetchPaymentInfo(Presenter paymentCallback);

  /**
   * The list is a raw List, so its contents are unchecked.
   */
  public abstract void submitAuth(String code, List list, Displayable displayable);

  public abstract void fetchCoreUrl(CoreUrlCallback coreUrlCallback);

  /**
   * offset is a String while order and bookCardView are ints. getTaggedBookList adds a filtersJson
   * string in front of the same parameters, and getSubscriptionBookList drops isPlayable and
   * bookCardView.
   */
  public abstract void getBookList(int order, String offset, boolean isPlayable, int bookCardView, PageCallback pageCallback);

  public abstract void getTaggedBookList(String filtersJson, int order, String offset, boolean isPlayable, int bookCardView, PageCallback pageCallback);

  public abstract void getSubscriptionBookList(String filtersJson, int order, String offset, PageCallback pageCallback);

  /**
   * Sets the follow state explicitly through the boolean, unlike toggleFollow, which takes only
   * the id.
   */
  public abstract void follow(int followId, boolean follow, FollowCallback followCallback);

  // The quotes pages (QuoteListFragment, QuoteCommentsListFragment and the quote card's menu).
  public abstract void getBookQuotes(int bookId, String lastId, unnamed.QuoteListCallback callback);

  /**
   * Paged by a String lastId like getBookQuotes, keyed here by an int account id.
   */
  public abstract void getAccountQuotes(int accountId, String lastId, unnamed.QuoteListCallback callback);

  /**
   * No user id is passed, so the implementation decides whose quotes these are.
   */
  public abstract void getUserQuotes(String lastId, unnamed.QuoteListCallback callback);

  public abstract void getFilteredQuotes(String lastId, String filterId, unnamed.QuoteListCallback callback);

  /**
   * The quote id and lastId are both Strings; a different listener type,
   * QuoteCommentsPageCallback, receives the page.
   */
  public abstract void getQuoteComments(String quoteId, String lastId, unnamed.QuoteCommentsPageCallback callback);

  public abstract void sendQuoteComment(unnamed.QuoteCommentRequest request, QuoteCommentCallback callback);

  /**
   * The switch is an explicit boolean, and the result comes back only through a Displayable.
   */
  public abstract void setQuoteCommentsEnabled(String quoteId, boolean enabled, Displayable callback);
}
