package ir.privazo.apiprovider.di;

import android.app.Application;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier;
import ir.privazo.apiprovider.qualifiers.services.*;

import javax.inject.Singleton;

import unnamed.HttpClient;
import unnamed.JsonCodec;
import unnamed.RetrofitBuilder;
import unnamed.RetrofitBuilders;
import unnamed.RetrofitClient;
import unnamed.RxConverter;
import unnamed.SessionHeaderInterceptor;

@dagger.Module
@InstallIn(SingletonComponent.class)
public final class ApiRetrofitModule {

    @Provides
    @Singleton
    @ArticleServiceQualifier
    public RetrofitClient articleServiceRetrofit(@SessionOkHttpQualifier HttpClient client, ApiUrl apiUrl) {
        // This client has no call adapter and no JSON converter, so services behind
        // ArticleServiceQualifier get only the builder's defaults.
        RetrofitBuilder builder = new RetrofitBuilder(5);
        builder.client = client;
        // The trailing slash makes relative endpoint paths resolve beneath the base. With base
        // ".../v2" and path "books", resolution gives ".../books" without the slash and
        // ".../v2/books" with it.
        builder.baseUrl(apiUrl.getArticleWebViewBase() + "/");
        return builder.build();
    }

    @Provides
    @Singleton
    @AvatarServiceQualifier
    public RetrofitClient avatarServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        // configure receives the base and the suffix separately. The suffix is the same "/" that
        // the hand-built providers append themselves.
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getProfileBaseUrl(), "/", builder, rxConverter, gson);
        // The client is assigned after configure and before build(), because build() reads the
        // builder's state at that moment.
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @BookServiceQualifier
    public RetrofitClient bookServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getBookBase(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @CheckInServiceQualifier
    public RetrofitClient checkInServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter,
                                                 JsonCodec gson, ApiUrl apiUrl) {
        // The base is a fixed literal that already ends in "/", so it does not follow ApiUrl.
        RetrofitBuilder builder = new RetrofitBuilder(5);
        builder.baseUrl("https://api.reader.example/mybook/checkin/");
        builder.addCallAdapter(rxConverter);
        builder.addJsonConverter(gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @CommentServiceQualifier
    public RetrofitClient commentsServiceRetrofit(@SessionOkHttpQualifier HttpClient client, JsonCodec gson, ApiUrl apiUrl) {
        // Only the JSON converter is added here, with no call adapter. This differs from
        // bookServiceRetrofit and storeServiceRetrofit, which share the same getBookBase() base.
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        builder.baseUrl(apiUrl.getBookBase() + "/");
        builder.addJsonConverter(gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @CoreServiceQualifier
    public RetrofitClient coreServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = new RetrofitBuilder(5);
        builder.baseUrl("https://base.reader.example/v2/config/");
        builder.addCallAdapter(rxConverter);
        builder.addJsonConverter(gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @FollowServiceQualifier
    public RetrofitClient followServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getFollowBase(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @HighlightServiceQualifier
    public RetrofitClient highLightServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getHighlightBase(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @HotPhraseServiceQualifier
    public RetrofitClient hotPhraseServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getHotPhraseBase(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @ImageDownloadServiceQualifier
    public RetrofitClient imageDownloadServiceRetrofit(@SessionOkHttpQualifier HttpClient client, ApiUrl apiUrl) {
        // This is configured exactly like articleServiceRetrofit, but it is a separate singleton
        // under its own qualifier, so editing one leaves the other unchanged.
        RetrofitBuilder builder = new RetrofitBuilder(5);
        builder.client = client;
        builder.baseUrl(apiUrl.getArticleWebViewBase() + "/");
        return builder.build();
    }

    @Provides
    @Singleton
    @InAppPurchaseServiceQualifier
    public RetrofitClient inAppPurchaseServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getInAppPurchaseBase(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @InvitationServiceQualifier
    public RetrofitClient invitationServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getInvitationBase(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @LibraryCategoryServiceQualifier
    public RetrofitClient libraryCategoryServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl, Application application) {
        // This starts from new RetrofitBuilder(5) rather than newBuilder. It still shares the
        // gateway base with the login, profile, reading time and shelf clients, which are each a
        // distinct instance.
        RetrofitBuilder builder = new RetrofitBuilder(5);
        RetrofitBuilders.configure(apiUrl.getGatewayBase(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @LibraryServiceQualifier
    public RetrofitClient libraryServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl, Application application) {
        RetrofitBuilder builder = new RetrofitBuilder(5);
        RetrofitBuilders.configure(apiUrl.getLibraryBase(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @LoginServiceQualifier
    public RetrofitClient loginServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        // This uses the same gateway base as libraryCategory, profile, readingTime and shelf.
        RetrofitBuilders.configure(apiUrl.getGatewayBase(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @OrderServiceQualifier
    public RetrofitClient orderServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getOrderBase(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @PayServiceQualifier
    public RetrofitClient payServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter,
                                             JsonCodec gson, SessionHeaderInterceptor interceptor) {
        RetrofitBuilder builder = new RetrofitBuilder(5);
        // The base comes from the interceptor's baseUrl field, not from ApiUrl. The value it holds
        // when this singleton is first built is fixed for the client's lifetime.
        builder.baseUrl(interceptor.baseUrl + "/");
        builder.addCallAdapter(rxConverter);
        builder.addJsonConverter(gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @PostServiceQualifier
    public RetrofitClient postServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getPostBase(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @ProfileServiceQualifier
    public RetrofitClient profileServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getGatewayBase(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @QuoteServiceQualifier
    public RetrofitClient quoteServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getQuoteBase(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @ReadingTimeServiceQualifier
    public RetrofitClient readingTimeServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getGatewayBase(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @RecommendationFeedbackServiceQualifier
    public RetrofitClient recommendationFeedbackServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getRecommendationFeedbackBaseUrl(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @ReviewServiceQualifier
    public RetrofitClient reviewServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getReviewBase(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @SearchServiceQualifierDefault
    public RetrofitClient searchDefaultServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = new RetrofitBuilder(5);
        // This is a fixed literal base. SearchServiceQualifier uses getSearchBase() instead, so
        // the two search qualifiers are not interchangeable.
        builder.baseUrl("https://search.reader.example/api/search/");
        builder.addCallAdapter(rxConverter);
        builder.addJsonConverter(gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @SearchServiceQualifier
    public RetrofitClient searchServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getSearchBase(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @ShelfServiceQualifier
    public RetrofitClient shelfServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl, Application application) {
        RetrofitBuilder builder = new RetrofitBuilder(5);
        // This follows the same construction as libraryCategoryServiceRetrofit, on the gateway
        // base.
        RetrofitBuilders.configure(apiUrl.getGatewayBase(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @StoreServiceQualifier
    public RetrofitClient storeServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getBookBase(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @HandlerServiceQualifier
    public RetrofitClient privazoServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        // This client uses the V3 handler base, not the gateway base.
        RetrofitBuilders.configure(apiUrl.getHandlerBaseV3(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }

    @Provides
    @Singleton
    @TraceServiceQualifier
    public RetrofitClient traceServiceRetrofit(@SessionOkHttpQualifier HttpClient client, RxConverter rxConverter, JsonCodec gson, ApiUrl apiUrl) {
        RetrofitBuilder builder = RetrofitBuilders.newBuilder(gson, "gson", apiUrl, "apiUrl");
        RetrofitBuilders.configure(apiUrl.getTrace(), "/", builder, rxConverter, gson);
        builder.client = client;
        return builder.build();
    }
}
