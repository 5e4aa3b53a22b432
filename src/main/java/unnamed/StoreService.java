package unnamed;

import com.google.gson.JsonObject;
import io.reactivex.Observable;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The store's content service (ApiUrl.getBookBase()): book lists, details, notifications, quotes and likes (ApiProviderImpl.contentApi()).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface StoreService {

    @GET("everyThing")
    Observable<JsonObject> getEverything(@Query("trackingData") String trackingData, @Query("filters") String filters, @Query("order") int order, @Query("offset") String offset, @Query("isPlayable") boolean isPlayable, @Query("bookCardView") int bookCardView);

    @GET("everyThing/subscription")
    Observable<JsonObject> getSubscriptionEverything(@Query("trackingData") String trackingData, @Query("filters") String filters, @Query("order") int order, @Query("offset") String offset);

    @GET("book/{id}")
    Observable<JsonObject> getBook(@Path("id") int id, @Query("trackingData") String trackingData, @Query("refId") String refId);

    @GET("firstPage")
    Observable<JsonObject> getFirstPage(@Query("trackingData") String trackingData);

    @GET("topCharts")
    Observable<JsonObject> fetchTopCharts();

    @GET("banners")
    Observable<JsonObject> fetchBanners();

    @GET("notification")
    Observable<JsonObject> fetchNotification(@Query("token") String token, @Query("type") String type, @Query("size") int size);

    @GET("book/ccd")
    Observable<JsonObject> fetchBookByCCD(@Query("token") String token, @Query("query") String query, @Query("size") int size, @Query("fetchSize") String fetchSize);

    @GET("detail/{id}")
    Observable<PostServiceResponse> fetchDetail(@Path("id") int id);

    @GET("book/{id}/shared")
    Observable<JsonObject> fetchSharedItems(@Query("token") String token, @Path("id") int id, @Query("title") String title, @Query("size") int size);

    @GET("list/{id}")
    Observable<JsonObject> fetchListById(@Query("token") String token, @Path("id") int id, @Query("title") String title, @Query("size") int size);

    @GET("search")
    Observable<JsonObject> search(@Query("query") String query, @Query("token") String token, @Query("limit") String limit, @Query("size") int size);

    @POST("component/{id}")
    Observable<PostServiceResponse> getComponent(@Path("id") String id, @Body SessionHolder request);

    @POST("component/{id}/save")
    Observable<PostServiceResponse> saveComponent(@Path("id") String id);

    @POST("component/{id}/uncheck")
    Observable<PostServiceResponse> uncheckComponent(@Path("id") String id, @Body SessionHolder request);

    @POST("like/{id}")
    Observable<PostServiceResponse> likeContent(@Path("id") String id, @Body SessionHolder request);

    @POST("unlike/{id}")
    Observable<PostServiceResponse> unlikeContent(@Path("id") String id);

    @POST("quotes")
    Observable<PostServiceResponse> submitQuote(@Body Object quote);

    @POST("comments")
    Observable<PostServiceResponse> submitQuoteComment(@Body QuoteRequest request);

    /** The versions newer than the app's (its x-app-version header): {status, versionName, newVersion, updateExplanation, force}. */
    @GET("appVersion")
    Observable<JsonObject> checkAppVersion(@Query("packages") String packages);

    /** Whether the store shows foreign-currency (restricted) prices: {status, restricted}. */
    @GET("restricted")
    Observable<JsonObject> getRestrictedStatus();

    /** The quick-link categories of the profile tab. */
    @GET("quicklinks")
    Observable<QuickLinkResponse> getQuickLinks();

    /** The store's genres with the user's choices (the genre dialog). */
    @GET("genres")
    Observable<GenreResponse> getGenres();

    /** Saves the user's chosen genres ({genreIds}). */
    @POST("genres")
    Observable<GenreSaveResponse> editGenres(@Body GenreFilter filter);

    // The quotes pages: a book's, an account's or a filter's quotes, the liked quotes, a quote's
    // comments, commenting, and turning a quote's comments on or off ("on"/"off").
    @GET("quotes")
    Observable<QuoteListResponse> getQuotes(@Query("bookId") Integer bookId, @Query("accountId") Integer accountId, @Query("filterId") String filterId, @Query("lastId") String lastId, @Query("size") int size);

    @GET("me/likes")
    Observable<QuoteListResponse> getLikedQuotes(@Query("lastId") String lastId, @Query("size") int size);

    @GET("quotes/{id}/comments")
    Observable<QuoteCommentsPageCallback.Page> getQuoteComments(@Path("id") String id, @Query("lastId") String lastId, @Query("size") int size);

    @POST("quotes/{id}/comments")
    Observable<QuoteCommentResponse> sendQuoteComment(@Path("id") String id, @Body QuoteCommentRequest request);

    @POST("quotes/{id}/comments/{state}")
    Observable<PostServiceResponse> setQuoteComments(@Path("id") String id, @Path("state") String state, @Body SessionHolder request);
}
