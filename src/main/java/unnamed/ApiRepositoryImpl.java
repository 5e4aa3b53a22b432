/*
 * Serves as the app's gateway to its remote HTTP services and also carries several unrelated
 * roles, chosen by which constructor built the instance. In the repository role, each request
 * method builds a body from SessionManager data (a session id or an auth token), runs the call on
 * RxSchedulers.io(), observes it on SchedulerProvider.mainThread and passes the outcome to a
 * caller-supplied callback through an observer or a pair of consumers. Other constructors make the
 * same class a Facebook access-token holder (getInstance, refreshPermissions, setCurrentToken), a
 * reader page layout builder over StaticLayout, a transport event scheduler and a
 * name-and-typeface pair. The five Object fields mean different things in each role, so a method
 * only works on an instance built by the constructor whose field types its casts expect.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.AccessToken;
import com.facebook.CurrentAccessTokenExpirationBroadcastReceiver;

import ir.privazo.native_libs.StringVector;
import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;
import ir.privazo.repository.model.api.IApiRepository;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;

/**
 * EventScheduler supplies schedule and send; IApiRepository supplies the network request methods.
 * Nothing stops a caller from invoking a method from one role on an instance built for another,
 * which fails with a ClassCastException at the first cast.
 */
public final class ApiRepositoryImpl implements EventScheduler, IApiRepository {

    /**
     * Role tag set by each constructor: 0 for the token holder, 4 for the name-and-typeface pair,
     * 6 for the page layout builder, and any value passed to the int or six-argument constructors.
     * Only toString reads it, and it behaves differently only for 4.
     */
    public final int type;
    /**
     * Application for the repository role, LocalBroadcastManager for the token holder,
     * AnalyticsTracker for the layout builder, DeliveryContext for scheduling and Typeface for the
     * type-4 pair.
     */
    public Object context;
    /**
     * ApiServices for the repository role, TokenCache for the token holder, TextPaint for the
     * layout builder and the transport name String when scheduling.
     */
    public Object api;
    /**
     * ApiErrorHandler for the repository role, the current AccessToken (null when signed out) for
     * the token holder, the HtmlTextRenderer for the layout builder, and the PayloadEncoding
     * source (later the TransportEvent) when scheduling.
     */
    public Object helper;
    /**
     * SessionManager for the repository role, an AtomicBoolean refresh-in-progress flag for the
     * token holder, LayoutConfig for the layout builder and a PayloadTransformer when scheduling.
     */
    public Object session;
    /**
     * Date of the last permission refresh for the token holder, the lazily loaded native
     * StringVector for readEpubText and hasMorePages, the EventRuntime (as EventSink) for
     * schedule, and the name String for the type-4 pair.
     */
    public Object cache;

    /**
     * volatile so that a thread which sees a non-null instance outside the lock also sees a fully
     * constructed object; getInstance depends on this for its unlocked first check.
     */
    public static volatile ApiRepositoryImpl instance;

    /**
     * Leaves all five fields null; schedule creates one with type 1 and fills its fields as a
     * temporary builder.
     */
    public ApiRepositoryImpl(int type) {
        this.type = type;
    }

    /**
     * Hands a finished ResponseObserver's outcome to an ActionCallback: observer.message goes to
     * onSuccess when observer.succeeded is true and to onFailure otherwise. A null callback makes
     * this a no-op, but a null observer throws because its fields are read.
     */
    public static void deliverResult(ApiRepositoryImpl repository, ResponseObserver observer, ActionCallback callback) {
        // Evaluated only for its effect: getClass() throws NullPointerException when repository is
        // null, before any callback runs.
        repository.getClass();
        if (callback != null) {
            if (observer.succeeded) {
                callback.onSuccess(observer.message);
            } else {
                callback.onFailure(observer.message);
            }
        }
    }

    /**
     * Lazily creates the process-wide token holder with double-checked locking; the unlocked check
     * keeps later calls from contending for the class lock, and the second check inside the lock
     * stops two racing threads from each building an instance.
     */
    public static ApiRepositoryImpl getInstance() {
        if (instance == null) {
            synchronized (ApiRepositoryImpl.class) {
                if (instance == null) {
                    // Called before AppGlobals.applicationContext is read, here and in every other
                    // place in this class that reads it.
                    ThemeUtils.sdkInitialized();
                    Context context = AppGlobals.applicationContext;
                    // Builds the type-0 role: a LocalBroadcastManager for change broadcasts and a
                    // TokenCache whose preferences hold the serialized token.
                    instance = new ApiRepositoryImpl(LocalBroadcastManager.getInstance(context), new TokenCache(9));
                }
            }
        }
        return instance;
    }

    /**
     * Requests book information and returns the live CallbackObserver so the caller can keep the
     * subscription, or null when the online check fails. BookInfoConsumer receives this instance,
     * the refresh flag and the callback, so whatever it does with refresh happens on the main
     * thread after the response arrives.
     */
    @Override
    public final CallbackObserver fetchBookInfo(BookInfoRequest request, boolean refresh, ResultCallback callback) {
        // The offline guard shared by most request methods: when FeatureFlags.isOnline() is false
        // the callback fails at once with the same string resource, on the calling thread, and no
        // request is built or subscribed.
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return null;
        }
        // Resolved before subscribing so the error consumer already holds the message it reports;
        // ApiConsumer receives it together with the callback.
        String string = ((Application) context).getApplicationContext().getResources().getString(2131953010);
        // The service comes from a ServiceProvider rather than a plain ApiServices accessor;
        // checkNotNull throws at once if the provider yields null, instead of failing later inside
        // the Rx chain.
        BookInfoService bookInfoService = (BookInfoService) ((ServiceProvider) ((ApiServices) api).bookInfoService).get();
        Intrinsics.checkNotNull(bookInfoService, "get(...)");

        // The network work is subscribed on the io scheduler and results are observed on the main
        // thread, so callbacks may touch UI state; this pairing recurs in almost every request
        // method.
        ApiCall call = bookInfoService.getBookInfo(request)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        BookInfoConsumer onSuccess = new BookInfoConsumer(this, refresh, callback);
        ApiConsumer onError = new ApiConsumer(2, callback, string);

        // CallbackObserver routes a successful emission to the first consumer and an error to the
        // second.
        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
        return observer;
    }

    /**
     * Builds the layout of the page before the given one; returns null when the current page
     * records no previous page or the tracker cannot find it. Uses the layout-builder role:
     * context must be the AnalyticsTracker and helper the TextRenderer.
     */
    public final PageLayout relayoutPage(PageLayout item) {
        AnalyticsTracker tracker = (AnalyticsTracker) this.context;
        Page current = item.page;
        Page page;
        // -1 is the sentinel for no previous page, so findPage is skipped for the first page.
        if (current.getPreviousPageId() != -1L) {
            // The lookup also passes the current page's chapterIndex and offset.
            page = tracker.findPage(current.getPreviousPageId(), current.chapterIndex, current.offset);
        } else {
            page = null;
        }
        if (page == null)
            return null;
        // Builds the layout with the same renderer, paint and LayoutConfig as every other page, so
        // neighbouring pages measure consistently.
        return buildLayout(page, (TextRenderer) helper);
    }

    /**
     * Fetches a page list for fileID using the auth token rather than the session id, with no
     * online check, so the request is always sent. The constant 18 is the last argument here and
     * in fetchItemsPage, fetchBookList and fetchUserBooks.
     */
    @Override
    public final void fetchPageList(int fileID, ActionListener onPerformAction) {
        ApiCall call = ((ApiServices) api).contentApi()
                .getPageList(((SessionManager) session).getAuthToken(), fileID, 18)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);
        // Consumer tags come in consecutive pairs, even for success and the next odd value for
        // error; the tag selects the behaviour inside ResultConsumer, so a new pair must not reuse
        // numbers already taken by another method.
        ResultConsumer onSuccess = new ResultConsumer(2, onPerformAction);
        ResultConsumer onError = new ResultConsumer(3, onPerformAction);
        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Returns true only when the page has no next-page id (-1) and its chapter index is at or past
     * the last index of the native chapter vector. Any other next-page id returns false without
     * touching the vector.
     */
    public final boolean hasMorePages(PageLayout item) {
        long nextPageId = item.page.getNextPageId();
        if (nextPageId != -1)
            return false;

        long chapterIndex = item.page.chapterIndex;
        // cache must already hold the StringVector, normally loaded by readEpubText; if it is
        // still null this method throws when it reads swigCPtr, because it does not load the
        // vector itself.
        StringVector chapters = (StringVector) this.cache;
        // A native call on the vector's pointer that yields the count compared below; the vector
        // object is passed alongside its pointer, in the SWIG manner, so it stays reachable during
        // the call.
        long totalPageCount = native_libsJNI.Ff02405bd538392098e86fa1d6acbb7c4(chapters.swigCPtr, chapters);
        // Example: with a count of 5 the last index is 4, so chapterIndex 4 gives true and
        // chapterIndex 3 gives false; a count of 0 makes the bound -1 and any non-negative index
        // gives true.
        return chapterIndex >= totalPageCount - 1;
    }

    /**
     * Submits an order through libraryApi with no online check; the result reaches onPerformAction
     * through the tag pair 12 and 13.
     */
    @Override
    public final void submitOrder(OrderRequest request, PurchaseResultCallback onPerformAction) {
        // Overwrites the caller's request.session with the current session id, so the caller's
        // object is changed by this call.
        request.session = ((SessionManager) session).getSessionId();
        ApiCall call = ((ApiServices) api).libraryApi()
                .submitOrder(request)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        ResponseConsumer onSuccess = new ResponseConsumer(12, onPerformAction);
        ResponseConsumer onError = new ResponseConsumer(13, onPerformAction);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Starts one asynchronous refresh of the current token's permissions and lifetime. Returns at
     * once when there is no current token or when another refresh has already set the flag, so
     * only one batch is in flight at a time.
     */
    public final void refreshPermissions() {
        AccessToken accessToken = (AccessToken) this.helper;
        if (accessToken == null) {
            return;
        }

        // compareAndSet both tests and claims the flag in one atomic step; two threads calling
        // together cannot both pass. This method never clears the flag; setCurrentToken resets it
        // to false, and the batch callback receives this instance.
        if (!((AtomicBoolean) this.session).compareAndSet(false, true)) {
            return;
        }

        // Records when this refresh started; setCurrentToken resets it to epoch 0.
        this.cache = new Date();

        // The three sets start empty and are filled by PermissionsCallback from the me/permissions
        // response; the same set objects go to BatchCompletedCallback, which reads them after both
        // requests finish.
        HashSet<String> permissions = new HashSet<>();
        HashSet<String> declinedPermissions = new HashSet<>();
        HashSet<String> expiredPermissions = new HashSet<>();

        // Shared between the permissions callback and the batch callback, so the batch callback
        // can see a result the permissions request set.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);

        // Receives what the access-token request returns, through TokenRefreshCallback, and is
        // handed to the batch callback for the same reason.
        RefreshResult refreshResult = new RefreshResult();
        GraphApiRequest[] requests = new GraphApiRequest[2];
        PermissionsCallback permissionsCallback = new PermissionsCallback(atomicBoolean, permissions, declinedPermissions, expiredPermissions);
        // First request in the batch: a GET on the Graph API path me/permissions with no
        // parameters.
        requests[0] = new GraphApiRequest(accessToken, "me/permissions", new Bundle(), HttpMethodType.GET, permissionsCallback);
        TokenRefreshCallback tokenRefreshCallback = new TokenRefreshCallback(this, refreshResult);
        Bundle parameters = new Bundle();
        // Second request: a GET on oauth/access_token with grant_type fb_extend_sso_token and the
        // token's own application id as client_id, so the token's application asks to extend it.
        parameters.putString("grant_type", "fb_extend_sso_token");
        parameters.putString("client_id", accessToken.applicationId);
        requests[1] = new GraphApiRequest(accessToken, "oauth/access_token", parameters, HttpMethodType.GET, tokenRefreshCallback);
        GraphApiRequestBatch requestBatch = new GraphApiRequestBatch(requests);

        // Runs once the whole batch completes and gets every piece of shared state, so it can
        // combine the permission sets and the refresh result with the original token.
        BatchCompletedCallback batchCallback = new BatchCompletedCallback(this, accessToken, atomicBoolean, refreshResult, permissions, declinedPermissions, expiredPermissions);

        ArrayList callbacks = requestBatch.callbacks;
        // The contains check keeps the batch callback from being registered twice on the same
        // batch.
        if (!callbacks.contains(batchCallback)) {
            callbacks.add(batchCallback);
        }

        // The batch is passed to ThemeUtils.notEmpty before any work is queued.
        ThemeUtils.notEmpty(requestBatch);

        GraphApiRequestTask workItem = new GraphApiRequestTask(requestBatch);

        // The batch runs as an AsyncTask-style task on the shared AppGlobals executor, so this
        // method returns before either request is sent.
        workItem.executeOnExecutor(AppGlobals.getExecutor(), new Void[0]);
    }

    /**
     * Fetches one page of items for fileID and pageID with the auth token and the constant 18; no
     * online check is made.
     */
    @Override
    public final void fetchItemsPage(int fileID, int pageID, ActionListener onPerformAction) {
        ApiCall call = ((ApiServices) api).contentApi()
                .getItemsPage(fileID, ((SessionManager) session).getAuthToken(), pageID, 18)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        ResultConsumer onSuccess = new ResultConsumer(10, onPerformAction);
        ResultConsumer onError = new ResultConsumer(11, onPerformAction);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Announces a token change through the local broadcast manager held in context, with both
     * tokens as extras so a receiver can compare them; either token may be null.
     */
    public final void broadcastTokenChange(AccessToken oldAccessToken, AccessToken newAccessToken) {
        ThemeUtils.sdkInitialized();
        Context applicationContext = AppGlobals.applicationContext;
        // The intent names CurrentAccessTokenExpirationBroadcastReceiver as its component and
        // carries the SDK's current-token-changed action, matching the intent setCurrentToken uses
        // for its expiry alarm.
        Intent intent = new Intent(applicationContext, CurrentAccessTokenExpirationBroadcastReceiver.class);
        intent.setAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED");
        intent.putExtra("com.facebook.sdk.EXTRA_OLD_ACCESS_TOKEN", oldAccessToken);
        intent.putExtra("com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN", newAccessToken);
        ((LocalBroadcastManager) this.context).sendBroadcast(intent);
    }

    /**
     * Fetches a page of the book list for the given page and type with the auth token and the
     * constant 18; results go through the tag pair 8 and 9.
     */
    @Override
    public final void fetchBookList(int page, int type, ActionListener onPerformAction) {
        ApiCall call = ((ApiServices) api).contentApi()
                .getBookList(page, ((SessionManager) session).getAuthToken(), type, 18)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        ResponseConsumer onSuccess = new ResponseConsumer(8, onPerformAction);
        ResponseConsumer onError = new ResponseConsumer(9, onPerformAction);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Replaces the current token, clears refresh state, optionally persists or erases it, and
     * broadcasts and re-arms the expiry alarm only when the token actually changed. Passing null
     * signs out: with saveToCache the stored token and the four Facebook cookie domains are
     * cleared.
     */
    public final void setCurrentToken(AccessToken accessToken, boolean saveToCache) {
        // The previous token is kept so the change test and the broadcast can compare old with
        // new.
        AccessToken oldAccessToken = (AccessToken) this.helper;
        this.helper = accessToken;
        ((AtomicBoolean) this.session).set(false);
        // Resetting the last-refresh time to epoch 0, together with clearing the in-progress flag,
        // lets a refresh start for the new token at once.
        this.cache = new Date(0L);

        // With saveToCache false the preferences are left as they are, so the stored token may
        // differ from the one now held in memory.
        if (saveToCache) {
            if (accessToken != null) {
                TokenCache tokenCache = (TokenCache) this.api;
                tokenCache.getClass();
                Intrinsics.checkNotNullParameter(accessToken, "accessToken");
                try {
                    // The token is stored as its JSON form under the SDK's cached-token key;
                    // apply() writes asynchronously. If toJSONObject throws JSONException the
                    // stored value is left unchanged.
                    JSONObject jsonObject = accessToken.toJSONObject();
                    ((SharedPreferences) tokenCache.preferences).edit().putString("com.facebook.AccessTokenManager.CachedAccessToken", jsonObject.toString()).apply();
                } catch (JSONException e) {
                }
            } else {
                ((SharedPreferences) ((TokenCache) this.api).preferences).edit().remove("com.facebook.AccessTokenManager.CachedAccessToken").apply();
                // Signing out also clears cookies for facebook.com and .facebook.com, each written
                // both as a bare host and with the https scheme, four calls in all.
                ThemeUtils.sdkInitialized();
                Context context = AppGlobals.applicationContext;
                DimensionUtils.clearCookiesForDomain(context, "facebook.com");
                DimensionUtils.clearCookiesForDomain(context, ".facebook.com");
                DimensionUtils.clearCookiesForDomain(context, "https://facebook.com");
                DimensionUtils.clearCookiesForDomain(context, "https://.facebook.com");
            }
        }

        // Null-aware change test: old null with new non-null counts as a change, both null does
        // not, and two non-null tokens are compared with equals. Example: setting the same token
        // again sends no broadcast and sets no alarm.
        if (oldAccessToken == null ? accessToken != null : !oldAccessToken.equals(accessToken)) {
            broadcastTokenChange(oldAccessToken, accessToken);
            ThemeUtils.sdkInitialized();
            Context applicationContext = AppGlobals.applicationContext;
            // The alarm reads the SDK's static current token, not the accessToken argument.
            AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
            AlarmManager alarmManager = (AlarmManager) applicationContext.getSystemService(Context.ALARM_SERVICE);
            // The alarm is set only when a current token is active, has an expiry date and the
            // AlarmManager service exists.
            if (AccessToken.isCurrentAccessTokenActive() && currentAccessToken.expires != null && alarmManager != null) {
                Intent intent = new Intent(applicationContext, CurrentAccessTokenExpirationBroadcastReceiver.class);
                intent.setAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED");
                // Request code 0 with the same action and component, so each call refers to the
                // same pending broadcast.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(applicationContext, 0, intent, 0);

                try {
                    // Alarm type 1 (AlarmManager.RTC) with the expiry in epoch milliseconds, so
                    // the change action is broadcast when the token expires.
                    alarmManager.set(1, currentAccessToken.expires.getTime(), pendingIntent);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Posts reading progress for bookId; ResponseObserver receives the error handler and the
     * Application along with onPerformAction, so server errors go through ApiErrorHandler before
     * reaching the callback.
     */
    @Override
    public final void postReadingProgress(int bookId, ProgressData progressData, ProgressCallback onPerformAction) {
        if (!FeatureFlags.isOnline()) {
            onPerformAction.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }

        ((ApiServices) api).bookApi()
                .postReadingProgress(bookId, progressData)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, onPerformAction));
    }

    /**
     * Fetches the profile of userId through accountApi after the offline guard.
     */
    @Override
    public final void fetchUserProfile(int userId, ProfileCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }

        ((ApiServices) api).accountApi()
                .getUserProfile(userId)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Posts a rating through reviewApi with the session id, the trimmed text and the rate; a null
     * text throws NullPointerException before any request is made.
     */
    @Override
    public final void updateBookRating(int bookId, String text, float rate, ActionCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        // This four-argument RatingRequest is built without the extra int and list that
        // submitRating sends.
        RatingRequest request = new RatingRequest(((SessionManager) session).getSessionId(), bookId, text.trim(), rate);
        ((ApiServices) api).reviewApi()
                .postRating(request)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Sends feedback containing the given email through a SessionObserver, which is given this
     * repository and tag 1; sendEvent uses the same observer class with tag 0.
     */
    @Override
    public final void sendFeedback(String email, SimpleCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        ((ApiServices) api).userApi()
                .sendFeedback(new AccountRequest(((SessionManager) session).getSessionId(), null, null, null, ((SessionManager) session).getDeviceId(), email, true))
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new SessionObserver(this, (ApiErrorHandler) helper, (Application) context, callback, 1));
    }

    /**
     * Sends authApi's cancelRequest with no arguments and no online check; the result reaches the
     * callback through the tag pair 8 and 9.
     */
    @Override
    public final void cancelRequest(CancelCallback cancelRequestReason) {
        ApiCall call = ((ApiServices) api).authApi().cancelRequest().subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread);

        ResultConsumer onSuccess = new ResultConsumer(8, cancelRequestReason);
        ResultConsumer onError = new ResultConsumer(9, cancelRequestReason);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Syncs the given download list; the request carries the session id and
     * FeatureFlags.getAppVersion() with the caller's list.
     */
    @Override
    public final void syncDownloads(ArrayList arrayList, ActionCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        DownloadSyncRequest request = new DownloadSyncRequest(((SessionManager) session).getSessionId(), FeatureFlags.getAppVersion(), arrayList);
        ((ApiServices) api).userApi()
                .syncDownloads(request)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Registers the device with the session id and the user's lastLibraryVersion, with no online
     * check; VoidResultObserver gets the application context, refresh false and tag 5.
     */
    @Override
    public final void registerDevice(VoidCallback callback) {
        DeviceRegistration registration = new DeviceRegistration(((SessionManager) session).getSessionId(), ((SessionManager) session).getUser().lastLibraryVersion);
        ((ApiServices) api).bookApi()
                .registerDevice(registration).subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread).subscribe(new VoidResultObserver((ApiErrorHandler) helper, ((Application) context).getApplicationContext(), false, callback, 5));
    }

    /**
     * Calls authApi().getToken() and reports through the tag pair 2 and 3; no online check is
     * made.
     */
    @Override
    public final void logout(TokenCallback logoutResponse) {
        ApiCall call = ((ApiServices) api).authApi().getToken().subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread);

        ResponseConsumer onSuccess = new ResponseConsumer(2, logoutResponse);
        ResponseConsumer onError = new ResponseConsumer(3, logoutResponse);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Fetches category categoryId through reviewApi, passing an empty string as the first
     * argument, as fetchBookmarks, fetchPublisher, fetchRecentSearches and fetchDiscount also do.
     */
    @Override
    public final void fetchCategory(int categoryId, ListPageCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        ((ApiServices) api).reviewApi()
                .getCategory("", categoryId).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread).subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Fetches author authorId with a SessionItemRequest pairing the session id with the id.
     */
    @Override
    public final void fetchAuthor(int authorId, AuthorCallback onPerformAction) {
        if (!FeatureFlags.isOnline()) {
            onPerformAction.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        SessionItemRequest request = new SessionItemRequest(((SessionManager) session).getSessionId(), authorId);
        ((ApiServices) api).libraryApi()
                .getAuthor(request).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread).subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, onPerformAction));
    }

    /**
     * Loads comments on page pageID of bookID for the current user id; no online check, so this
     * always subscribes. getUser() must return a user here, or reading id throws.
     */
    @Override
    public final void fetchComments(int bookID, String pageID, CommentsCallback callback) {
        int userId = ((SessionManager) session).getUser().id;
        // The comment service comes from its own ServiceProvider; subscribePlan uses the same
        // provider.
        Object service = ((ServiceProvider) ((ApiServices) this.api).commentService).get();
        Intrinsics.checkNotNull(service, "get(...)");

        ((CommentService) service).getComments(bookID, userId, pageID)
                .subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread)
                .subscribe(new DataObserver((ApiErrorHandler) helper, ((Application) context).getApplicationContext(), callback));
    }

    /**
     * Fetches notifications with a UserQuery holding only the session id and
     * FeatureFlags.normalize("").
     */
    @Override
    public final void fetchNotifications(QueryCallback callBackVoid) {
        if (!FeatureFlags.isOnline()) {
            callBackVoid.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }

        // The same UserQuery shape, with the second or third slot filled, is used by fetchTags,
        // fetchBookDetail and fetchUserData.
        UserQuery request = new UserQuery(((SessionManager) session).getSessionId(), null, null, FeatureFlags.normalize(""));
        ((ApiServices) api).userApi()
                .getNotifications(request)
                .subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callBackVoid));
    }

    /**
     * Fetches the files of bookId; VoidResultObserver gets refresh false and tag 1.
     */
    @Override
    public final void fetchBookFiles(int bookId, BookFilesCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }

        ((ApiServices) api).reviewApi()
                .getBookFiles(bookId)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new VoidResultObserver((ApiErrorHandler) this.helper, (Application) context, false, callback, 1));
    }

    /**
     * Uploads a file reference with the auth token and text for bookId, with no online check; the
     * call is wrapped with timed(MILLISECONDS) before scheduling, as in submitReport and
     * fetchVersion, and results use the tag pair 10 and 11.
     */
    @Override
    public final void uploadFile(int bookId, String text, String file, Callback callback) {
        ApiCall call = ((ApiServices) api).contentApi()
                .uploadFile(((SessionManager) session).getAuthToken(), text, bookId, file)
                .timed(TimeUnit.MILLISECONDS)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        ResponseConsumer onSuccess = new ResponseConsumer(10, callback);
        ResponseConsumer onError = new ResponseConsumer(11, callback);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Fetches chapters of bookId with a SessionItemRequest of session id and book id.
     */
    @Override
    public final void fetchChapters(int bookId, ActionCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        SessionItemRequest request = new SessionItemRequest(((SessionManager) session).getSessionId(), bookId);

        ((ApiServices) api).libraryApi()
                .getChapters(request)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Unregisters the device by sending only the session id; VoidResultObserver gets the
     * application context, refresh false and tag 7.
     */
    @Override
    public final void unregisterDevice(VoidCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }

        SessionBody body = new SessionBody(((SessionManager) session).getSessionId());
        ((ApiServices) api).userApi()
                .unregisterDevice(body)
                .subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread)
                .subscribe(new VoidResultObserver((ApiErrorHandler) helper, ((Application) context).getApplicationContext(), false, callback, 7));

    }

    /**
     * Sends the phone string to accountApi for verification after the offline guard.
     */
    @Override
    public final void verifyPhone(String phone, VerificationCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        ((ApiServices) api).accountApi()
                .verifyPhone(phone)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Sends a verification code request; unlike the other methods it builds the ResponseObserver
     * with only the error handler and context, then sets the callback and flags on its fields
     * before subscribing.
     */
    @Override
    public final void sendVerificationCode(VerificationRequest request, SimpleCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        ApiCall call = ((ApiServices) api).userApi()
                .sendVerificationCode(request)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        // The observer must be fully configured before subscribe is called, since responses can
        // arrive as soon as the subscription starts.
        ResponseObserver workItem = new ResponseObserver((ApiErrorHandler) helper, (Context) (Application) context);
        workItem.callback = callback;
        // showErrors is set true and silent false, which differ from whatever defaults the
        // two-argument constructor leaves.
        workItem.showErrors = true;
        workItem.silent = false;

        call.subscribe(workItem);
    }

    /**
     * Posts a review with the auth token, text, the int i and body; no online check, and the tag
     * pair is 22 and 23.
     */
    @Override
    public final void postReview(int i, String text, String body, ReviewCallback callback) {
        ApiCall call = ((ApiServices) api).accountApi()
                .postReview(((SessionManager) session).getAuthToken(), text, i, body)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        ResponseConsumer onSuccess = new ResponseConsumer(22, callback);
        ResponseConsumer onError = new ResponseConsumer(23, callback);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Fetches the wallet; AccountObserver receives this repository as well as the error handler
     * and context, as in fetchSubscription.
     */
    @Override
    public final void fetchWallet(WalletCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        // The AccountRequest carries the session id and device id with three nulls and the flag
        // true, but unlike sendFeedback no email.
        AccountRequest request = new AccountRequest(((SessionManager) session).getSessionId(), null, null, null, ((SessionManager) session).getDeviceId(), true);
        ((ApiServices) api).userApi()
                .getWallet(request)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new AccountObserver(this, (ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Fetches a subscription, sending the request's parentId as a separate first argument and the
     * whole request as the second.
     */
    @Override
    public final void fetchSubscription(RatingRequest subscriptionRequest, SubscriptionCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        ((ApiServices) api).reviewApi()
                .getSubscription(subscriptionRequest.parentId, subscriptionRequest)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new AccountObserver(this, (ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Submits a report through the report service provider with the auth token, description,
     * bookId and file; no online check, the call is timed in milliseconds, and results use the tag
     * pair 26 and 27.
     */
    @Override
    public final void submitReport(int bookId, String description, String file, ListCallback callback) {
        Object service = ((ServiceProvider) ((ApiServices) this.api).reportService).get();
        Intrinsics.checkNotNull(service, "get(...)");

        ApiCall call = ((ReportService) service).submitReport(((SessionManager) session).getAuthToken(), description, bookId, file)
                .timed(TimeUnit.MILLISECONDS)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        ResponseConsumer onSuccess = new ResponseConsumer(26, callback);
        ResponseConsumer onError = new ResponseConsumer(27, callback);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Sends the caller's request to authApi's getPurchaseHistory unchanged; no session data is
     * added and no online check is made.
     */
    @Override
    public final void fetchPurchaseHistory(PurchaseHistoryRequest request, StateCallback callback) {
        ApiCall call = ((ApiServices) api).authApi().getPurchaseHistory(request).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread);

        ResponseConsumer onSuccess = new ResponseConsumer(28, callback);
        ResponseConsumer onError = new ResponseConsumer(29, callback);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Checks a username; the session id travels in a SessionBody as the second argument.
     */
    @Override
    public final void checkUsername(String username, VerificationCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }

        ((ApiServices) api).accountApi()
                .checkUsername(username, new SessionBody(((SessionManager) session).getSessionId()))
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Fetches bookmarks for bookId with an empty first argument after the offline guard.
     */
    @Override
    public final void fetchBookmarks(int bookId, ListPageCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }

        ((ApiServices) api).reviewApi()
                .getBookmarks("", bookId)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Sends the caller's ProfileUpdate unchanged; VoidResultObserver gets the Application itself
     * rather than getApplicationContext(), refresh false and tag 0.
     */
    @Override
    public final void updateProfile(ProfileUpdate profileUpdate, VoidCallback callBackVoid) {
        if (!FeatureFlags.isOnline()) {
            callBackVoid.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        ((ApiServices) api).accountApi()
                .updateProfile(profileUpdate)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new VoidResultObserver((ApiErrorHandler) helper, (Application) context, false, callBackVoid, 0));
    }

    /**
     * Fetches library libraryId with a SessionItemRequest; VoidResultObserver gets tag 4.
     */
    @Override
    public final void fetchLibrary(int libraryId, ResultCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }

        SessionItemRequest body = new SessionItemRequest(((SessionManager) session).getSessionId(), libraryId);
        ((ApiServices) api).libraryApi()
                .getLibrary(body)
                .subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread)
                .subscribe(new VoidResultObserver((ApiErrorHandler) helper, ((Application) context).getApplicationContext(), false, callback, 4));
    }

    /**
     * Fetches settings with only the auth token and no online check; results use the tag pair 20
     * and 21.
     */
    @Override
    public final void fetchSettings(ActionListener listener) {
        ApiCall call = ((ApiServices) api).contentApi()
                .getSettings(((SessionManager) session).getAuthToken())
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        ResponseConsumer onSuccess = new ResponseConsumer(20, listener);
        ResponseConsumer onError = new ResponseConsumer(21, listener);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Sends nobat with a SessionBody of the session id to accountApi's login; signUp builds the
     * same pair for its own endpoint.
     */
    @Override
    public final void login(String nobat, LoginCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }

        ((ApiServices) api).accountApi()
                .login(nobat, new SessionBody(((SessionManager) session).getSessionId()))
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Sends a database dump through the dump service provider with no online check; results use
     * the tag pair 24 and 25.
     */
    @Override
    public final void dumpDB(DatabaseDump dump, Callback callback) {
        Object service = ((ServiceProvider) ((ApiServices) this.api).dumpService).get();
        Intrinsics.checkNotNull(service, "get(...)");

        // No schedulers are applied to this call
        ApiCall<ApiResponse<DumpResult>> call = ((DumpService) service).dump(dump);
        ResponseConsumer onSuccess = new ResponseConsumer(24, callback);
        ResponseConsumer onError = new ResponseConsumer(25, callback);
        // Evaluated only for its effect, as a null check on the returned call before subscribe.
        call.getClass();
        call.subscribe(new CallbackObserver(onSuccess, onError));
    }

    /**
     * Fetches tags for the trimmed query in the third UserQuery slot; a null query throws
     * NullPointerException before the request is built.
     */
    @Override
    public final void fetchTags(String query, QueryCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        UserQuery request = new UserQuery(((SessionManager) session).getSessionId(), null, query.trim(), FeatureFlags.normalize(""));

        ((ApiServices) api).userApi()
                .getTags(request)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Searches books with a SearchRequest of session id, a QueryOptions whose only non-null entry
     * is an empty string, the trimmed query and the device id.
     */
    @Override
    public final void searchBooks(String query, QueryCallback callBackVoid) {
        if (!FeatureFlags.isOnline()) {
            callBackVoid.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        SearchRequest searchRequest = new SearchRequest(((SessionManager) session).getSessionId(), new QueryOptions(null, null,
                null, "", null),
                query.trim(), ((SessionManager) session).getDeviceId());

        ((ApiServices) api).userApi()
                .searchBooks(searchRequest)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callBackVoid));
    }

    /**
     * Fetches a book's details with the trimmed bookId in the second UserQuery slot.
     */
    @Override
    public final void fetchBookDetail(String bookId, UserDataCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }

        UserQuery request = new UserQuery(((SessionManager) session).getSessionId(), bookId.trim(), null, FeatureFlags.normalize(""));
        ((ApiServices) api).userApi()
                .getBookDetail(request)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Fetches reading list listId with no online check; DataObserver gets tag 3.
     */
    @Override
    public final void fetchReadingList(int listId, ReadingListCallback callback) {
        ((ApiServices) api).bookApi()
                .getReadingList(listId)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new DataObserver((ApiErrorHandler) helper, ((Application) context).getApplicationContext(), callback, 3));
    }

    /**
     * Fetches suggestions for the trimmed query with a SuggestionRequest of session id and text.
     */
    @Override
    public final void fetchSuggestions(String query, VoidCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }

        SuggestionRequest request = new SuggestionRequest(((SessionManager) session).getSessionId(), query.trim());
        ((ApiServices) api).userApi()
                .getSuggestions(request)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new VoidResultObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Sends reading settings through the book info service provider; the refresh flag is passed on
     * to VoidResultObserver with tag 3.
     */
    @Override
    public final void updateReadingSettings(ReadingSettingsRequest request, boolean refresh, ResultCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }

        // Overwrites the caller's request.session with the current session id, as submitOrder
        // does.
        request.session = ((SessionManager) session).getSessionId();

        Object service = ((ServiceProvider) ((ApiServices) this.api).bookInfoService).get();
        Intrinsics.checkNotNull(service, "get(...)");
        ((BookInfoService) service).updateReadingSettings(request)
                .subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread)
                .subscribe(new VoidResultObserver((ApiErrorHandler) helper, ((Application) context).getApplicationContext(), refresh, callback, 3));

    }

    /**
     * Sends the caller's CoverRequest unchanged to bookApi after the offline guard.
     */
    @Override
    public final void fetchBookCover(CoverRequest request, SimpleCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        ((ApiServices) api).bookApi()
                .getBookCover(request).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Calls userApi's clearCache with no arguments and no online check; DataObserver gets tag 6.
     */
    @Override
    public final void clearCache(ActionListener listener) {
        ((ApiServices) api).userApi()
                .clearCache().subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new DataObserver((ApiErrorHandler) helper, ((Application) context).getApplicationContext(), listener, 6));
    }

    /**
     * Changes the password; pass1 goes into the first QueryOptions slot as given while pass2 is
     * trimmed, so surrounding spaces are kept in pass1 and removed from pass2.
     */
    @Override
    public final void changePassword(String pass1, String pass2, UserDataCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        PasswordChangeRequest request = new PasswordChangeRequest(((SessionManager) session).getSessionId(), new QueryOptions(pass1, null, null, null, null),
                pass2.trim(), ((SessionManager) session).getDeviceId());

        ((ApiServices) api).userApi()
                .changePassword(request)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Sends the caller's request for the latest books with no online check; DataObserver gets tag
     * 2.
     */
    @Override
    public final void fetchLatestBooks(LatestBooksRequest request, ListCallback callback) {
        ((ApiServices) api).bookApi()
                .getLatestBooks(request)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new DataObserver((ApiErrorHandler) helper, ((Application) context).getApplicationContext(), callback, 2));
    }

    /**
     * Fetches quotes, sending getAll as the id of a SessionItemRequest.
     */
    @Override
    public final void fetchQuotes(int getAll, ActionCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        SessionItemRequest request = new SessionItemRequest(((SessionManager) session).getSessionId(), getAll);

        ((ApiServices) api).libraryApi()
                .getQuotes(request)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Sends nobat with a SessionBody of the session id to accountApi's signUp, mirroring login.
     */
    @Override
    public final void signUp(String nobat, LoginCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        SessionBody body = new SessionBody(((SessionManager) session).getSessionId());

        ((ApiServices) api).accountApi()
                .signUp(nobat, body)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Fetches the books of authorId through bookApi after the offline guard.
     */
    @Override
    public final void fetchAuthorBooks(int authorId, SimpleCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        ((ApiServices) api).bookApi()
                .getAuthorBooks(authorId)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Fetches publisher publisherId with an empty first argument.
     */
    @Override
    public final void fetchPublisher(int publisherId, SimpleCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        ((ApiServices) api).reviewApi()
                .getPublisher("", publisherId).subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Fetches a coupon with the auth token, code and count; no online check, and ResultConsumer
     * tags 4 and 5 are used.
     */
    @Override
    public final void fetchCoupon(int count, String code, ReviewCallback callback) {
        ApiCall call = ((ApiServices) api).accountApi()
                .getCoupon(((SessionManager) session).getAuthToken(), code, count)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        ResultConsumer onSuccess = new ResultConsumer(4, callback);
        ResultConsumer onError = new ResultConsumer(5, callback);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Posts a rating that, unlike updateBookRating, also carries the int i and the caller's list;
     * text is trimmed, so null text throws first.
     */
    @Override
    public final void submitRating(int bookID, String text, float rate, int i, ArrayList arrayList, RequestCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        RatingRequest request = new RatingRequest(((SessionManager) session).getSessionId(), bookID, text.trim(), rate, i, arrayList);

        ((ApiServices) api).reviewApi()
                .postRating(request)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) this.helper, (Application) context, callback));
    }

    /**
     * Logs a fixed tag, then sends the event with no online check; SessionObserver receives this
     * repository and tag 0.
     */
    @Override
    public final void sendEvent(UpdateEvent event, EventCallback callback) {
        LogMaster.log("Communicator:keepUpdate");

        ((ApiServices) this.api).userApi()
                .sendEvent(event)
                .subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread)
                .subscribe(new SessionObserver(this, (ApiErrorHandler) helper, ((Application) context).getApplicationContext(), callback, 0));
    }

    /**
     * Starts a download of url and returns a DownloadHandle tied to the same DownloadProgress the
     * consumers report to, or null when offline or when encoding fails.
     */
    @Override
    public final DownloadHandle downloadFile(String url, DownloadCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return null;
        }

        String encodedUrl;
        try {
            encodedUrl = URLEncoder.encode(URLDecoder.decode(url, "UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // On UnsupportedEncodingException the callback fails with an empty message and no
            // request is sent.
            callback.onFailure("");
            return null;
        }
        // DownloadProgress is given this repository and the callback with tag 2; both consumers
        // and the returned handle share this one object.
        final DownloadProgress progressCallback = new DownloadProgress(2, this, callback);
        Object service = ((ServiceProvider) ((ApiServices) this.api).downloadService).get();
        Intrinsics.checkNotNull(service, "get(...)");

        ApiCall call = ((DownloadService) service).download(encodedUrl)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        // ApiConsumer tags 0 and 1 split success from error, each with this repository and the
        // shared progress object.
        ApiConsumer onSuccess = new ApiConsumer(0, this, progressCallback);
        ApiConsumer onError = new ApiConsumer(1, this, progressCallback);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);

        return new DownloadHandle(this, progressCallback);
    }


    /**
     * Fetches recent searches for page with an empty first argument.
     */
    @Override
    public final void fetchRecentSearches(int page, ActionCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        ((ApiServices) api).reviewApi()
                .getRecentSearches("", page)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Fetches discount discountId with an empty first argument.
     */
    @Override
    public final void fetchDiscount(int discountId, DiscountCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        ((ApiServices) api).reviewApi()
                .getDiscount("", discountId)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Fetches a book summary with session id and bookId, with no online check; VoidResultObserver
     * gets tag 6 and no refresh flag.
     */
    @Override
    public final void fetchBookSummary(String bookId, VoidCallback callback) {
        SummaryRequest body = new SummaryRequest(((SessionManager) session).getSessionId(), bookId);
        ((ApiServices) api).libraryApi()
                .getBookSummary(body)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new VoidResultObserver((ApiErrorHandler) helper, ((Application) context).getApplicationContext(), callback, 6));
    }

    /**
     * Sends an analytics event with the session id, an empty string, the fixed values 2 and 0,
     * then the four caller strings in order.
     */
    @Override
    public final void sendAnalytics(String first, String second, String third, String fourth, RequestCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(((SessionManager) session).getSessionId(), "", 2, 0, first, second, third, fourth);
        ((ApiServices) api).userApi()
                .sendAnalytics(analyticsEvent)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) this.helper, (Application) context, callback));
    }

    /**
     * Fetches user books for fileID and pageId with the auth token and the constant 18; tags are 6
     * and 7.
     */
    @Override
    public final void fetchUserBooks(int fileID, int pageId, ActionListener onPerformAction) {
        ApiCall call = ((ApiServices) api).contentApi()
                .getUserBooks(fileID, ((SessionManager) session).getAuthToken(), pageId, 18)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        ResponseConsumer onSuccess = new ResponseConsumer(6, onPerformAction);
        ResponseConsumer onError = new ResponseConsumer(7, onPerformAction);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Fetches a book preview with text, the auth token, file and bookId in that order; no online
     * check, and tags are 0 and 1.
     */
    @Override
    public final void fetchBookPreview(int bookId, String text, String file, ActionListener listener) {
        ApiCall call = ((ApiServices) api).accountApi()
                .getBookPreview(text, ((SessionManager) session).getAuthToken(), file, bookId)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        ResponseConsumer onSuccess = new ResponseConsumer(0, listener);
        ResponseConsumer onError = new ResponseConsumer(1, listener);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Sends the caller's PaymentRequest unchanged to accountApi after the offline guard.
     */
    @Override
    public final void fetchPayment(PaymentRequest request, SimpleCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        ((ApiServices) api).accountApi()
                .getPayment(request)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Subscribes to a plan through the comment service provider with no online check; DataObserver
     * gets tag 1.
     */
    @Override
    public final void subscribePlan(PlanRequest planRequest, PurchaseResultCallback callback) {
        Object service = ((ServiceProvider) ((ApiServices) this.api).commentService).get();
        Intrinsics.checkNotNull(service, "get(...)");

        ((CommentService) service).subscribePlan(planRequest)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new DataObserver((ApiErrorHandler) helper, ((Application) context).getApplicationContext(), callback, 1));

    }

    /**
     * Fetches user data with a UserQuery holding only the session id and the normalized empty
     * string.
     */
    @Override
    public final void fetchUserData(UserDataCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }

        ((ApiServices) api).userApi()
                .getUserData(new UserQuery(((SessionManager) session).getSessionId(), null, null, FeatureFlags.normalize("")))
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Fetches banners through the banner service provider with no online check; ResultConsumer
     * tags are 14 and 15.
     */
    @Override
    public final void fetchBanner(ListCallback callback) {
        Object service = ((ServiceProvider) ((ApiServices) this.api).bannerService).get();
        Intrinsics.checkNotNull(service, "get(...)");

        // No schedulers are applied to this call
        ApiCall<ApiResponse<List<BannerItem>>> call = ((BannerService) service).getBanners();
        ResultConsumer onSuccess = new ResultConsumer(14, callback);
        ResultConsumer onError = new ResultConsumer(15, callback);
        // A null check on the returned call before subscribe, as in dumpDB.
        call.getClass();
        call.subscribe(new CallbackObserver(onSuccess, onError));
    }


    /**
     * Sends the caller's BookshelfRequest unchanged after the offline guard.
     */
    @Override
    public final void fetchBookshelf(BookshelfRequest request, BookshelfCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        ((ApiServices) api).bookApi()
                .getBookshelf(request)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Fetches recommendations through their own service provider with no online check;
     * ResponseConsumer tags are 4 and 5.
     */
    @Override
    public final void fetchRecommendations(ActionListener listener) {
        Object service = ((ServiceProvider) ((ApiServices) this.api).recommendationService).get();
        Intrinsics.checkNotNull(service, "get(...)");

        ApiCall call = ((RecommendationService) service).getRecommendations()
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        ResponseConsumer onSuccess = new ResponseConsumer(4, listener);
        ResponseConsumer onError = new ResponseConsumer(5, listener);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Renders a page to styled text and measures it into a StaticLayout at the configured width.
     * The layout-builder role is required: api must be the TextPaint and session the LayoutConfig.
     */
    public final PageLayout buildLayout(Page page, TextRenderer renderer) {
        SpannableStringBuilder spanned = renderer.render(page);
        // A chapter's last page gets a newline and a zero-width space, which adds one more
        // laid-out line holding an invisible character at the end of the chapter.
        if (page.isChapterEnd()) {
            SpannableStringBuilder htmlBuilder = new SpannableStringBuilder(spanned);
            htmlBuilder.append("\n\u200b");
            spanned = htmlBuilder;
        } else if (spanned.length() == 0) {
            SpannableStringBuilder paddedBuilder = new SpannableStringBuilder(spanned);
            paddedBuilder.append(" ");
            spanned = paddedBuilder;
        }

        // Line spacing is multiplier 1.0 plus LayoutConfig.lineSpacing added per line; includePad
        // false leaves out the font's extra top and bottom padding.
        StaticLayout layout = new StaticLayout(spanned,
                (TextPaint) api, ((LayoutConfig) session).width,
                Layout.Alignment.ALIGN_NORMAL, 1.0F, ((LayoutConfig) session).lineSpacing, false);

        PageLayout item = new PageLayout();
        item.page = page;
        item.layout = layout;
        // The result keeps the page, its layout, its index and the exact text measured, including
        // any appended padding.
        item.index = page.getIndex();
        item.text = spanned;
        return item;
    }

    /**
     * Turns a TransportEvent into an internal event and queues its delivery on the runtime's
     * executor. This instance's context, api, session and helper must hold a non-null
     * DeliveryContext, transport name, transformer and encoding, or a NullPointerException names
     * the first one missing; cache must hold the EventRuntime.
     */
    @Override
    public final void schedule(TransportEvent event, ScheduleCallback callback) {
        EventSink scheduler = (EventSink) this.cache;
        // A type-1 instance used only as a temporary holder, so the validated values can be read
        // back below under their expected types.
        ApiRepositoryImpl builder = new ApiRepositoryImpl(1);
        DeliveryContext context = (DeliveryContext) this.context;
        if (context == null) {
            throw new NullPointerException("Null transportContext");
        } else {
            builder.context = context;
            builder.helper = event;
            String transportName = (String) this.api;
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            } else {
                builder.api = transportName;
                PayloadTransformer transformer = (PayloadTransformer) this.session;
                if (transformer == null) {
                    throw new NullPointerException("Null transformer");
                } else {
                    builder.session = transformer;
                    PayloadEncoding encoding = (PayloadEncoding) this.helper;
                    if (encoding == null) {
                        throw new NullPointerException("Null encoding");
                    } else {
                        builder.cache = encoding;
                        String missing = "";
                        if (builder.cache == null) {
                            missing = missing + " encoding";
                        }

                        if (!missing.isEmpty()) {
                            throw new IllegalStateException("Missing required properties:" + missing);
                        } else {
                            DeliveryContext abstractContext = (DeliveryContext) builder.context;
                            String abstractTransportName = (String) builder.api;
                            TransportEvent abstractEvent = (TransportEvent) builder.helper;
                            PayloadTransformer abstractTransformer = (PayloadTransformer) builder.session;
                            PayloadEncoding abstractEncoding = (PayloadEncoding) builder.cache;
                            // The event must be a SimpleEvent and the context a
                            // SimpleDeliveryContext, or the casts fail; the event's priority is
                            // copied into the new delivery context.
                            EventRuntime runtime = (EventRuntime) scheduler;
                            SimpleEvent simpleEvent = (SimpleEvent) abstractEvent;
                            EventPriority priority = simpleEvent.priority;
                            abstractContext.getClass();
                            // The delivery context is rebuilt from the original's backend name and
                            // extras with the event's priority, so the original context object is
                            // not changed.
                            DeliveryContextBuilder contextBuilder = DeliveryContext.builder();
                            SimpleDeliveryContext simpleContext = (SimpleDeliveryContext) abstractContext;
                            contextBuilder.setBackendName(simpleContext.backendName);
                            contextBuilder.setPriority(priority);
                            contextBuilder.extras = simpleContext.extras;
                            SimpleDeliveryContext deliveryContext = contextBuilder.build();
                            InternalEventBuilder eventBuilder = new InternalEventBuilder();
                            // Each internal event starts with a new empty metadata map.
                            eventBuilder.metadata = new HashMap<>();
                            // Two timestamps are taken from the runtime: one from its event clock
                            // and one from its uptime clock.
                            eventBuilder.eventMillis = ((TimeSource) runtime.eventClock).getTime();
                            eventBuilder.uptimeMillis = ((TimeSource) runtime.uptimeClock).getTime();
                            if (abstractTransportName == null) {
                                throw new NullPointerException("Null transportName");
                            } else {
                                eventBuilder.transportName = abstractTransportName;
                                // The payload is turned into bytes by the transformer and stored
                                // together with the encoding; the transformer's result must be a
                                // byte[] or the cast fails.
                                eventBuilder.encodedPayload = new EncodedData(abstractEncoding, (byte[]) abstractTransformer.apply(simpleEvent.payload));
                                eventBuilder.code = null;
                                InternalEvent internalEvent = eventBuilder.build();
                                DeliveryScheduler workScheduler = (DeliveryScheduler) runtime.scheduler;
                                workScheduler.getClass();
                                Executor executor = workScheduler.executor;
                                // The task gets the scheduler, the rebuilt context, the callback
                                // and the event; delivery happens on the executor's thread after
                                // schedule returns.
                                ScheduleTask task = new ScheduleTask(workScheduler, deliveryContext, callback, internalEvent);
                                executor.execute(task);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Schedules with a no-op callback, so the caller learns nothing about the outcome.
     */
    @Override
    public final void send(TransportEvent request) {
        this.schedule(request, AppHelpers.noOpScheduleCallback);
    }

    /**
     * Sends code to accountApi's submitCode after the offline guard.
     */
    @Override
    public final void submitCode(String code, EventCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        ((ApiServices) api).accountApi()
                .submitCode(code)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));
    }

    /**
     * Fetches history with the auth token, bookId, text and page; no online check, and
     * ResultConsumer tags are 0 and 1.
     */
    @Override
    public final void fetchHistory(int bookId, String text, int page, ReviewCallback callback) {
        ApiCall call = ((ApiServices) api).accountApi()
                .getHistory(((SessionManager) session).getAuthToken(), bookId, text, page)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        ResultConsumer onSuccess = new ResultConsumer(0, callback);
        ResultConsumer onError = new ResultConsumer(1, callback);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Only a type-4 instance returns something other than Object's default; it returns the name
     * held in cache. Example: an instance built from "serif" and a typeface prints "serif".
     */
    @Override
    public final String toString() {
        switch (type) {
            case 0:
                return super.toString();
            case 1:
                return super.toString();
            case 2:
                return super.toString();
            case 3:
                return super.toString();
            case 4:
                // The name in cache can be null only if null was passed to the constructor, in
                // which case toString returns null.
                return (String) cache;
            default:
                return super.toString();
        }
    }

    /**
     * Calls authApi's getState with no online check; ResultConsumer tags are 12 and 13.
     */
    @Override
    public final void fetchAds(StateCallback callback) {
        ApiCall call = ((ApiServices) api).authApi().getState().subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread);

        ResultConsumer onSuccess = new ResultConsumer(12, callback);
        ResultConsumer onError = new ResultConsumer(13, callback);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Sends fileID and fileUri with the session id in a three-argument SessionItemRequest after
     * the offline guard.
     */
    @Override
    public final void updateProfilePhoto(int fileID, String fileUri, ActionCallback callback) {
        if (!FeatureFlags.isOnline()) {
            callback.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }
        SessionItemRequest body = new SessionItemRequest(((SessionManager) session).getSessionId(), fileID, fileUri);

        ((ApiServices) api).libraryApi()
                .updateProfilePhoto(body)
                .subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread)
                .subscribe(new ResponseObserver((ApiErrorHandler) helper, (Application) context, callback));

    }

    /**
     * Fetches a translation with bookId, the auth token and text; no online check, and tags are 18
     * and 19.
     */
    @Override
    public final void fetchTranslation(int bookId, String text, Callback callback) {
        ApiCall call = ((ApiServices) api).contentApi()
                .getTranslation(bookId, ((SessionManager) session).getAuthToken(), text)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        ResponseConsumer onSuccess = new ResponseConsumer(18, callback);
        ResponseConsumer onError = new ResponseConsumer(19, callback);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Fetches a version through the report service provider with the auth token, text, bookId and
     * file; the call is timed in milliseconds and tags are 14 and 15.
     */
    @Override
    public final void fetchVersion(int bookId, String text, String file, VersionCallback callback) {
        Object service = ((ServiceProvider) ((ApiServices) this.api).reportService).get();
        Intrinsics.checkNotNull(service, "get(...)");

        ApiCall call = ((ReportService) service).getVersion(((SessionManager) session).getAuthToken(), text, bookId, file)
                .timed(TimeUnit.MILLISECONDS)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        ResponseConsumer onSuccess = new ResponseConsumer(14, callback);
        ResponseConsumer onError = new ResponseConsumer(15, callback);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Builds the layout of the page after the given one; returns null when the current page has no
     * next-page id (-1) or the tracker cannot find it. It mirrors relayoutPage with the next page
     * in place of the previous one.
     */
    public final PageLayout relayoutPageCached(PageLayout item) {
        AnalyticsTracker tracker = (AnalyticsTracker) this.context;
        Page current = item.page;
        Page page;
        if (current.getNextPageId() != -1L) {
            page = tracker.findPage(current.getNextPageId(), current.chapterIndex, current.offset);
        } else {
            page = null;
        }
        if (page == null)
            return null;

        return buildLayout(page, (TextRenderer) helper);
    }

    /**
     * Fetches a campaign with the auth token, bookId, text and i; no online check, and
     * ResultConsumer tags are 6 and 7.
     */
    @Override
    public final void fetchCampaign(int bookId, String text, int i, ReviewCallback callback) {
        ApiCall call = ((ApiServices) api).accountApi()
                .getCampaign(((SessionManager) session).getAuthToken(), bookId, text, i)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        ResultConsumer onSuccess = new ResultConsumer(6, callback);
        ResultConsumer onError = new ResultConsumer(7, callback);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Returns the native text for fileID, loading the shared StringVector from Epub.instance on
     * first use and reusing it afterwards; this is what prepares cache for hasMorePages.
     */
    public final String readEpubText(int fileID) {
        // The vector is fetched only while cache is null, so later calls do not ask the engine
        // again; two threads calling at once on a cold cache may each fetch it.
        if ((StringVector) this.cache == null) {
            this.cache = Epub.instance.getStringVector();
        }

        StringVector items = (StringVector) this.cache;
        // A native call on the vector's pointer with fileID; the Java vector object is passed too
        // so it stays reachable during the call.
        return native_libsJNI.F1343dc074d3256965e09c62a562c53fc(items.swigCPtr, items, fileID);
    }

    /**
     * Fetches article articleId with session id, with no online check; ResponseConsumer tags are
     * 16 and 17.
     */
    @Override
    public final void fetchArticle(int articleId, ActionListener listener) {
        ArticleRequest body = new ArticleRequest(((SessionManager) session).getSessionId(), articleId);
        ApiCall call = ((ApiServices) api).libraryApi()
                .getArticle(body).subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread);

        ResponseConsumer onSuccess = new ResponseConsumer(16, listener);
        ResponseConsumer onError = new ResponseConsumer(17, listener);

        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        call.subscribe(observer);
    }

    /**
     * Sends the caller's request to authApi's getPublicProfile after the offline guard;
     * VoidResultObserver gets tag 2.
     */
    @Override
    public final void fetchPublicProfile(PublicProfileRequest publicProfileRequest, VoidCallback callBackVoid) {
        if (!FeatureFlags.isOnline()) {
            callBackVoid.onFailure(((Application) context).getResources().getString(2131952498));
            return;
        }

        ((ApiServices) api).authApi()
                .getPublicProfile(publicProfileRequest)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread)
                .subscribe(new VoidResultObserver((ApiErrorHandler) helper, (Application) context, callBackVoid, 2));
    }

    /**
     * Builds the type-6 page layout role: the tracker finds neighbouring pages, the paint and
     * LayoutConfig measure them, and a new HtmlTextRenderer stored in helper turns pages into
     * styled text.
     */
    public ApiRepositoryImpl(AnalyticsTracker tracker, TextPaint paint, LayoutConfig config) {
        type = 6;
        this.context = tracker;
        this.api = paint;
        this.session = config;
        // The renderer gets its own tag handler and image getter and shares the same LayoutConfig
        // as the layouts, so rendering and measuring agree on dimensions.
        HtmlTextRenderer renderer = new HtmlTextRenderer();
        renderer.tagHandler = new SpanTagHandler(6);
        renderer.imageGetter = new PageImageGetter(1);
        renderer.config = config;
        helper = renderer;
    }

    /**
     * Stores all five role fields and the type as given, with no checks; the repository and
     * scheduling roles depend on the caller passing objects of the types their casts expect.
     */
    public ApiRepositoryImpl(Object context, Object api, Object helper, Object session, Object cache, int type) {
        this.type = type;
        this.context = context;
        this.api = api;
        this.helper = helper;
        this.session = session;
        this.cache = cache;
    }

    /**
     * Builds the type-0 token holder with no current token, the in-progress flag cleared and the
     * last refresh at epoch 0, so the first refreshPermissions after a token is set is not
     * skipped.
     */
    public ApiRepositoryImpl(LocalBroadcastManager localBroadcastManager, TokenCache tokenCache) {
        type = 0;
        session = new AtomicBoolean(false);
        cache = new Date(0L);
        // Throws at construction if the broadcast manager is null, rather than later when a token
        // change is broadcast.
        Intrinsics.checkNotNullParameter(localBroadcastManager, "localBroadcastManager");
        this.context = localBroadcastManager;
        this.api = tokenCache;
    }

    /**
     * Builds the type-4 pair; the name goes in cache so that toString can return it, and the
     * typeface goes in context.
     */
    public ApiRepositoryImpl(String name, Typeface typeface) {
        type = 4;
        this.cache = name;
        this.context = typeface;
    }

}
