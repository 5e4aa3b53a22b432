/*
 * Implements IApiRepository by turning app-level requests into RxJava calls on the services of an
 * ApiProviderImpl; most methods subscribe on Schedulers.io() and observe on the Android main
 * thread. Many methods first test FeatureFlags.isNetworkConnected(). When it is false, they report
 * the resource string 2131952725 to their callback and send nothing. Session, tracking data and
 * account are read from CommonServiceProxy at each call rather than kept here. Answers reach
 * callers through adapter objects (GenericPostServiceResponseCallback, ServiceResponseCallback,
 * ObserverPair) or through the private helpers deliver, tell, present, deliverPage and loadQuotes.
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
import unnamed.ListenerConsumer;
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
import unnamed.GoogleAuthRequest;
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
import unnamed.BookDto;
import unnamed.SubscriptionInfo;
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
 * All five fields are final and assigned only in the constructor, and no method stores anything
 * between calls, so per-request data travels only in the arguments and callbacks.
 */
public class ApiRepository implements IApiRepository {

    /**
     * Supplies the session string, tracking data, last notification id and the account (UserInfo)
     * that methods put into requests; each method asks for them at the moment it builds its
     * request.
     */
    public final CommonServiceProxy commonServiceProxy;
    /**
     * Every method casts this to ApiProviderImpl to reach its services, so injecting any other
     * ApiProvider implementation makes each call throw ClassCastException.
     */
    public final ApiProvider apiProvider;
    /**
     * Handed into GenericPostServiceResponseCallback, ServiceResponseCallback,
     * RepositoryResponseCallback and SubmitResponseCallback; this class never calls it directly.
     */
    public final ResponseHandler responseHandler;
    /**
     * Used for resources: every offline or fallback error text is getString(2131952725) on it, and
     * createOrder also reads 2131953298; some callbacks get getApplicationContext() instead of the
     * Application itself.
     */
    public final Application application;
    public final EventFlowBus eventFlowBus;

    /**
     * Only stores the injected collaborators; building the repository starts no request.
     */
    @Inject
    public ApiRepository(Application applicationContext, ApiProvider apiProvider, ResponseHandler responseHandler, CommonServiceProxy commonServiceProxy, EventFlowBus eventFlowBus) {

        this.apiProvider = apiProvider;
        this.responseHandler = responseHandler;
        this.application = applicationContext;
        this.commonServiceProxy = commonServiceProxy;
        this.eventFlowBus = eventFlowBus;
    }


    /**
     * Sends a FormRequest holding the session and FeatureFlags.getAppInfo("") with two null
     * fields. observeOn before subscribeOn is fine in RxJava: subscribeOn decides where the
     * request runs wherever it sits in the chain, and observeOn moves the answer to the main
     * thread before the dialog callback is touched.
     */
    @Override
    public final void sendUserRequest(EmailDialogCallback emailDialogCallback) {
        if (!FeatureFlags.isNetworkConnected())
            emailDialogCallback.onError(application.getResources().getString(2131952725));


        else
            ((ApiProviderImpl) apiProvider).accountApi().sendUserRequest(new FormRequest(commonServiceProxy.getSession(), null, null, FeatureFlags.getAppInfo(""))).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new GenericPostServiceResponseCallback<>(responseHandler,
                    application,
                    emailDialogCallback));
    }

    /**
     * Builds an AuthRequest from the session and the last notification id, with three null fields
     * and the flag true. The answer goes to a RepositoryResponseCallback that also gets this
     * repository and the tag 1; registerDevice builds the same class with tag 0 instead.
     */
    @Override
    public final void refreshAuth(Displayable bindable) {
        if (!FeatureFlags.isNetworkConnected())
            bindable.onError(application.getResources().getString(2131952725));


        else
            ((ApiProviderImpl) apiProvider).accountApi().refreshAuth(new AuthRequest(

                    commonServiceProxy.getSession(),
                    null,
                    null,
                    null,
                    commonServiceProxy.getLastNotifId(),
                    true
            )).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new RepositoryResponseCallback(this,
                    responseHandler,
                    application,
                    bindable,
                    1));
    }

    /**
     * Static helper that splits a finished GenericPostServiceResponseCallback by its success flag:
     * onSuccess or onError, both given the same message field.
     */
    public static void deliverResult(ApiRepository apiRepository, GenericPostServiceResponseCallback genericPostServiceResponseCallback, Displayable displayable) {
        if (genericPostServiceResponseCallback.success)
            displayable.onSuccess(genericPostServiceResponseCallback.message);
        else
            displayable.onError(genericPostServiceResponseCallback.message);
    }

    /**
     * The QuoteItem is sent exactly as passed in; nothing, not even the session, is added to it
     * here.
     */
    @Override
    public final void submitQuote(QuoteItem quoteItem, Displayable delegatingHandler) {
        if (!FeatureFlags.isNetworkConnected())
            delegatingHandler.onError(application.getResources().getString(2131952725));


        else
            ((ApiProviderImpl) apiProvider).contentApi().submitQuote(quoteItem)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, delegatingHandler));

    }


    @Override
    public final void verifyPayment(GatewayRequest gatewayRequest, Displayable backDelegate) {
        if (!FeatureFlags.isNetworkConnected())
            backDelegate.onError(application.getResources().getString(2131952725));


        else {
            Observable callback = ((ApiProviderImpl) apiProvider).accountApi().verifyPayment(gatewayRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
            // The callback is built without a listener and set up field by field; these
            // assignments come before subscribe below, so they are in place when the answer is
            // delivered on the main thread.
            GenericPostServiceResponseCallback postServiceResponseCallback = new GenericPostServiceResponseCallback<>(responseHandler, application);
            postServiceResponseCallback.listener = backDelegate;
            // deliverOnSuccess true and deliverOnFailure false are read inside
            // GenericPostServiceResponseCallback; this is the only method here that sets them.
            postServiceResponseCallback.deliverOnSuccess = true;
            postServiceResponseCallback.deliverOnFailure = false;
            callback.subscribe(postServiceResponseCallback);
        }

    }

    /**
     * Same FormRequest shape as sendUserRequest (session plus app info, two null fields), sent to
     * accountApi().fetchTickets instead.
     */
    @Override
    public final void fetchTickets(PhoneDialogCallback phoneDialogCallback) {
        if (!FeatureFlags.isNetworkConnected())
            phoneDialogCallback.onError(application.getResources().getString(2131952725));


        else
            ((ApiProviderImpl) apiProvider).accountApi().fetchTickets(new FormRequest(commonServiceProxy.getSession(), null, null, FeatureFlags.getAppInfo("")))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, phoneDialogCallback));

    }

    /**
     * Sends the text trimmed, with the session, as a UsernameRequest to
     * accountApi().submitUsername. A null ticketBodyResult throws NullPointerException on trim()
     * once connected, before any request. The answer goes to a ServiceResponseCallback built
     * without an int tag.
     */
    @Override
    public final void submitTicket(String ticketBodyResult, UsernameCallback usernameCallback) {
        if (!FeatureFlags.isNetworkConnected())
            usernameCallback.onError(application.getResources().getString(2131952725));


        else
            ((ApiProviderImpl) apiProvider).accountApi().submitUsername(new UsernameRequest(commonServiceProxy.getSession(), ticketBodyResult.trim()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ServiceResponseCallback(responseHandler, application, usernameCallback));

    }

    @Override
    public final void syncSession(SyncRequest request, boolean isRequired, OrderResponseCallback getSubscriptionCallback) {
        // Offline, the method returns early instead of using an else branch, so the code below
        // runs only when connected.
        if (!FeatureFlags.isNetworkConnected()) {
            getSubscriptionCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        // Overwrites request.session with the current session, changing the caller's object in
        // place; any session the caller set is replaced. isRequired is handed on to the
        // ServiceResponseCallback.
        request.session = commonServiceProxy.getSession();
        ((ApiProviderImpl) apiProvider).orderService.get().syncSession(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ServiceResponseCallback(responseHandler, application.getApplicationContext(), isRequired, getSubscriptionCallback));
    }

    /**
     * No connectivity check is made, so the request is attempted even offline. The same Retrofit
     * callback is wrapped twice, as CallbackWrapper 0 and 1, and both wrappers go into one
     * ObserverPair.
     */
    @Override
    public final void fetchLibraryState(Callback callback) {
        Observable call = ((ApiProviderImpl) apiProvider).bookApi().fetchLibraryState(commonServiceProxy.getSession()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        call.subscribe(new ObserverPair(new CallbackWrapper(callback, 0), new CallbackWrapper(callback, 1)));
    }

    /**
     * Only the email is set in ProfileData; the code is trimmed but the email is sent as given, so
     * a null code throws on trim() once connected. The last notification id goes along as the
     * request's final argument.
     */
    @Override
    public final void sendDetails(String email, String code, EmailDialogCallback emailDialogCallback) {
        if (!FeatureFlags.isNetworkConnected())
            emailDialogCallback.onError(application.getResources().getString(2131952725));


        else
            ((ApiProviderImpl) apiProvider).accountApi().updateProfile(new ProfileUpdateRequest(commonServiceProxy.getSession(), new ProfileData(email, null,
                    null, null, null), code.trim(), commonServiceProxy.getLastNotifId()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, emailDialogCallback));
    }

    /**
     * The phone is trimmed and sent in a CategoryRequest with the session, the last notification
     * id and a ProfileData whose only non-null field is an empty string in the fourth position.
     */
    @Override
    public final void sendPhone(String phone, PhoneDialogCallback phoneDialogCallback) {
        if (!FeatureFlags.isNetworkConnected())
            phoneDialogCallback.onError(application.getResources().getString(2131952725));


        else
            ((ApiProviderImpl) apiProvider).accountApi().updatePhone(new CategoryRequest(commonServiceProxy.getSession(), new ProfileData(null, null, null, "", null), phone.trim(), commonServiceProxy.getLastNotifId()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, phoneDialogCallback));
    }

    /**
     * Runs one call off the main thread and answers on it: success with the value, or failure
     * with the server's message (an envelope status other than 0) or the connection error text.
     */
    private <T> void deliver(Observable<T> call, Callback<? super T> callback) {
        // Offline, the callback gets failure at once with the resource text wrapped so that
        // RetrofitError.getMessage() returns it. The Observable is never subscribed, so any map a
        // caller chained onto it never runs.
        if (!FeatureFlags.isNetworkConnected()) {
            callback.failure(retrofit.RetrofitError.unexpectedError("", new IllegalStateException(application.getResources().getString(2131952725))));
            return;
        }
        // subscribeOn(io) makes the request and every map the caller chained before passing the
        // call run off the main thread, and observeOn then moves the value or error to the main
        // thread. Errors, including an exception thrown in a caller's map, end in failure with
        // errorText(e). For example, IllegalStateException("gone") yields a RetrofitError whose
        // message is "gone", because unexpectedError takes the wrapped exception's message; a null
        // or empty message yields the resource text.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // Only a PostServiceResponse answer is checked, and a nonzero status becomes
                    // failure with its errorMessage. Any other type, including a Gson JsonObject
                    // or a list built by a caller's map, goes to success with a null Response.
                    if (value instanceof PostServiceResponse && ((PostServiceResponse) value).status != 0) {
                        callback.failure(retrofit.RetrofitError.unexpectedError("", new IllegalStateException(((PostServiceResponse) value).errorMessage)));
                    } else {
                        callback.success(value, null);
                    }
                }, e -> callback.failure(retrofit.RetrofitError.unexpectedError("", new IllegalStateException(errorText(e)))));
    }

    /** The check-in screen's state (CheckInService.getCheckInState). */
    @Override
    public final void getCheckInState(Callback<CouponInfo> callback) {
        deliver(((ApiProviderImpl) apiProvider).checkInApi().getCheckInState(), callback);
    }

    /** The check-in areas near a location (CheckInService.getCheckInAreas); an empty list when none. */
    @Override
    public final void getCheckInAreas(AreaRequest request, Callback<List<MapOverlay>> callback) {
        // The map replaces the raw JsonObject with a list on the io thread, so deliver's status
        // check never sees the raw answer.
        deliver(((ApiProviderImpl) apiProvider).checkInApi().getCheckInAreas(request)
                .map(json -> {
                    List<MapOverlay> areas = new ArrayList<>();
                    // A null answer, a missing "areas" key or a non-array value such as "areas":
                    // null all give an empty list rather than a failure. For example,
                    // {"areas":[{...},{...}]} parses to two MapOverlay objects.
                    if (json != null && json.has("areas") && json.get("areas").isJsonArray()) {
                        MapOverlay[] parsed = new com.google.gson.Gson().fromJson(json.get("areas"), MapOverlay[].class);
                        if (parsed != null) areas.addAll(java.util.Arrays.asList(parsed));
                    }
                    return areas;
                }), callback);
    }

    /** Checks in for a coupon at a location (CheckInService.checkIn). */
    @Override
    public final void checkIn(CheckInRequest request, Callback<CheckInResponse> callback) {
        deliver(((ApiProviderImpl) apiProvider).checkInApi().checkIn(request), callback);
    }

    /** The check-in intro (CheckInService.getIntro). */
    @Override
    public final void getCheckIn(Callback<CheckInIntroResponse> callback) {
        deliver(((ApiProviderImpl) apiProvider).checkInApi().getIntro(), callback);
    }

    /** The signed-in user's account (PostService.getUserData). */
    @Override
    public final void fetchAccount(Callback<AccountResponse> callback) {
        // refreshUserData sends the same getUserData call to a ServiceResponseCallback tagged 14.
        // This one goes through deliver instead, so offline and error cases arrive as Retrofit
        // failures.
        deliver(((ApiProviderImpl) apiProvider).accountApi().getUserData(), callback);
    }

    /** A message to the team (PostService.sendFeedback, type "message"). */
    @Override
    public final void sendDirectMessage(String subject, String message, Callback<PostServiceResponse> callback) {
        // The body starts from feedback(), which already holds the session and type; subject and
        // message are added as JSON strings, and Gson writes a null argument as JSON null.
        com.google.gson.JsonObject body = feedback("message");
        body.addProperty("subject", subject);
        body.addProperty("message", message);
        deliver(((ApiProviderImpl) apiProvider).accountApi().sendFeedback(body), callback);
    }

    /** A problem report about a book (PostService.sendFeedback, type "bookReport"). */
    @Override
    public final void sendBookReport(int bookId, String bookName, String message, Callback<PostServiceResponse> callback) {
        // bookId goes in as a JSON number and the two texts as strings, giving {session,
        // type:"bookReport", bookId:42, bookName, message} for book 42.
        com.google.gson.JsonObject body = feedback("bookReport");
        body.addProperty("bookId", bookId);
        body.addProperty("bookName", bookName);
        body.addProperty("message", message);
        deliver(((ApiProviderImpl) apiProvider).accountApi().sendFeedback(body), callback);
    }

    /** A book the user suggests the store should have (PostService.sendFeedback, type "bookSuggestion"). */
    @Override
    public final void sendBookSuggestion(String title, String author, String publisher, String description,
                                         Callback<PostServiceResponse> callback) {
        // The four free-text fields are neither trimmed nor checked here, so empty strings are
        // sent as they are.
        com.google.gson.JsonObject body = feedback("bookSuggestion");
        body.addProperty("title", title);
        body.addProperty("author", author);
        body.addProperty("publisher", publisher);
        body.addProperty("description", description);
        deliver(((ApiProviderImpl) apiProvider).accountApi().sendFeedback(body), callback);
    }

    /**
     * Common header for the three feedback bodies. Each call builds a fresh JsonObject holding the
     * current session and the type string, so no body is shared between requests.
     */
    private com.google.gson.JsonObject feedback(String type) {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("session", commonServiceProxy.getSession());
        body.addProperty("type", type);
        return body;
    }

    /** Google sign-in (AuthApi.googleSignIn): the account and session, or the server's message. */
    @Override
    public final void googleLogin(String idToken, ArrayList<Integer> genreIds, Callback<NewLoginResponse> callback) {
        // googleSignIn returns a Single, turned into an Observable for deliver. The map unwraps
        // answer.data and throws when the answer is null, isSuccess() is false or data is missing.
        // The callback then gets failure with answer.message, or with the resource text when that
        // message is null or empty, through errorText.
        deliver(((ApiProviderImpl) apiProvider).getAuthApi().googleSignIn(new GoogleAuthRequest(null, idToken)).toObservable()
                .map(answer -> {
                    if (answer == null || !answer.isSuccess() || answer.data == null) {
                        throw new IllegalStateException(answer == null ? null : answer.message);
                    }
                    return answer.data;
                }), callback);
    }

    /**
     * The update check (StoreService.checkAppVersion; the app's version goes in the request's
     * headers): the answer as an AppVersionResultEntity, a non-zero status or a failed request as
     * the callback's error.
     */
    @Override
    public final void checkAppVersion(ArrayList<String> packages, ir.zennetro.mybook.fragments.RequestCallback callback) {
        // The packages are joined with commas, e.g. ["a.b", "c.d"] becomes "a.b,c.d" and an empty
        // list becomes "". The answer is a JsonObject, which deliver's PostServiceResponse check
        // does not catch, so its status is read in success below.
        deliver(((ApiProviderImpl) apiProvider).contentApi().checkAppVersion(String.join(",", packages)), new Callback<com.google.gson.JsonObject>() {
            @Override
            public void success(com.google.gson.JsonObject json, retrofit.client.Response response) {
                // A null answer or one without "status" counts as 0, and then processFinish gets
                // Gson's parse of it (null for a null answer) together with true.
                int status = json != null && json.has("status") ? json.get("status").getAsInt() : 0;
                if (status != 0) {
                    // For example, status 3 with errorMessage "x" gives NetworkCallbackResult(3,
                    // "x", "x"); without errorMessage both texts are null.
                    String message = json.has("errorMessage") ? json.get("errorMessage").getAsString() : null;
                    callback.hasError(new ir.zennetro.mybook.fragments.NetworkCallbackResult(status, message, message));
                    return;
                }
                callback.processFinish(new com.google.gson.Gson().fromJson(json, ir.zennetro.mybook.fragments.AppVersionResultEntity.class), true);
            }

            @Override
            public void failure(retrofit.RetrofitError error) {
                // Offline and transport failures use 0 as the status, with the RetrofitError
                // message in both text slots; from deliver that is the resource text or the
                // error's own message.
                callback.hasError(new ir.zennetro.mybook.fragments.NetworkCallbackResult(0, error.getMessage(), error.getMessage()));
            }
        });
    }

    /** Whether the store shows foreign-currency (restricted) prices (StoreService.getRestrictedStatus). */
    @Override
    public final void getRestrictedStatus(Callback<Boolean> callback) {
        // Only a present "restricted" field that reads as true gives true; a null answer or a
        // missing field gives false. getAsBoolean on a JSON null or a non-primitive throws, and
        // deliver turns that into failure.
        deliver(((ApiProviderImpl) apiProvider).contentApi().getRestrictedStatus()
                .map(json -> json != null && json.has("restricted") && json.get("restricted").getAsBoolean()), callback);
    }

    /** One book with its details (StoreService.getBook), as a BookWrapper. */
    @Override
    public final void getBook(int bookId, String refId, Callback<BookWrapper> callback) {
        // The book id goes along with the tracking data and refId. bookOf turns the raw JsonObject
        // into a BookWrapper on the io thread or throws, and deliver turns the throw into failure.
        deliver(((ApiProviderImpl) apiProvider).contentApi().getBook(bookId, commonServiceProxy.getTrackingData(), refId)
                .map(ApiRepository::bookOf), callback);
    }

    /** The "book" of a v2/book answer; a non-zero status or a missing book is an error. */
    private static BookWrapper bookOf(com.google.gson.JsonObject json) {
        // For example, {status:2, errorMessage:"gone"} throws with "gone", and deliver passes it
        // on as the failure message. {status:0} without "book", or with "book":null, throws with
        // no message, so errorText falls back to the resource text. A null json skips the status
        // test and fails at the book check.
        if (json != null && json.has("status") && json.get("status").getAsInt() != 0) {
            throw new IllegalStateException(json.has("errorMessage") ? json.get("errorMessage").getAsString() : null);
        }
        com.google.gson.JsonElement book = json == null ? null : json.get("book");
        if (book == null || book.isJsonNull()) throw new IllegalStateException();
        return new com.google.gson.Gson().fromJson(book, BookWrapper.class);
    }

    /**
     * One book as getBook loads it, with the books of the first row the server sends beside it
     * (its "boxes": the related books), for the book details (AudioSession).
     */
    public final void getBookDetails(int bookId, String refId, Callback<unnamed.BookDetailResponse> callback) {
        // Same request as getBook. bookOf runs first, so an error answer or a missing book fails
        // before "boxes" is read, and json is known to be non-null afterwards.
        deliver(((ApiProviderImpl) apiProvider).contentApi().getBook(bookId, commonServiceProxy.getTrackingData(), refId)
                .map(json -> {
                    unnamed.BookDetailResponse details = new unnamed.BookDetailResponse(bookOf(json));
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    com.google.gson.JsonElement boxes = json.get("boxes");
                    // Only the first box is used: each element of its bookData.books becomes a
                    // BookWrapper in relatedBooks, so three entries give three related books. A
                    // missing or empty boxes array, or a first box without a bookData object,
                    // leaves relatedBooks as the constructor set it. A first box that is not a
                    // JSON object throws and fails the whole call.
                    if (boxes != null && boxes.isJsonArray() && boxes.getAsJsonArray().size() != 0) {
                        com.google.gson.JsonObject box = boxes.getAsJsonArray().get(0).getAsJsonObject();
                        com.google.gson.JsonObject data = box.has("bookData") && box.get("bookData").isJsonObject() ? box.getAsJsonObject("bookData") : null;
                        if (data != null && data.has("books") && data.get("books").isJsonArray()) {
                            for (com.google.gson.JsonElement related : data.getAsJsonArray("books")) {
                                details.relatedBooks.add(gson.fromJson(related, BookWrapper.class));
                            }
                        }
                    }
                    return details;
                }), callback);
    }

    /** The user's shelves (LibraryCategoryService.getCategories: {categories: [...]}), those holding the book checked. */
    @Override
    public final void getBookCategories(int bookId, Callback<List<LibraryUserCategory>> callback) {
        // The request carries no book id; whether each shelf holds the book is worked out on the
        // client from that shelf's bookIds.
        deliver(((ApiProviderImpl) apiProvider).libraryCategoryService.get().getCategories()
                .map(json -> {
                    List<LibraryUserCategory> list = new ArrayList<>();
                    com.google.gson.JsonElement items = json == null ? null : json.get("categories");
                    if (items != null && items.isJsonArray()) {
                        // Each shelf is checked when its bookIds hold the book.
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        // item.getAsJsonObject() throws for a non-object element, which fails the
                        // whole list through deliver.
                        for (com.google.gson.JsonElement item : items.getAsJsonArray()) {
                            LibraryUserCategory shelf = gson.fromJson(item, LibraryUserCategory.class);
                            com.google.gson.JsonElement bookIds = item.getAsJsonObject().get("bookIds");
                            // contains compares with JsonPrimitive.equals, under which integral
                            // numbers match by value, so bookIds [5, 12] marks the shelf checked
                            // for bookId 12 and unchecked for 7. A string "12" does not match. A
                            // missing or non-array bookIds leaves the shelf unchecked.
                            shelf.setChecked(bookIds != null && bookIds.isJsonArray() && bookIds.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(bookId)));
                            list.add(shelf);
                        }
                    }
                    return list;
                }), callback);
    }

    /**
     * Resolves a link of the store's own domain into a destination (PrivazoService.translateUrl,
     * the handler service's TranslateUrl); a status other than 0 goes to failure with its message.
     */
    @Override
    public final void translateUrl(String url, Callback<unnamed.Destination> callback) {
        // A zero or missing status parses the whole object as a Destination. A nonzero status
        // throws with errorMessage, or with null when it is absent or JSON null, which errorText
        // replaces with the resource text. A null answer fails at json.has and is reported through
        // errorText as well.
        deliver(((ApiProviderImpl) apiProvider).privazoService.get().translateUrl(url).map(json -> {
            if (json.has("status") && json.get("status").getAsInt() != 0) {
                throw new IllegalStateException(json.has("errorMessage") && !json.get("errorMessage").isJsonNull()
                        ? json.get("errorMessage").getAsString() : null);
            }
            return new com.google.gson.Gson().fromJson(json, unnamed.Destination.class);
        }), callback);
    }

    /** The profile tab's quick links (StoreService.getQuickLinks). */
    @Override
    public final void getQuickLinks(Callback<QuickLinkResponse> callback) {
        deliver(((ApiProviderImpl) apiProvider).contentApi().getQuickLinks(), callback);
    }

    // ---------------------------------------------------------------- library actions, purchases

    private com.google.gson.JsonObject bookBody(int bookId) {
        // Body shared by the single-book library calls: the session plus bookId as a JSON number.
        // Each call gets a new object, so addToWishList can add refId to its own copy.
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("session", commonServiceProxy.getSession());
        body.addProperty("bookId", bookId);
        return body;
    }

    /** Runs a call and tells a Displayable: onSuccess(server message) or onError(message). */
    private void tell(Observable<?> call, Displayable displayable) {
        // Offline rule as in the other Displayable methods. Unlike deliver, no map or status check
        // runs here; GenericPostServiceResponseCallback handles the whole answer.
        if (!FeatureFlags.isNetworkConnected()) {
            displayable.onError(application.getResources().getString(2131952725));
            return;
        }
        call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, displayable));
    }

    /** Runs a call and tells a Presenter: onResult(answer) or onError(message). */
    private <T> void present(Observable<T> call, Presenter presenter) {
        // Bridges deliver's Retrofit callback to a Presenter, so offline, nonzero-status and error
        // cases all end in onError.
        deliver(call, new Callback<T>() {
            @Override
            public void success(T result, retrofit.client.Response response) {
                presenter.onResult(result);
            }

            @Override
            public void failure(retrofit.RetrofitError error) {
                // unexpectedError takes its message from the wrapped exception, so this is the
                // server's errorMessage, errorText's result or the offline resource text.
                String message = error.getMessage();
                presenter.onError(message);
            }
        });
    }

    /** Marks a book read (LibraryService.setRead): its finish date/time as the ReadingFinish the callers take. */
    @Override
    public final void addToReadLibrary(int bookId, Presenter callback) {
        // A nonzero status passes the answer on unchanged, and deliver's status check applies to
        // it only if it is a PostServiceResponse. A zero status is replaced by a ReadingFinish
        // built from finishDate and finishTime, which onResult receives.
        present(((ApiProviderImpl) apiProvider).libraryService.get().setRead(bookBody(bookId))
                .map(r -> r.status != 0 ? r : new unnamed.ReadingFinish(r.finishDate, r.finishTime)), callback);
    }

    @Override
    public final void removeFromReadLibrary(int bookId, Displayable displayable) {
        // setUnread takes the same session-and-bookId body as setRead, but the answer is reported
        // to a Displayable through tell rather than to a Presenter.
        tell(((ApiProviderImpl) apiProvider).libraryService.get().setUnread(bookBody(bookId)), displayable);
    }

    /** Hides a book (archive); it stays owned. */
    @Override
    public final void moveToArchiveLibrary(int bookId, Displayable displayable) {
        tell(((ApiProviderImpl) apiProvider).libraryService.get().archive(bookBody(bookId)), displayable);
    }

    @Override
    public final void unArchiveLibrary(int bookId, Displayable displayable) {
        tell(((ApiProviderImpl) apiProvider).libraryService.get().unarchive(bookBody(bookId)), displayable);
    }

    /** Removes a (hidden) book from the library for good. */
    @Override
    public final void removeBookFromLibrary(int bookId, Displayable displayable) {
        tell(((ApiProviderImpl) apiProvider).libraryService.get().remove(bookBody(bookId)), displayable);
    }

    @Override
    public final void addToWishList(int bookId, String refId, Displayable displayable) {
        com.google.gson.JsonObject body = bookBody(bookId);
        // refId is added after bookBody, giving {session, bookId, refId}; a null refId is written
        // as JSON null.
        body.addProperty("refId", refId);
        tell(((ApiProviderImpl) apiProvider).libraryService.get().addToWishlist(body), displayable);
    }

    @Override
    public final void removeFromWishList(int bookId, Displayable displayable) {
        tell(((ApiProviderImpl) apiProvider).libraryService.get().removeFromWishlist(bookBody(bookId)), displayable);
    }

    /** Takes a book off one of the user's shelves. */
    @Override
    public final void removeBookFromLibraryCategory(CategoryBookRequest request, Displayable displayable) {
        // The current session is written into the caller's request object, and its categoryId is
        // also passed separately as the call's first argument.
        request.session = commonServiceProxy.getSession();
        tell(((ApiProviderImpl) apiProvider).libraryCategoryService.get().removeBookFromCategory(request.categoryId, request), displayable);
    }

    /** Buys a book or subscription (OrderService.purchase): the PurchaseResponse. */
    @Override
    public final void purchase(PurchaseRequest request, Presenter callback) {
        present(((ApiProviderImpl) apiProvider).orderService.get().purchase(request), callback);
    }

    /** Reports a consumed market purchase (InAppPurchaseService.checkOwnedPurchase): the server's message. */
    @Override
    public final void verifyOwnedPurchase(OwnedPurchase purchase, Presenter callback) {
        // The mapped value is a String, so deliver's status check does not apply. Whatever the
        // status, onResult gets the answer's errorMessage, or "" when it is null.
        present(((ApiProviderImpl) apiProvider).purchaseService.get().checkOwnedPurchase(purchase)
                .map(answer -> answer.errorMessage == null ? "" : answer.errorMessage), callback);
    }

    /** Creates a shelf (LibraryCategoryService.createCategory); a status other than 0 goes to failure. */
    @Override
    public final void createUserCategory(String title, Callback<unnamed.ShelfIdHolder> callback) {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("session", commonServiceProxy.getSession());
        body.addProperty("title", title);
        // The answer's own isSuccess() decides: false throws with getMessage(), which reaches
        // failure; true passes the same answer object to success.
        deliver(((ApiProviderImpl) apiProvider).libraryCategoryService.get().createCategory(body).map(answer -> {
            if (!answer.isSuccess()) throw new IllegalStateException(answer.getMessage());
            return answer;
        }), callback);
    }

    /** Deletes one of the user's shelves (LibraryCategoryService.deleteCategory). */
    @Override
    public final void deleteUserCategory(int categoryId, Displayable displayable) {
        // The body holds only the session; the shelf is named by categoryId as a separate
        // argument.
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("session", commonServiceProxy.getSession());
        tell(((ApiProviderImpl) apiProvider).libraryCategoryService.get().deleteCategory(categoryId, body), displayable);
    }

    /** The store's genres with the user's choices (StoreService.getGenres). */
    @Override
    public final void getGenres(Callback<GenreResponse> callback) {
        deliver(((ApiProviderImpl) apiProvider).contentApi().getGenres(), callback);
    }

    /** Saves the chosen genres (StoreService.editGenres); a non-0 status goes to onError. */
    @Override
    public final void editGenres(GenreFilter filter, Callback<GenreSaveResponse> callback) {
        deliver(((ApiProviderImpl) apiProvider).contentApi().editGenres(filter), callback);
    }

    /** The user's wishlist, a page from offset (LibraryService.fetchWishList): BookListResponse. */
    @Override
    public final void fetchWishList(String offset, Presenter callback) {
        // offset goes into the body as a JSON string beside the session, and the raw answer
        // reaches onResult through present.
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("session", commonServiceProxy.getSession());
        body.addProperty("offset", offset);
        present(((ApiProviderImpl) apiProvider).libraryService.get().fetchWishList(body), callback);
    }

    /**
     * Puts a book on exactly the shelves of the request: every shelf of the user (as stored
     * locally) is sent with action 1 (the book joins) when listed, else 2 (it leaves), as one
     * shelves update of type 3.
     */
    @Override
    public final void updateBookLabels(LabelsUpdateRequest request, Displayable displayable) {
        // The session is written into the caller's request and then copied into the JSON body; of
        // the request, only bookId, labelIds and session are sent.
        request.session = commonServiceProxy.getSession();
        // LinkedHashSet keeps insertion order and drops duplicates: locally stored shelves come
        // first, then any requested id that is not stored locally.
        java.util.Set<Integer> shelfIds = new java.util.LinkedHashSet<>();
        // Realm is opened on the calling thread and closed in finally. The ids are copied into the
        // set first, because Realm results cannot be used once the instance is closed.
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            for (LibraryUserCategory category : realm.where(LibraryUserCategory.class).findAll()) {
                shelfIds.add(category.getId());
            }
        } finally {
            realm.close();
        }
        if (request.labelIds != null) shelfIds.addAll(request.labelIds);
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("session", request.session);
        // type 3 and a one-element bookIds array are fixed, so a call updates only this one book.
        body.addProperty("type", 3);
        com.google.gson.JsonArray bookIds = new com.google.gson.JsonArray();
        bookIds.add(request.bookId);
        body.add("bookIds", bookIds);
        com.google.gson.JsonArray shelves = new com.google.gson.JsonArray();
        for (int id : shelfIds) {
            com.google.gson.JsonObject shelf = new com.google.gson.JsonObject();
            shelf.addProperty("id", id);
            // Example: local shelves 1, 2, 3 and labelIds [2, 5] give (id, action) pairs (1,2),
            // (2,1), (3,2), (5,1). With labelIds null, every local shelf is sent with action 2.
            shelf.addProperty("action", request.labelIds != null && request.labelIds.contains(id) ? 1 : 2);
            shelves.add(shelf);
        }
        body.add("shelves", shelves);
        tell(((ApiProviderImpl) apiProvider).libraryCategoryService.get().updateLibraryShelves(body), displayable);
    }

    /** One comment by id (the one a reply answers; CommentsService.getComment). */
    @Override
    public final void getComment(int commentId, Callback<Callback4> callback) {
        deliver(((ApiProviderImpl) apiProvider).socialApi().getComment(commentId), callback);
    }

    /** The text shown for a failed call: the server's message if any, else the generic error. */
    private String errorText(Throwable e) {
        // Example: an exception with message "timeout" gives "timeout"; a null exception, a null
        // message or "" gives getString(2131952725).
        String message = e == null ? null : e.getMessage();
        return message == null || message.isEmpty() ? application.getResources().getString(2131952725) : message;
    }

    @Override
    public final void getCheckInStatus(Displayable checkInCallback) {
        // checkInApi().getToken() answers two CheckInObserver instances, tagged 0 and 1, that wrap
        // the same Displayable; no connectivity check is made here.
        Observable callback = ((ApiProviderImpl) apiProvider).checkInApi().getToken().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        callback.subscribe(new ObserverPair(new CheckInObserver(checkInCallback, 0), new CheckInObserver(checkInCallback, 1)));

    }


    @Override
    public final void registerDevice(DeviceRegistrationRequest request, TaggedHolder taggedHolder) {
        // The log line runs on the calling thread before the request is built. The answer goes to
        // a RepositoryResponseCallback with this repository, the application context and tag 0; no
        // connectivity check is made.
        AppLogger.log("Communicator:keepUpdate");
        Observable call = ((ApiProviderImpl) apiProvider).accountApi().registerDevice(request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Context applicationContext = application.getApplicationContext();
        call.subscribe(new RepositoryResponseCallback(
                this,
                responseHandler,
                applicationContext,
                taggedHolder,
                0
        ));
    }

    @Override
    public final void getComponent(String componentId, ComponentHolder componentHolder) {
        if (!FeatureFlags.isNetworkConnected()) {
            // Told like GenericPostServiceResponseCallback tells it: only a Displayable listener.
            if ((Object) componentHolder instanceof Displayable)
                ((Displayable) (Object) componentHolder).onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).contentApi().getComponent(
                componentId,
                new SessionHolder(commonServiceProxy.getSession())
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, componentHolder));
    }

    @Override
    public final void saveComponent(String componentId, MultiTypeHolder multiTypeHolder) {
        // Only componentId is sent. getComponent and uncheckComponent also wrap the session in a
        // SessionHolder.
        if (!FeatureFlags.isNetworkConnected()) {
            multiTypeHolder.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).contentApi().saveComponent(componentId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, multiTypeHolder));
    }


    @Override
    public final void refreshUserData(Callback callback) {
        // Same accountApi().getUserData() call as fetchAccount, handed to a
        // ServiceResponseCallback tagged 14, with no connectivity check.
        Observable call = ((ApiProviderImpl) apiProvider).accountApi().getUserData().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Context applicationContext = application.getApplicationContext();
        call.subscribe(new ServiceResponseCallback(responseHandler, applicationContext, callback, 14));

    }

    @Override
    public final void uncheckComponent(String componentId, MultiTypeHolder2 multiTypeHolder2) {
        // MultiTypeHolder2 has onError itself, so the offline notice needs no cast here, unlike
        // getComponent.
        if (!FeatureFlags.isNetworkConnected()) {
            multiTypeHolder2.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).contentApi().uncheckComponent(componentId, new SessionHolder(commonServiceProxy.getSession())).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, multiTypeHolder2));

    }

    @Override
    public final void fetchSettings(SettingsCallback settingsCallback) {
        // Settings are fetched from checkInApi(). SettingsObserver 0 and 1 share one
        // SettingsCallback, and the request is made without a connectivity check.
        Observable callback = ((ApiProviderImpl) apiProvider).checkInApi()
                .getSettings().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        callback.subscribe(new ObserverPair(new SettingsObserver(settingsCallback, 0), new SettingsObserver(settingsCallback, 1)));

    }

    @Override
    public final void fetchTopCharts(Callback resultCallback2) {
        // This call is subscribed directly, without the Schedulers.io() and AndroidSchedulers.mainThread() steps
        // the other methods add.
        Observable callback = ((ApiProviderImpl) apiProvider).topChartsService.get().fetchTopCharts();
        callback.subscribe(new ObserverPair(new TopChartsCallback(resultCallback2, 0), new TopChartsCallback(resultCallback2, 1)));    }

    @Override
    public final void submitRequestWithContact(int page, String opacType, String searchText, CommentCallback commentCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            commentCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        boolean isLoggedIn = FeatureFlags.isLoggedIn();
        String phone = "";
        // The contact is chosen as follows: when logged in, a non-empty email wins; otherwise the
        // phone is used, even if it is null. When not logged in, "" is sent. For example, email ""
        // and phone "p" sends "p".
        if (isLoggedIn) {
            UserInfo userInfo = commonServiceProxy.getAccount();
            if (!(userInfo.email == null || userInfo.email.isEmpty()))
                phone = userInfo.email;
            else
                phone = userInfo.phone;
        }
        // The 4 in the third slot is what sets this request apart from submitRequest (1) and
        // submitPaymentRequest (2), which call the same accountApi().submitPaymentRequest; page,
        // opacType and searchText fill the later slots.
        PaymentRequest paymentRequest = new PaymentRequest(commonServiceProxy.getSession(), phone, 4, page, opacType, null, null, searchText);
        ((ApiProviderImpl) apiProvider).accountApi().submitPaymentRequest(paymentRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, commentCallback));
    }

    /**
     * A CollectionRequest of session and item id goes to socialApi().toggleCollection, and the
     * answer goes to a GenericPostServiceResponseCallback.
     */
    @Override
    public final void toggleCollection(int itemId, BookActionCallback bookActionCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            bookActionCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).socialApi().toggleCollection(new CollectionRequest(commonServiceProxy.getSession(), itemId)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new GenericPostServiceResponseCallback<>(responseHandler
                , application, bookActionCallback));
    }

    @Override
    public final void toggleFollow(int itemId, ToggleCallback toggleCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            toggleCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        // Same CollectionRequest shape as toggleCollection, but to socialApi().toggleFollow,
        // answered through a ServiceResponseCallback tagged 5 that gets the application context.
        CommentsService socialApi = ((ApiProviderImpl) apiProvider).socialApi();
        String session = commonServiceProxy.getSession();
        Observable call = socialApi.toggleFollow(new CollectionRequest(session, itemId)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        Context applicationContext = application.getApplicationContext();
        call.subscribe(new ServiceResponseCallback(responseHandler, applicationContext, toggleCallback, 5));

    }

    /**
     * The first argument to fetchQuotes is an empty string, not the session; fetchItemById,
     * fetchBookmarks, removeItem, markReview and unmarkReview also pass "" first.
     */
    @Override
    public final void fetchQuotes(int itemId, QuotesCallback quotesCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            quotesCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).reviewApi().fetchQuotes("", itemId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new GenericPostServiceResponseCallback<>(responseHandler
                , application, quotesCallback));
    }

    /**
     * Only the item id is sent; the answer goes to a ServiceResponseCallback tagged 1.
     */
    @Override
    public final void fetchCount(int itemId, ChargeCallback chargeCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            chargeCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).reviewApi().fetchCount(itemId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ServiceResponseCallback(responseHandler, application, chargeCallback, 1));
    }

    /**
     * The order goes to checkInApi().submitOrder. The ServiceResponseCallback gets tag 3 and
     * false, the same five-argument form that pullUpdates and pullChanges use.
     */
    @Override
    public final void submitOrder(OrderData orderData, Presenter paymentCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            paymentCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).checkInApi().submitOrder(orderData).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ServiceResponseCallback(responseHandler, application, paymentCallback, 3, false));
    }


    /**
     * No connectivity check is made. Two TransactionObserver instances, tagged 0 and 1, wrap the
     * one Displayable.
     */
    @Override
    public final void submitTransaction(TransactionRequest transactionRequest, Displayable transactionCallback) {

        Observable callback = ((ApiProviderImpl) apiProvider).checkInApi()
                .submitTransaction(transactionRequest)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        callback.subscribe(new ObserverPair(new TransactionObserver(transactionCallback, 0), new TransactionObserver(transactionCallback, 1)));  }


    /**
     * All six values, with the session first, go straight to bookApi().getPageData, and the answer
     * reaches the Retrofit callback through the CallbackWrapper pair.
     */
    @Override
    public final void getPageData(String itemId, int index, String link, boolean isLessPage, int pageNum, Callback callback) {
        Observable callback1 = ((ApiProviderImpl) apiProvider).bookApi().getPageData(
                commonServiceProxy.getSession(), itemId,
                index, link, isLessPage, pageNum).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        callback1.subscribe(new ObserverPair(new CallbackWrapper(callback, 0), new CallbackWrapper(callback, 1)));
    }

    /**
     * checkInApi().getState() answers two BalanceObserver instances over one Displayable, and the
     * request is made without a connectivity check.
     */
    @Override
    public final void fetchTransactionState(Displayable transactionCallback) {

        Observable callback = ((ApiProviderImpl) apiProvider).checkInApi()
                .getState()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        callback.subscribe(new ObserverPair(new BalanceObserver(transactionCallback, 0), new BalanceObserver(transactionCallback, 1)));


    }

    @Override
    public final void downloadFile(DownloadRequest downloadRequest, RealmTransactionCallback transactionCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            transactionCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).libraryService.get().downloadFile(downloadRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new GenericPostServiceResponseCallback<>(responseHandler
                , application, transactionCallback));

    }

    @Override
    public final void fetchSubscription(int itemId, Displayable delegatingHandler) {
        if (!FeatureFlags.isNetworkConnected()) {
            delegatingHandler.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).libraryService.get().fetchSubscription(itemId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, delegatingHandler));
    }

    /**
     * The session, type and a fixed 10 go to fetchNotification, answered by two
     * NotificationCallback instances over one ListCallback, with no connectivity check.
     */
    @Override
    public final void fetchNotification(String type, ListCallback adapterCallback) {
        ((ApiProviderImpl) apiProvider).contentApi().fetchNotification(commonServiceProxy.getSession(), type, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ObserverPair(new NotificationCallback(adapterCallback, 0), new NotificationCallback(adapterCallback, 1)));
    }


    /**
     * The fixed 10 sits between query and fetchSize in the call; TagCallback 0 and 1 share one
     * ListCallback.
     */
    @Override
    public final void fetchBookByCCD(String query, String fetchSize, ListCallback adapterCallback) {
        ((ApiProviderImpl) apiProvider).contentApi().fetchBookByCCD(commonServiceProxy.getSession(),
                query, 10, fetchSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ObserverPair(new TagCallback(adapterCallback, 0), new TagCallback(adapterCallback, 1)));
    }

    @Override
    public final void fetchDetail(int id, ObjectAdapter objectAdapter) {
        if (!FeatureFlags.isNetworkConnected()) {
            objectAdapter.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).contentApi().fetchDetail(id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(
                new GenericPostServiceResponseCallback<>(responseHandler,
                        application, objectAdapter));
    }

    /**
     * readerService gets session, id, isbn and link; DetailsObserver 0 and 1 share one
     * BookCallback, and nothing checks connectivity first.
     */
    @Override
    public final void fetchBookDetails(String id, int isbn, String link, BookCallback b) {
        ((ApiProviderImpl) apiProvider).readerService.get().fetchBookDetails(commonServiceProxy.getSession(),
                id, isbn,
                link)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ObserverPair(new DetailsObserver(b, 0), new DetailsObserver(b, 1)));
    }

    /**
     * The two observers are the success and error halves of one ListenerConsumer pair.
     */
    @Override
    public final void requestBookFile(int id, String title, Callback loadCallback) {
        BookFileRequest bookFileRequest = new BookFileRequest(commonServiceProxy.getSession(), id, title);
        ((ApiProviderImpl) apiProvider).socialApi().requestBookFile(bookFileRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ObserverPair(new ListenerConsumer(loadCallback, 0), new ListenerConsumer(loadCallback, 1)));
    }

    /**
     * BookmarkCallback takes the tag first and the callback second, the reverse of
     * CallbackWrapper; 18 is passed as a fixed argument after the isbn.
     */
    @Override
    public final void fetchSuggestions(int itemId, int isbn, Callback loadCallback) {
        ((ApiProviderImpl) apiProvider).bookApi().fetchSuggestions
                (itemId,
                        commonServiceProxy.getSession(), isbn, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ObserverPair(new BookmarkCallback(0, loadCallback), new BookmarkCallback(1, loadCallback)));
    }

    @Override
    public final void fetchSharedItems(int itemId, String title, ListCallback listCallback) {
        ((ApiProviderImpl) apiProvider).contentApi().fetchSharedItems(commonServiceProxy.getSession(),
                itemId,
                title, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ObserverPair(new SharedItemsCallback(listCallback, 0), new SharedItemsCallback(listCallback, 1)));
    }

    /**
     * unlikeContent sends only itemId, whereas likeContent also wraps the session in a
     * SessionHolder.
     */
    @Override
    public final void unlikeContent(String itemId, LikeResultCallback likeResultCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            likeResultCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).contentApi().unlikeContent(itemId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, likeResultCallback));
    }

    @Override
    public final void submitRequest(String session, String action, CommentCallback commentCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            commentCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        // The parameter named session goes trimmed into the second field, and the stored session
        // fills the first; type 1. Because the trims run only after the connectivity check, a null
        // session or action throws only when connected.
        PaymentRequest paymentRequest = new PaymentRequest(commonServiceProxy.getSession(),
                session.trim(), 1, 0, null, null, null, action.trim());
        ((ApiProviderImpl) apiProvider).accountApi().submitPaymentRequest(paymentRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new GenericPostServiceResponseCallback<>(responseHandler,
                        application, commentCallback));
    }

    /**
     * bannerService's answer is wrapped in CallbackWrapper pairs around a CoreUrlCallback, the
     * same wrapping that fetchCoreUrl uses.
     */
    @Override
    public final void fetchBanners(CoreUrlCallback coreUrlCallback) {
        Observable callback = ((ApiProviderImpl) apiProvider).bannerService.get().fetchBanners().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        callback.subscribe(new ObserverPair(new CallbackWrapper(coreUrlCallback, 0), new CallbackWrapper(coreUrlCallback, 1)));
    }

    /**
     * The int parameter title is sent after the session with a fixed 18; AuthorsCallback takes its
     * tag before the callback.
     */
    @Override
    public final void fetchAuthors(int title, Callback loadCallback) {
        ((ApiProviderImpl) apiProvider).bookApi().fetchAuthors(commonServiceProxy.getSession(), title, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ObserverPair(new AuthorsCallback(0, loadCallback), new AuthorsCallback(1, loadCallback)));
    }

    @Override
    public final void fetchRecommendations(int itemId, int number, Callback loadCallback) {
        ((ApiProviderImpl) apiProvider).bookApi()
                .fetchRecommendations(itemId,
                        commonServiceProxy.getSession(), number, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ObserverPair(new RecommendationCallback(0, loadCallback), new RecommendationCallback(1, loadCallback)));
    }

    @Override
    public final void fetchPage(String link, int itemId, Callback callback) {
        ((ApiProviderImpl) apiProvider).bookApi().fetchPage(itemId,
                commonServiceProxy.getSession(), link)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ObserverPair(new CallbackWrapper(callback, 0), new CallbackWrapper(callback, 1)));
    }

    /**
     * syncApi().runWorker is answered through a ServiceResponseCallback tagged 9 with the
     * application context, and no connectivity check is made.
     */
    @Override
    public final void worker(WorkerRequest request, PushCallback toCheckCallback) {
        Observable call = ((ApiProviderImpl) apiProvider).syncApi().runWorker(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        Context applicationContext = application.getApplicationContext();
        call.subscribe(new ServiceResponseCallback(responseHandler, applicationContext, toCheckCallback, 9));
    }

    @Override
    public final void fetchListById(int itemId, String title, ListCallback listCallback) {
        ((ApiProviderImpl) apiProvider).contentApi().fetchListById(commonServiceProxy.getSession(),
                itemId, title, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ObserverPair(new ListResponseCallback(listCallback, 0), new ListResponseCallback(listCallback, 1)));
    }

    @Override
    public final void removeItem(int itemId, BookActionCallback bookActionCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            bookActionCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).socialApi().removeItem("", itemId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(
                new GenericPostServiceResponseCallback<>(responseHandler,
                        application, bookActionCallback));
    }

    /**
     * review is trimmed, so a null review throws once connected; rating goes in as a float with
     * the session and item id.
     */
    @Override
    public final void submitRating(int itemId, String review, float rating, Displayable d) {
        if (!FeatureFlags.isNetworkConnected()) {
            d.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).reviewApi().submitRating(new ReviewRequest(commonServiceProxy.getSession(), itemId, review.trim(), rating))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, d));
    }

    /**
     * UserRelationState is built from the four parameters in their order; FollowObserver 0 and 1
     * share one FollowCallback, with no connectivity check.
     */
    @Override
    public final void updateFollowSettings(int i, int book, boolean followingsNotifAllowed, boolean amIFollower, FollowCallback followCallback) {
        Observable callback =
                ((ApiProviderImpl) apiProvider).followService.get().updateFollowSettings(new UserRelationState(i, book, followingsNotifAllowed, amIFollower)).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io());
        callback.subscribe(new ObserverPair(new FollowObserver(followCallback, 0), new FollowObserver(followCallback, 1)));
    }

    /**
     * Same submitRating endpoint as submitRating, but with the six-argument ReviewRequest that
     * also carries rawId and the list. type is trimmed, and the answer reaches a Presenter through
     * GenericPostServiceResponseCallback.
     */
    @Override
    public final void submitRatingWithTags(int page, String type, float rating, int rawId, ArrayList arrayList, Presenter presenter) {
        if (!FeatureFlags.isNetworkConnected()) {
            presenter.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).reviewApi().submitRating(new ReviewRequest(commonServiceProxy.getSession(),
                page, type.trim(), rating, rawId, arrayList))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, presenter));
    }


    /**
     * The trimmed description fills the third FormRequest slot; submitSearch puts its condition in
     * the second slot instead.
     */
    @Override
    public final void submitDescription(String description, Displayable displayable) {
        if (!FeatureFlags.isNetworkConnected()) {
            displayable.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).accountApi().submitDescription(new FormRequest(commonServiceProxy.getSession(), null, description.trim(),
                FeatureFlags.getAppInfo("")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, displayable));
    }

    @Override
    public final ObserverPair createOrder(OrderRequest request, boolean selected, Presenter orderCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            orderCallback.onError(application.getResources().getString(2131952725));
            // Offline, onError is called and null is returned, so a caller holding the returned
            // ObserverPair must allow for null.
            return null;
        }
        // Reads the string resource 2131953298 once per call and passes it to both SessionCallback
        // instances.
        String value = application.getApplicationContext().getResources().getString(2131953298);

        Observable callback = ((ApiProviderImpl) apiProvider).orderService.get().createOrder(request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        // Both halves are SessionCallback objects built with identical arguments: this repository,
        // the presenter, the string and selected.
        ObserverPair subscription = new ObserverPair(new SessionCallback(this, orderCallback, value, selected), new SessionCallback(this, orderCallback, value, selected));
        callback.subscribe(subscription);
        // The pair is returned after subscribe, so the caller gets the same object that receives
        // the answer.
        return subscription;
    }

    /**
     * Asks the server whether the order paid on the payment page went through (OrderService
     * confirm): a paid order gives onResult(BookDto), after onSubscriptionInfo when the answer
     * carries the subscription; an unpaid one (status other than 0) or an error gives onError.
     */
    @Override
    public final void confirmPurchase(OrderRequest order, boolean isGift, Presenter callback) {
        if (!FeatureFlags.isNetworkConnected()) {
            callback.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).orderService.get().confirmPurchase(order, isGift)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    // Example: {status:1, errorMessage:"unpaid"} gives onError("unpaid"), and a
                    // missing or JSON-null errorMessage gives the resource text. An answer without
                    // "status" is treated as paid.
                    if (json.has("status") && json.get("status").getAsInt() != 0) {
                        callback.onError(json.has("errorMessage") && !json.get("errorMessage").isJsonNull()
                                ? json.get("errorMessage").getAsString()
                                : application.getResources().getString(2131952725));
                        return;
                    }
                    // onSubscriptionInfo is called before onResult, so the presenter already has
                    // the subscription when it handles the book. Errors from the request go to
                    // onError through errorText.
                    if (json.has("subscription") && json.get("subscription").isJsonObject()) {
                        callback.onSubscriptionInfo(new com.google.gson.Gson().fromJson(json.get("subscription"), SubscriptionInfo.class));
                    }
                    // BookDto.from reads the whole answer object, not a nested field.
                    callback.onResult(BookDto.from(json));
                }, e -> callback.onError(errorText(e)));
    }

    /** The player's name for createOrder (refreshing an audiobook's links). */
    @Override
    public final ObserverPair observeOrder(OrderRequest request, boolean selected, Presenter orderCallback) {
        return createOrder(request, selected, orderCallback);
    }

    /** Same as createOrder (the audio player's name for ordering the book's track links). */
    @Override
    public final ObserverPair getAudioBookLink(OrderRequest request, boolean selected, Presenter orderCallback) {
        return createOrder(request, selected, orderCallback);
    }

    /**
     * There is no network check. CollectionCallback ints 0 and 1 wrap the same Retrofit callback.
     */
    @Override
    public final void checkOwnedPurchase(OwnedPurchase ownedPurchase, Callback resultCallback2) {
        Observable callback = ((ApiProviderImpl) apiProvider).purchaseService.get().checkOwnedPurchase(ownedPurchase).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        callback.subscribe(new ObserverPair(new CollectionCallback(resultCallback2, 0), new CollectionCallback(resultCallback2, 1)));
    }

    /**
     * ResultConsumer 0 and 1 wrap one CategoryObserver, and the purchase is verified without a
     * connectivity check.
     */
    @Override
    public final void verifyInAppPurchase(InAppPurchaseRequest inAppPurchaseRequest, CategoryObserver categoryObserver) {
        Observable callback = ((ApiProviderImpl) apiProvider)
                .purchaseService.get().verifyInAppPurchase(inAppPurchaseRequest)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        callback.subscribe(new ObserverPair(new ResultConsumer(categoryObserver, 0), new ResultConsumer(categoryObserver, 1)));
    }

    /**
     * The comment text goes into a three-argument CollectionRequest as given, without trimming.
     */
    @Override
    public final void sendCommentText(int itemId, String text, Displayable displayable) {
        if (!FeatureFlags.isNetworkConnected()) {
            displayable.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).socialApi().sendCommentText(new CollectionRequest(commonServiceProxy.getSession(), itemId, text)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, displayable));
    }


    @Override
    public final void fetchRelated(int id, Displayable d) {
        if (!FeatureFlags.isNetworkConnected()) {
            d.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).socialApi().fetchRelated(new CollectionRequest(commonServiceProxy.getSession(), id)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, d));

    }

    /**
     * ListSubmitRequest places FeatureFlags.getDeviceId() between the session and the list.
     */
    @Override
    public final void submitList(ArrayList list, Displayable adapterCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            adapterCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).accountApi()
                .submitList(new ListSubmitRequest(commonServiceProxy.getSession(),
                        FeatureFlags.getDeviceId(), list))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenericPostServiceResponseCallback<>(responseHandler,
                        application, adapterCallback));
    }

    @Override
    public final void fetchCommentsForUser(int userid, BookActionCallback d) {
        // Reads the signed-in account's id from commonServiceProxy.getAccount(), so a null account
        // throws NullPointerException once connected.
        if (!FeatureFlags.isNetworkConnected()) {
            d.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).socialApi().fetchCommentsForUser(new FollowRequest(commonServiceProxy.getSession(), userid, commonServiceProxy.getAccount().id)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, d));
    }

    @Override
    public final void fetchSection(int sectionId, BookActionCallback sectionCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            sectionCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).socialApi().fetchSection(new CollectionRequest(commonServiceProxy.getSession(), sectionId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenericPostServiceResponseCallback<>(responseHandler,
                        application, sectionCallback));
    }


    @Override
    public final void fetchItemById(int id, Displayable displayable) {
        if (!FeatureFlags.isNetworkConnected()) {
            displayable.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).reviewApi().fetchItemById("", id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, displayable));
    }

    @Override
    public final void fetchBookmarks(int loadSize, ObjectAdapter objectAdapter) {
        if (!FeatureFlags.isNetworkConnected()) {
            objectAdapter.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).reviewApi().fetchBookmarks("", loadSize).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, objectAdapter));

    }

    /**
     * limit is sent as a string and 5 is fixed; ResultCallback5 takes its tag before the callback.
     */
    @Override
    public final void fetchSearchResults(String query, String limit, Callback loadCallback) {
        ((ApiProviderImpl) apiProvider).contentApi()
                .search(query,
                        commonServiceProxy.getSession(), limit, 5)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ObserverPair(new ResultCallback5(0, loadCallback), new ResultCallback5(1, loadCallback)));
    }

    @Override
    public final ErrorReporter lookup(String query, ObjectAdapter objectAdapter) {
        if (!FeatureFlags.isNetworkConnected()) {
            objectAdapter.onError(application.getResources().getString(2131952725));
            return null;
        }
        String encodedName = "";
        // decode first so an already encoded query is not encoded twice
        try {
            // "a%20b" becomes "a b" and then "a+b", and a plain "a b" also ends as "a+b", so both
            // forms send the same value. A literal plus is kept: "1+1" is sent as "1%2B1". A query
            // that is not valid percent-encoding, as in "50%", is encoded as given.
            String decoded;
            try {
                decoded = URLDecoder.decode(query.replace("+", "%2B"), "UTF-8");
            } catch (IllegalArgumentException e) {
                decoded = query;
            }
            encodedName = URLEncoder.encode(decoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            objectAdapter.onError("");
            return null;
        }
        // One LookupResultListener is shared by both LookupObserver halves, each of which also
        // gets this repository.
        LookupResultListener lookupCallback = new LookupResultListener(0, this, objectAdapter);
        ((ApiProviderImpl) apiProvider).lookupService.get().lookup(encodedName).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ObserverPair(new LookupObserver(this, lookupCallback, 0), new LookupObserver(this, lookupCallback, 1)));
        // ErrorReporter(4) is returned before the lookup answers. The two null returns above
        // follow an onError call that has already been made.
        return new ErrorReporter(4);
    }

    @Override
    public final void submitSearch(String condition, Displayable displayable) {
        if (!FeatureFlags.isNetworkConnected()) {
            displayable.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).accountApi().submitSearch(new FormRequest(commonServiceProxy.getSession(), condition.trim(), null, FeatureFlags.getAppInfo("")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, displayable));
    }

    /**
     * parentId is taken from the request and passed separately as the first argument, while the
     * request itself goes whole; the answer uses ServiceResponseCallback tag 2.
     */
    @Override
    public final void replyToReview(ReviewRequest reviewRequest, ProgressCallback requestCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            requestCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).reviewApi()
                .replyToReview(reviewRequest.parentId, reviewRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ServiceResponseCallback(responseHandler, application, requestCallback, 2));
    }

    @Override
    public final void dumpDB(DumpRequest request, Callback callback) {
        // This call is subscribed directly, without the Schedulers.io() and AndroidSchedulers.mainThread() steps
        // the other methods add. The RetrofitCallback ints 4 and 5 are taken only by this method.
        Observable call = ((ApiProviderImpl) apiProvider).dumpService.get().dumpDB(request);
        call.subscribe(new ObserverPair(new CallbackWrapper(callback, 0), new CallbackWrapper(callback, 1)));
    }

    @Override
    public final void submitPaymentRequest(String phone, String identifierForVendor, String msisdn, String name, Presenter presenter) {
        if (!FeatureFlags.isNetworkConnected()) {
            presenter.onError(application.getResources().getString(2131952725));
            return;
        }
        // Type 2, with "" as the second field and the four caller strings in the last slots, is
        // how this request differs from the other two submitPaymentRequest callers.
        PaymentRequest paymentRequest = new PaymentRequest(commonServiceProxy.getSession(), "", 2, 0, phone, identifierForVendor, msisdn, name);
        ((ApiProviderImpl) apiProvider).accountApi().submitPaymentRequest(paymentRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, presenter));
    }

    /**
     * syncApi().pushChanges is answered through ServiceResponseCallback tag 7, with no
     * connectivity check.
     */
    @Override
    public final void pushChanges(PushRequest request, PushCallback toCheckCallback) {
        Observable call = ((ApiProviderImpl) apiProvider).syncApi().pushChanges(request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Context applicationContext = application.getApplicationContext();
        call.subscribe(new ServiceResponseCallback(responseHandler, applicationContext, toCheckCallback, 7));

    }

    /**
     * libraryService.fetchPublisher is answered through ServiceResponseCallback tag 10, with no
     * connectivity check.
     */
    @Override
    public final void fetchPublisher(int itemId, PublisherCallback courseCallback) {
        Observable call = ((ApiProviderImpl) apiProvider).libraryService.get().fetchPublisher(itemId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        Context applicationContext = application.getApplicationContext();
        call.subscribe(new ServiceResponseCallback(responseHandler, applicationContext, courseCallback, 10));
    }

    @Override
    public final void pullUpdates(int itemId, String title, String isbn, PullCallback pullCallback) {
        // The account id is read first and no connectivity check comes before it, so a null
        // account throws before any request. syncApi receives itemId, userId, isbn, title, an
        // order different from this method's parameters.
        int userId = commonServiceProxy.getAccount().id;
        Observable call = ((ApiProviderImpl) apiProvider).syncApi().pullUpdates(itemId,
                userId, isbn, title)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        Context applicationContext = application.getApplicationContext();
        call.subscribe(new ServiceResponseCallback(responseHandler, applicationContext, pullCallback, 8, false));
    }

    @Override
    public final void pullChanges(int itemId, String type, String lastItemIndex, PullCallback pullCallback) {
        // Same shape as pullUpdates, but with lastItemIndex before type and
        // ServiceResponseCallback tag 6.
        int userId = commonServiceProxy.getAccount().id;
        Observable call = ((ApiProviderImpl) apiProvider).syncApi().pullChanges(itemId,
                userId, lastItemIndex, type)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Context applicationContext = application.getApplicationContext();
        call.subscribe(new ServiceResponseCallback(responseHandler,
                        applicationContext, pullCallback, 6, false));
    }

    @Override
    public final void markReview(int itemId, ReviewActionCallback reviewActionCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            reviewActionCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).reviewApi().markReview("", itemId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, reviewActionCallback));
    }

    @Override
    public final void fetchBookPage(int itemId, String link, boolean isLessPage, int pageNum, BookCallback bookCallback) {
        // The second argument to fetchBookPage is null. PageObserver 0 and 1 share one
        // BookCallback.
        Observable call = ((ApiProviderImpl) apiProvider).readerService.get().fetchBookPage(commonServiceProxy.getSession(), null, itemId, link, isLessPage, pageNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        call.subscribe(new ObserverPair(new PageObserver(bookCallback, 0), new PageObserver(bookCallback, 1)));
    }

    /**
     * likeContent wraps the session in a SessionHolder, while unlikeContent sends only the item
     * id.
     */
    @Override
    public final void likeContent(String itemId, LikeResultCallback likeResultCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            likeResultCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).contentApi().likeContent(itemId, new SessionHolder(commonServiceProxy.getSession())).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, likeResultCallback));
    }

    @Override
    public final void unmarkReview(int itemId, ReviewActionCallback reviewActionCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            reviewActionCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).reviewApi().unmarkReview("", itemId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, reviewActionCallback));
    }

    /**
     * 18 is passed as a fixed argument after number; SimilarItemsCallback takes its tag before the
     * callback.
     */
    @Override
    public final void fetchSimilar(int itemId, int number, Callback loadCallback) {
        Observable call = ((ApiProviderImpl) apiProvider).bookApi().fetchSimilar(itemId, commonServiceProxy.getSession(), number, 18)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        call.subscribe(new ObserverPair(new SimilarItemsCallback(0, loadCallback), new SimilarItemsCallback(1, loadCallback)));
    }

    /**
     * The QuoteRequest is sent unchanged, with no session added here, and is answered through
     * ServiceResponseCallback tag 0.
     */
    @Override
    public final void submitQuoteComment(QuoteRequest quoteRequest, QuoteCommentCallback quoteCommentCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            quoteCommentCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).contentApi().submitQuoteComment(quoteRequest).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ServiceResponseCallback(responseHandler, application, quoteCommentCallback, 0));
    }

    @Override
    public final void fetchPaymentInfo(Presenter paymentCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            paymentCallback.onError(application.getResources().getString(2131952725));
            return;
        }
        PostService accountApi = ((ApiProviderImpl) apiProvider).accountApi();
        String session = commonServiceProxy.getSession();
        // The session goes in its own SessionHolder; the answer uses ServiceResponseCallback tag
        // 13 with the application context.
        Observable call = accountApi.fetchPaymentInfo(new SessionHolder(session)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Context applicationContext = application.getApplicationContext();
        call.subscribe(new ServiceResponseCallback(responseHandler, applicationContext, paymentCallback, 13));
    }

    @Override
    public final void submitAuth(String code, List list, Displayable displayable) {
        if (!FeatureFlags.isNetworkConnected()) {
            displayable.onError(application.getResources().getString(2131952725));
            return;
        }
        // A null list picks the AuthRequest form without a list and SubmitResponseCallback tag 0.
        // A non-null list, even an empty one, picks the form that carries it and tag 1.
        if (list == null) {
            ((ApiProviderImpl) apiProvider).accountApi().submitAuth(new AuthRequest(commonServiceProxy.getSession(), null, null, null, commonServiceProxy.getLastNotifId(), code, true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SubmitResponseCallback(this, responseHandler, application, displayable, 0));
        } else {
            ((ApiProviderImpl) apiProvider).accountApi().submitAuth(new AuthRequest(commonServiceProxy.getSession(), null, null, null, commonServiceProxy.getLastNotifId(), code, list, true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SubmitResponseCallback(this, responseHandler, application, displayable, 1));
        }
    }

    /** The core config (server bases and switches); the callback gets the CoreUrlResponse. */
    @Override
    public final void fetchCoreUrl(CoreUrlCallback coreUrlCallback) {
        ((ApiProviderImpl) apiProvider).coreService.get().getCoreUrl()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ObserverPair(new CallbackWrapper(coreUrlCallback, 0), new CallbackWrapper(coreUrlCallback, 1)));
    }

    /** A page of the store's book list (everyThing) in the given order. */
    @Override
    public final void getBookList(int order, String offset, boolean isPlayable, int bookCardView, PageCallback pageCallback) {
        // Passes "" as filtersJson, so the unfiltered list is the same getEverything call with an
        // empty filter string.
        getTaggedBookList("", order, offset, isPlayable, bookCardView, pageCallback);
    }

    /** A page of the store's book list narrowed by the filters (FilterListWrapper JSON). */
    @Override
    public final void getTaggedBookList(String filtersJson, int order, String offset, boolean isPlayable, int bookCardView,
                                        PageCallback pageCallback) {
        // Tracking data is read at call time and goes first, ahead of the filters, order, offset
        // and the two display arguments.
        deliverPage(((ApiProviderImpl) apiProvider).contentApi().getEverything(commonServiceProxy.getTrackingData(),
                filtersJson, order, offset, isPlayable, bookCardView), pageCallback);
    }

    /** A page of the books the subscription covers. */
    @Override
    public final void getSubscriptionBookList(String filtersJson, int order, String offset, PageCallback pageCallback) {
        // Uses getSubscriptionEverything with the same deliverPage handling, but without the
        // isPlayable and bookCardView arguments.
        deliverPage(((ApiProviderImpl) apiProvider).contentApi().getSubscriptionEverything(commonServiceProxy.getTrackingData(),
                filtersJson, order, offset), pageCallback);
    }

    private void deliverPage(Observable<com.google.gson.JsonObject> call, PageCallback pageCallback) {
        if (!FeatureFlags.isNetworkConnected()) {
            pageCallback.onFailure(application.getResources().getString(2131952725));
            return;
        }
        // map sits before observeOn, so Gson parsing runs on the io thread; moving it after
        // observeOn would parse on the main thread. Every failure, parse errors included, reaches
        // onFailure as the resource text, and the error's own message is dropped.
        call.map(json -> new com.google.gson.Gson().fromJson(json, GetEverythingResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(page -> pageCallback.onResult(page),
                        error -> pageCallback.onFailure(application.getResources().getString(2131952725)));
    }

    /** Follows (or stops following) a publisher, author or user; the callback gets the ResponseStatus. */
    @Override
    public final void follow(int followId, boolean follow, FollowCallback followCallback) {
        ((ApiProviderImpl) apiProvider).followService.get().follow(followId, follow)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ObserverPair(new CallbackWrapper(followCallback, 0), new CallbackWrapper(followCallback, 1)));
    }

    /** Quote pages are 20 quotes (or comments) long; lastId is the cursor, empty for the first page. */
    private static final int QUOTE_PAGE_SIZE = 20;

    /**
     * Shared by the four quote-list loaders: the offline check, then a ServiceResponseCallback
     * tagged 0 that gets the Application itself.
     */
    private void loadQuotes(io.reactivex.Observable<unnamed.QuoteListResponse> call, unnamed.QuoteListCallback callback) {
        if (!FeatureFlags.isNetworkConnected()) {
            callback.onError(application.getResources().getString(2131952725));
            return;
        }
        call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ServiceResponseCallback(responseHandler, application, callback, 0));
    }

    @Override
    public final void getBookQuotes(int bookId, String lastId, unnamed.QuoteListCallback callback) {
        // Of getQuotes' first three arguments, only the book id is set here. getAccountQuotes sets
        // the account id, getFilteredQuotes sets filterId, and getUserQuotes calls getLikedQuotes
        // instead.
        loadQuotes(((ApiProviderImpl) apiProvider).contentApi().getQuotes(bookId, null, null, lastId, QUOTE_PAGE_SIZE), callback);
    }

    @Override
    public final void getAccountQuotes(int accountId, String lastId, unnamed.QuoteListCallback callback) {
        loadQuotes(((ApiProviderImpl) apiProvider).contentApi().getQuotes(null, accountId, null, lastId, QUOTE_PAGE_SIZE), callback);
    }

    @Override
    public final void getUserQuotes(String lastId, unnamed.QuoteListCallback callback) {
        loadQuotes(((ApiProviderImpl) apiProvider).contentApi().getLikedQuotes(lastId, QUOTE_PAGE_SIZE), callback);
    }

    @Override
    public final void getFilteredQuotes(String lastId, String filterId, unnamed.QuoteListCallback callback) {
        loadQuotes(((ApiProviderImpl) apiProvider).contentApi().getQuotes(null, null, filterId, lastId, QUOTE_PAGE_SIZE), callback);
    }

    /**
     * Comment pages use the same QUOTE_PAGE_SIZE of 20 and the same lastId cursor as the quote
     * lists.
     */
    @Override
    public final void getQuoteComments(String quoteId, String lastId, unnamed.QuoteCommentsPageCallback callback) {
        if (!FeatureFlags.isNetworkConnected()) {
            callback.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).contentApi().getQuoteComments(quoteId, lastId, QUOTE_PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ServiceResponseCallback(responseHandler, application, callback, 0));
    }

    @Override
    public final void sendQuoteComment(unnamed.QuoteCommentRequest request, QuoteCommentCallback callback) {
        if (!FeatureFlags.isNetworkConnected()) {
            callback.onError(application.getResources().getString(2131952725));
            return;
        }
        // Writes the current session into the caller's request object, and passes quoteId
        // separately as the first argument.
        request.session = commonServiceProxy.getSession();
        ((ApiProviderImpl) apiProvider).contentApi().sendQuoteComment(request.quoteId, request)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ServiceResponseCallback(responseHandler, application, callback, 0));
    }

    /**
     * enabled is sent as the literal "on" or "off", with the session wrapped in a SessionHolder.
     */
    @Override
    public final void setQuoteCommentsEnabled(String quoteId, boolean enabled, Displayable callback) {
        if (!FeatureFlags.isNetworkConnected()) {
            callback.onError(application.getResources().getString(2131952725));
            return;
        }
        ((ApiProviderImpl) apiProvider).contentApi().setQuoteComments(quoteId, enabled ? "on" : "off", new SessionHolder(commonServiceProxy.getSession()))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new GenericPostServiceResponseCallback<>(responseHandler, application, callback));
    }
}
