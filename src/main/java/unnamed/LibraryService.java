package unnamed;

import io.reactivex.Observable;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;
import ir.zennetro.mybook.taghchecore.data.response.ReadStateResponse;
import ir.zennetro.mybook.taghchecore.data.response.WishListResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import unnamed.DownloadRequest;

/**
 * The library service (ApiUrl.getLibraryBase()): library diff, wishlist, downloads and reading states.
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface LibraryService {

    @POST("libdiff")
    Observable<LibrarySyncResponse> getLibDiff(@Body Object request);

    @POST("wishlist")
    Observable<WishListResponse> getWishlist(@Body Object request);

    /** The wishlist as a page of books ({session, offset} -> {books, hasMore, nextOffset}). */
    @POST("wishlist")
    Observable<BookListResponse> fetchWishList(@Body Object request);

    @POST("download")
    Observable<PostServiceResponse> downloadFile(@Body DownloadRequest request);

    @GET("subscription/{id}")
    Observable<PostServiceResponse> fetchSubscription(@Path("id") int id);

    @GET("publisher/{id}")
    Observable<PostServiceResponse> fetchPublisher(@Path("id") int id);

    @POST("read")
    Observable<ReadStateResponse> setRead(@Body Object request);

    @POST("unread")
    Observable<ReadStateResponse> setUnread(@Body Object request);

    @POST("archive")
    Observable<PostServiceResponse> archive(@Body Object request);

    /** Shows an archived (hidden) book again: {session, bookId}. */
    @POST("unarchive")
    Observable<PostServiceResponse> unarchive(@Body Object request);

    /** Removes a book from the library for good: {session, bookId}. */
    @POST("remove")
    Observable<PostServiceResponse> remove(@Body Object request);

    @POST("wishlist/add")
    Observable<PostServiceResponse> addToWishlist(@Body Object request);

    @POST("wishlist/remove")
    Observable<PostServiceResponse> removeFromWishlist(@Body Object request);

    @POST("addreadings")
    Observable<LocalIdsResponse> sendReadingEvents(@Body ReadingEventRequest request);
}
