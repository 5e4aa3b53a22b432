/*
 * Collects the app's service interfaces behind one object. The constructor receives a Dagger Lazy
 * handle for each service and stores it, and each accessor calls get() on its handle, so a service
 * is only built when it is first asked for. Several fields are second names for the same Lazy
 * object, so both names yield one shared service. The one piece of mutable state is the shared
 * SessionHeaderInterceptor: setHeaders and Session.setToken write their values into its fields.
 */
package ir.privazo.apiprovider;

import dagger.Lazy;

import javax.inject.Inject;

import okhttp3.Interceptor;

import unnamed.ApiProvider;
import unnamed.AuthApi;
import unnamed.AvatarService;
import unnamed.BookService;
import unnamed.CheckInService;
import unnamed.CommentsService;
import unnamed.CoreService;
import unnamed.HighlightService;
import unnamed.HotPhraseService;
import unnamed.InAppPurchaseService;
import unnamed.InvitationService;
import unnamed.LibraryCategoryService;
import unnamed.LibraryService;
import unnamed.LoginService;
import unnamed.OldReviewService;
import unnamed.OrderService;
import unnamed.PayService;
import unnamed.PostService;
import unnamed.PrivazoService;
import unnamed.ProfileService;
import unnamed.QuoteService;
import unnamed.ReadingTimeService;
import unnamed.RecommendationFeedbackService;
import unnamed.ReviewService;
import unnamed.SearchDefaultService;
import unnamed.SessionHeaderInterceptor;
import unnamed.ShelfService;
import unnamed.StoreService;
import unnamed.TraceService;

/**
 * Hands out the app's Retrofit services. Each is created lazily on first use (the Lazy handles
 * come from the DI graph), and the session header interceptor they all share is kept here so the
 * session and app headers can be changed after login.
 */
public class ApiProviderImpl implements ApiProvider {

    /**
     * This is the same object the DI graph binds as Interceptor, cast in the constructor.
     * ApiConfigModule provides that interceptor as a singleton and adds it to the session OkHttp
     * clients, so values written here land on the instance those clients hold.
     */
    public final SessionHeaderInterceptor sessionInterceptor;
    /** The signed-in session's access token; cleared ("") on logout. */
    public final Session session = new Session();

    /** The access token holder (its token is kept on SessionHeaderInterceptor too). */
    public final class Session {
        /**
         * Only setToken changes this field here, and setToken writes the same value to
         * sessionInterceptor.token, so the two stay equal when the token is updated through that
         * method.
         */
        public String token = "";

        /**
         * Session is an inner (non-static) class, so it reaches the enclosing provider's
         * sessionInterceptor. That field is assigned in the constructor body, after the session
         * field initializer has already created this Session, so setToken must only be called once
         * construction has finished.
         */
        public void setToken(String token) {
            this.token = token;
            sessionInterceptor.token = token;
        }
    }
    /** The same interceptor (the name some callers use). */
    public final SessionHeaderInterceptor sessionHeaderInterceptor;

    /**
     * Dagger's Lazy builds its value on the first get() and returns that same value on later
     * calls. Each accessor below therefore never creates its service twice through the same
     * handle.
     */
    public final Lazy<BookService> bookService;
    public final Lazy<StoreService> storeService;
    public final Lazy<CheckInService> checkInService;
    public final Lazy<CoreService> coreService;
    public final Lazy<HighlightService> highLightService;
    public final Lazy<HotPhraseService> hotPhraseService;
    public final Lazy<LibraryService> libraryService;
    public final Lazy<OrderService> orderService;
    public final Lazy<PayService> payService;
    public final Lazy<PostService> postService;
    public final Lazy<LoginService> loginService;
    public final Lazy<QuoteService> quoteService;
    public final Lazy<ReviewService> reviewService;
    public final Lazy<OldReviewService> oldReviewService;
    public final Lazy<CommentsService> commentsService;
    public final Lazy<PrivazoService> privazoService;
    public final Lazy<TraceService> traceService;
    public final Lazy<LibraryCategoryService> libraryCategoryService;
    public final Lazy<ShelfService> shelfService;
    public final Lazy<InvitationService> invitationService;
    public final Lazy<InAppPurchaseService> inAppPurchaseService;
    public final Lazy<ReadingTimeService> readingTimeService;
    public final Lazy<AvatarService> avatarService;
    public final Lazy<ProfileService> profileService;
    public final Lazy<SearchDefaultService> searchDefaultService;
    public final Lazy<RecommendationFeedbackService> recommendationFeedbackService;
    public final Lazy<AuthApi> authApi;

    /** The services under the names ApiRepository uses for them. */
    public final Lazy<BookService> readerService;
    /**
     * These fields hold the very same Lazy objects as the fields above, because the constructor
     * assigns them from the same parameters. For example, purchaseService.get() and
     * inAppPurchaseService.get() return one instance, and topChartsService and bannerService both
     * share storeService's handle.
     */
    public final Lazy<InAppPurchaseService> purchaseService;
    public final Lazy<ProfileService> followService;
    public final Lazy<StoreService> topChartsService;
    public final Lazy<StoreService> bannerService;
    public final Lazy<TraceService> dumpService;
    public final Lazy<PrivazoService> lookupService;

    /**
     * The constructor stores every handle without calling get(), so building this provider creates
     * no service. The first parameter is cast to SessionHeaderInterceptor, so binding Interceptor
     * to any other class throws ClassCastException here.
     */
    @Inject
    public ApiProviderImpl(Interceptor interceptor, Lazy<BookService> bookService, Lazy<StoreService> storeService,
                           Lazy<CheckInService> checkInService, Lazy<CoreService> coreService,
                           Lazy<HighlightService> highLightService, Lazy<HotPhraseService> hotPhraseService,
                           Lazy<LibraryService> libraryService, Lazy<OrderService> orderService, Lazy<PayService> payService,
                           Lazy<PostService> postService, Lazy<LoginService> loginService, Lazy<QuoteService> quoteService,
                           Lazy<ReviewService> reviewService, Lazy<OldReviewService> oldReviewService,
                           Lazy<CommentsService> commentsService, Lazy<PrivazoService> privazoService,
                           Lazy<TraceService> traceService, Lazy<LibraryCategoryService> libraryCategoryService,
                           Lazy<ShelfService> shelfService, Lazy<InvitationService> invitationService,
                           Lazy<InAppPurchaseService> inAppPurchaseService, Lazy<ReadingTimeService> readingTimeService,
                           Lazy<AvatarService> avatarService, Lazy<ProfileService> profileService,
                           Lazy<SearchDefaultService> searchDefaultService,
                           Lazy<RecommendationFeedbackService> recommendationFeedbackService,
                           Lazy<AuthApi> authApi) {
        this.sessionInterceptor = (SessionHeaderInterceptor) interceptor;
        // Both interceptor fields reference one object, so a write through either name changes the
        // same fields.
        this.sessionHeaderInterceptor = this.sessionInterceptor;
        this.bookService = bookService;
        this.storeService = storeService;
        this.checkInService = checkInService;
        this.coreService = coreService;
        this.highLightService = highLightService;
        this.hotPhraseService = hotPhraseService;
        this.libraryService = libraryService;
        this.orderService = orderService;
        this.payService = payService;
        this.postService = postService;
        this.loginService = loginService;
        this.quoteService = quoteService;
        this.reviewService = reviewService;
        this.oldReviewService = oldReviewService;
        this.commentsService = commentsService;
        this.privazoService = privazoService;
        this.traceService = traceService;
        this.libraryCategoryService = libraryCategoryService;
        this.shelfService = shelfService;
        this.invitationService = invitationService;
        this.inAppPurchaseService = inAppPurchaseService;
        this.readingTimeService = readingTimeService;
        this.avatarService = avatarService;
        this.profileService = profileService;
        this.searchDefaultService = searchDefaultService;
        this.recommendationFeedbackService = recommendationFeedbackService;
        this.authApi = authApi;
        // Each alias copies a constructor parameter, not a freshly created Lazy, which is what
        // makes the aliases share cached instances.
        this.readerService = bookService;
        this.purchaseService = inAppPurchaseService;
        this.followService = profileService;
        this.topChartsService = storeService;
        this.bannerService = storeService;
        this.dumpService = traceService;
        this.lookupService = privazoService;
    }

    /** Sets the app and session headers every request carries. */
    public final void setHeaders(Object appVersion, String appVersionName, String appName, String session) {
        // String.valueOf accepts any object. An Integer 412 becomes "412", and a null appVersion
        // becomes the text "null" rather than a null field.
        sessionInterceptor.appVersion = String.valueOf(appVersion);
        sessionInterceptor.appVersionName = appVersionName;
        sessionInterceptor.appName = appName;
        // This session header value is a separate field from the token that Session.setToken
        // writes.
        sessionInterceptor.session = session;
    }

    /**
     * Passes all four arguments unchanged to setHeaders, so the two method names have the same
     * effect.
     */
    public final void updateSessionHeaders(Object appVersion, String appVersionName, String appName, String session) {
        setHeaders(appVersion, appVersionName, appName, session);
    }

    @Override
    public AuthApi getAuthApi() {
        return authApi.get();
    }

    /**
     * Returns the PostService handle's value; the first call creates it.
     */
    public final PostService accountApi() {
        return postService.get();
    }

    /**
     * Returns the StoreService instance, the same object that topChartsService and bannerService
     * yield.
     */
    public final StoreService contentApi() {
        return storeService.get();
    }

    /**
     * Returns the BookService instance, the same object that readerService yields.
     */
    public final BookService bookApi() {
        return bookService.get();
    }

    /**
     * Returns the ReviewService handle's value, not the one from oldReviewService.
     */
    public final ReviewService reviewApi() {
        return reviewService.get();
    }

    /**
     * Returns the CommentsService handle's value.
     */
    public final CommentsService socialApi() {
        return commentsService.get();
    }

    /**
     * Returns the CheckInService handle's value.
     */
    public final CheckInService checkInApi() {
        return checkInService.get();
    }

    /**
     * Returns the HighlightService handle's value.
     */
    public final HighlightService syncApi() {
        return highLightService.get();
    }

    /**
     * Returns the ReadingTimeService handle's value.
     */
    public final ReadingTimeService getDeskApi() {
        return readingTimeService.get();
    }
}
