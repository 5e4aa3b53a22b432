/*
 * Retrofit interface for the review, quote and bookmark calls. Each method maps to one HTTP
 * request whose path is resolved against the client's base URL, and returns an RxJava Observable
 * that sends the request when subscribed and emits the parsed body. Most calls parse into the
 * shared PostServiceResponse envelope.
 */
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
 * Reviews, quotes and bookmarks (ApiUrl.getReviewBase(); ApiProviderImpl.reviewApi()).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface ReviewService {

    @POST("v2/reviews")
    Observable<PostServiceResponse> submitRating(@Body ReviewRequest request);

    @POST("v2/reviews/{reviewId}/reply")
    Observable<PostServiceResponse> replyToReview(@Path("reviewId") int reviewId, @Body ReviewRequest request);

    /**
     * The {reviewId} placeholder is filled from the int argument, and the raw string is sent as
     * the request body.
     */
    @POST("v2/reviews/{reviewId}/like")
    Observable<PostServiceResponse> markReview(@Body String body, @Path("reviewId") int reviewId);

    /**
     * Same shape as markReview, against the clearlike path.
     */
    @POST("v2/reviews/{reviewId}/clearlike")
    Observable<PostServiceResponse> unmarkReview(@Body String body, @Path("reviewId") int reviewId);

    /**
     * The token travels as a query parameter, not a header.
     */
    @GET("quotes")
    Observable<PostServiceResponse> fetchQuotes(@Query("token") String token, @Query("bookId") int bookId);

    @GET("v2/reviews/count")
    Observable<PostServiceResponse> fetchCount(@Query("bookId") int bookId);

    @GET("v2/reviews/{reviewId}")
    Observable<PostServiceResponse> fetchItemById(@Query("token") String token, @Path("reviewId") int reviewId);

    @GET("bookmarks")
    Observable<PostServiceResponse> fetchBookmarks(@Query("token") String token, @Query("size") int size);

    /**
     * Emits a Gson JsonObject rather than the envelope, so no typed model is applied to the
     * answer.
     */
    @GET("v2/reviews/uncommented")
    Observable<JsonObject> getUncommentedBooks();
}
