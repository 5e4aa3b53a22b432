/*
 * Builds one singleton Retrofit per service qualifier for the Hilt singleton component, and every
 * one of them runs on the OkHttpClient bound under the session qualifier. Each provider obtains a
 * builder, gives it a base URL, and in most cases adds the RxJava2 call adapter and the Gson
 * converter, then attaches the session client and builds. A base comes from one of three places:
 * an ApiUrl getter paired with a slash, a fixed address passed through ApiUrl.local, or, for the
 * pay client, the ApiUrl held by the SessionHeaderInterceptor. Several qualifiers share a base,
 * but each still yields its own Retrofit object, so services are told apart by qualifier and not
 * by address.
 */
package ir.privazo.apiprovider.di;

import android.app.Application;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier;
import ir.privazo.apiprovider.qualifiers.services.*;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.RetrofitBuilders;
import unnamed.SessionHeaderInterceptor;

@dagger.Module
@InstallIn(SingletonComponent.class)
public final class ApiRetrofitModule {

    /**
     * Builds a bare client on the article web-view base with no call adapter or converter. Service
     * interfaces on it are therefore limited to what Retrofit's built-in converters and default
     * call adapter accept, such as Call<ResponseBody>.
     */
    @Provides
    @Singleton
    @ArticleServiceQualifier
    public Retrofit articleServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, ApiUrl apiUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        // Retrofit's baseUrl rejects a URL whose path does not end in a slash, which is why one is
        // appended here. A getter value that already ends in a slash would produce a doubled
        // slash.
        builder.baseUrl(apiUrl.getArticleWebViewBase() + "/");
        return builder.build();
    }

    /**
     * This is the path most providers here follow. newBuilder gets the Gson factory and the
     * ApiUrl, each paired with a label string, and configure then gets the profile base, a slash
     * suffix, the builder and both factories.
     */
    @Provides
    @Singleton
    @AvatarServiceQualifier
    public Retrofit avatarServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getProfileBaseUrl(), "/", builder, rxConverter, gson);
        // client() replaces any call factory already set on the builder, so requests go through
        // the session client whatever the RetrofitBuilders calls did.
        builder.client(client);
        // build() throws IllegalStateException when no base URL is set, and in this provider only
        // the RetrofitBuilders calls could have set one.
        return builder.build();
    }

    /**
     * Uses the same getBookBase as the comments and store providers, yet each of the three stays a
     * separate singleton.
     */
    @Provides
    @Singleton
    @BookServiceQualifier
    public Retrofit bookServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getBookBase(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    /**
     * Skips RetrofitBuilders entirely: the base is a fixed address passed through ApiUrl.local,
     * and the Rx adapter and Gson converter are added directly. The core and default-search
     * providers have the same shape.
     */
    @Provides
    @Singleton
    @CheckInServiceQualifier
    public Retrofit checkInServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter,
                                                 GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The literal already ends in the slash that baseUrl requires, so nothing is appended
        // here, provided ApiUrl.local keeps it.
        builder.baseUrl(ApiUrl.local("https://api.reader.example/mybook/checkin/"));
        // Call adapters and converters sit in separate lists, so the order of these two lines has
        // no effect; within each list, Retrofit tries factories in the order they were added.
        builder.addCallAdapterFactory(rxConverter);
        builder.addConverterFactory(gson);
        builder.client(client);
        return builder.build();
    }

    /**
     * Mixes the two paths: newBuilder starts the builder, but configure is not called. The base is
     * set straight from getBookBase, and only the Gson converter is added here, with no Rx adapter
     * passed in.
     */
    @Provides
    @Singleton
    @CommentServiceQualifier
    public Retrofit commentsServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        builder.baseUrl(apiUrl.getBookBase() + "/");
        builder.addConverterFactory(gson);
        builder.client(client);
        return builder.build();
    }

    /**
     * Same fixed-address, hand-wired shape as the check-in provider.
     */
    @Provides
    @Singleton
    @CoreServiceQualifier
    public Retrofit coreServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiUrl.local("https://base.reader.example/v2/config/"));
        builder.addCallAdapterFactory(rxConverter);
        builder.addConverterFactory(gson);
        builder.client(client);
        return builder.build();
    }

    /**
     * Repeats the avatar path exactly, as do the highlight, hot-phrase, in-app purchase,
     * invitation, order, post, quote, review, search, handler and trace providers. They differ
     * only in the ApiUrl getter and the qualifier.
     */
    @Provides
    @Singleton
    @FollowServiceQualifier
    public Retrofit followServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getFollowBase(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    @Provides
    @Singleton
    @HighlightServiceQualifier
    public Retrofit highLightServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getHighlightBase(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    @Provides
    @Singleton
    @HotPhraseServiceQualifier
    public Retrofit hotPhraseServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getHotPhraseBase(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    /**
     * Set up exactly like the article provider on the same web-view base, but bound under its own
     * qualifier, so the two are separate Retrofit instances.
     */
    @Provides
    @Singleton
    @ImageDownloadServiceQualifier
    public Retrofit imageDownloadServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, ApiUrl apiUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        builder.baseUrl(apiUrl.getArticleWebViewBase() + "/");
        return builder.build();
    }

    @Provides
    @Singleton
    @InAppPurchaseServiceQualifier
    public Retrofit inAppPurchaseServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getInAppPurchaseBase(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    @Provides
    @Singleton
    @InvitationServiceQualifier
    public Retrofit invitationServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getInvitationBase(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    @Provides
    @Singleton
    @LibraryCategoryServiceQualifier
    public Retrofit libraryCategoryServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl, Application application) {
        // This starts from new Retrofit.Builder() rather than newBuilder. It still shares the
        // gateway base with the login, profile, reading time and shelf clients, which are each a
        // distinct instance.
        Retrofit.Builder builder = new Retrofit.Builder();
        // Starting from a plain builder means this client carries only what configure and client()
        // put on it, and nothing that newBuilder would add.
        RetrofitBuilders.configure(apiUrl.getGatewayBase(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    /**
     * Also starts from a plain builder, like the library-category and shelf providers, but on its
     * own library base.
     */
    @Provides
    @Singleton
    @LibraryServiceQualifier
    public Retrofit libraryServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl, Application application) {
        Retrofit.Builder builder = new Retrofit.Builder();
        RetrofitBuilders.configure(apiUrl.getLibraryBase(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    /**
     * One of the gateway clients. The profile and reading-time providers pass identical arguments
     * to both RetrofitBuilders calls, so these three differ only by qualifier.
     */
    @Provides
    @Singleton
    @LoginServiceQualifier
    public Retrofit loginServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getGatewayBase(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    @Provides
    @Singleton
    @OrderServiceQualifier
    public Retrofit orderServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getOrderBase(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    /**
     * Takes its base from the ApiUrl field of the injected SessionHeaderInterceptor instead of an
     * ApiUrl parameter, so this binding also needs the interceptor to be injectable. It lands on
     * the gateway base like the login group but is wired by hand.
     */
    @Provides
    @Singleton
    @PayServiceQualifier
    public Retrofit payServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter,
                                             GsonConverterFactory gson, SessionHeaderInterceptor interceptor) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Reading interceptor.apiUrl throws NullPointerException if that field is null when this
        // provider runs.
        builder.baseUrl(interceptor.apiUrl.getGatewayBase() + "/");
        builder.addCallAdapterFactory(rxConverter);
        builder.addConverterFactory(gson);
        builder.client(client);
        return builder.build();
    }

    @Provides
    @Singleton
    @PostServiceQualifier
    public Retrofit postServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getPostBase(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    @Provides
    @Singleton
    @ProfileServiceQualifier
    public Retrofit profileServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getGatewayBase(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    @Provides
    @Singleton
    @QuoteServiceQualifier
    public Retrofit quoteServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getQuoteBase(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    @Provides
    @Singleton
    @ReadingTimeServiceQualifier
    public Retrofit readingTimeServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getGatewayBase(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    @Provides
    @Singleton
    @RecommendationFeedbackServiceQualifier
    public Retrofit recommendationFeedbackServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getRecommendationFeedbackBaseUrl(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    @Provides
    @Singleton
    @ReviewServiceQualifier
    public Retrofit reviewServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getReviewBase(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    /**
     * Dagger keeps this binding apart from the search provider below through the qualifier's
     * Default suffix. This one uses a fixed address and hand wiring, while that one uses
     * getSearchBase through RetrofitBuilders.
     */
    @Provides
    @Singleton
    @SearchServiceQualifierDefault
    public Retrofit searchDefaultServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiUrl.local("https://search.reader.example/api/search/"));
        builder.addCallAdapterFactory(rxConverter);
        builder.addConverterFactory(gson);
        builder.client(client);
        return builder.build();
    }

    @Provides
    @Singleton
    @SearchServiceQualifier
    public Retrofit searchServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getSearchBase(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    /**
     * Plain-builder variant on the gateway base, matching the library-category provider step for
     * step.
     */
    @Provides
    @Singleton
    @ShelfServiceQualifier
    public Retrofit shelfServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl, Application application) {
        Retrofit.Builder builder = new Retrofit.Builder();
        RetrofitBuilders.configure(apiUrl.getGatewayBase(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    /**
     * Passes the same arguments as the book provider, so the store and book clients share a base
     * but not an instance.
     */
    @Provides
    @Singleton
    @StoreServiceQualifier
    public Retrofit storeServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getBookBase(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    /**
     * Dagger binds this by HandlerServiceQualifier, not by method name. Renaming the method only
     * renames its generated factory, while changing the qualifier means changing every injection
     * site.
     */
    @Provides
    @Singleton
    @HandlerServiceQualifier
    public Retrofit privazoServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getHandlerBaseV3(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }

    @Provides
    @Singleton
    @TraceServiceQualifier
    public Retrofit traceServiceRetrofit(@SessionOkHttpQualifier OkHttpClient client, RxJava2CallAdapterFactory rxConverter, GsonConverterFactory gson, ApiUrl apiUrl) {
        Retrofit.Builder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getTrace(), "/", builder, rxConverter, gson);
        builder.client(client);
        return builder.build();
    }
}
