/*
 * Turns Retrofit instances into service implementations for the app-wide singleton component: each
 * provider takes one Retrofit and returns an object for its interface. All but the comments
 * provider pass the interface class straight to retrofit.create. That one copies the Retrofit with
 * newBuilder, adds an RxJava2 call adapter factory and creates the service from the copy. With
 * @Singleton the component keeps one object per binding, and factories such as
 * ApiServiceModule_AuthApiFactory call these methods and reject a null result.
 */
package ir.privazo.apiprovider.di;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import retrofit2.Retrofit;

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
import unnamed.NewBookService;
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
import unnamed.SearchService;
import unnamed.ShelfService;
import unnamed.StoreService;
import unnamed.TraceService;

/** Creates each Retrofit service from its client of ApiRetrofitModule. */
@dagger.Module
@InstallIn(SingletonComponent.class)
public class ApiServiceModule {

    /** The registration and login API (v4/auth, v4/profile), on the login client. */
    @Provides @Singleton
    public AuthApi authApi(Retrofit retrofit) {
        // retrofit.create returns a dynamic proxy whose calls use the base URL, client, converters
        // and call adapters of the Retrofit passed in. So the Retrofit the component binds decides
        // both the server and which return types work. A class that is not an interface makes it
        // throw IllegalArgumentException.
        return retrofit.create(AuthApi.class);
    }

    @Provides @Singleton
    public AvatarService avatarService(Retrofit retrofit) {
        return retrofit.create(AvatarService.class);
    }

    /**
     * The return type is the binding key, so a second provider returning BookService anywhere in
     * the component would be a duplicate binding error.
     */
    @Provides @Singleton
    public BookService bookService(Retrofit retrofit) {
        return retrofit.create(BookService.class);
    }

    @Provides @Singleton
    public CheckInService checkInService(Retrofit retrofit) {
        return retrofit.create(CheckInService.class);
    }

    @Provides @Singleton
    public CoreService coreService(Retrofit retrofit) {
        return retrofit.create(CoreService.class);
    }

    @Provides @Singleton
    public HighlightService highLightService(Retrofit retrofit) {
        return retrofit.create(HighlightService.class);
    }

    @Provides @Singleton
    public HotPhraseService hotPhraseService(Retrofit retrofit) {
        return retrofit.create(HotPhraseService.class);
    }

    @Provides @Singleton
    public InAppPurchaseService inAppPurchaseService(Retrofit retrofit) {
        return retrofit.create(InAppPurchaseService.class);
    }

    @Provides @Singleton
    public InvitationService invitationService(Retrofit retrofit) {
        return retrofit.create(InvitationService.class);
    }

    @Provides @Singleton
    public LibraryCategoryService libraryCategoryService(Retrofit retrofit) {
        return retrofit.create(LibraryCategoryService.class);
    }

    @Provides @Singleton
    public LibraryService libraryService(Retrofit retrofit) {
        return retrofit.create(LibraryService.class);
    }

    @Provides @Singleton
    public LoginService loginService(Retrofit retrofit) {
        return retrofit.create(LoginService.class);
    }

    @Provides @Singleton
    public OrderService orderService(Retrofit retrofit) {
        return retrofit.create(OrderService.class);
    }

    @Provides @Singleton
    public PayService payService(Retrofit retrofit) {
        return retrofit.create(PayService.class);
    }

    @Provides @Singleton
    public PostService postService(Retrofit retrofit) {
        return retrofit.create(PostService.class);
    }

    @Provides @Singleton
    public PrivazoService privazoService(Retrofit retrofit) {
        return retrofit.create(PrivazoService.class);
    }

    @Provides @Singleton
    public ProfileService profileService(Retrofit retrofit) {
        return retrofit.create(ProfileService.class);
    }

    /**
     * newBuilder copies the given Retrofit's base URL, client and converters into a new builder,
     * so only the added adapter differs; the copy is built here and used for this one service.
     * RxJava2CallAdapterFactory.create makes Observables that run the request on the subscribing
     * thread, so callers choose the scheduler with subscribeOn.
     */
    @Provides @Singleton
    public CommentsService provideCommentsService(Retrofit retrofit) {
        // The comments Retrofit has no call adapter (its first-commit service was suspend calls); this service's calls are Observables.
        return retrofit.newBuilder().addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).build().create(CommentsService.class);
    }

    @Provides @Singleton
    public NewBookService provideNewBookService(Retrofit retrofit) {
        return retrofit.create(NewBookService.class);
    }

    @Provides @Singleton
    public OldReviewService provideOldReviewService(Retrofit retrofit) {
        return retrofit.create(OldReviewService.class);
    }

    /**
     * Both review interfaces are created from whatever Retrofit is bound for this parameter, and
     * their paths resolve against its base URL.
     */
    @Provides @Singleton
    public ReviewService provideReviewService(Retrofit retrofit) {
        return retrofit.create(ReviewService.class);
    }

    @Provides @Singleton
    public QuoteService quoteService(Retrofit retrofit) {
        return retrofit.create(QuoteService.class);
    }

    @Provides @Singleton
    public ReadingTimeService readingTimeService(Retrofit retrofit) {
        return retrofit.create(ReadingTimeService.class);
    }

    @Provides @Singleton
    public RecommendationFeedbackService recommendationFeedbackService(Retrofit retrofit) {
        return retrofit.create(RecommendationFeedbackService.class);
    }

    @Provides @Singleton
    public SearchDefaultService searchDefaultService(Retrofit retrofit) {
        return retrofit.create(SearchDefaultService.class);
    }

    @Provides @Singleton
    public SearchService searchService(Retrofit retrofit) {
        return retrofit.create(SearchService.class);
    }

    @Provides @Singleton
    public ShelfService shelfService(Retrofit retrofit) {
        return retrofit.create(ShelfService.class);
    }

    @Provides @Singleton
    public StoreService storeService(Retrofit retrofit) {
        return retrofit.create(StoreService.class);
    }

    /**
     * Adding a service means another method of this same shape, returning the new interface type.
     */
    @Provides @Singleton
    public TraceService traceService(Retrofit retrofit) {
        return retrofit.create(TraceService.class);
    }
}
