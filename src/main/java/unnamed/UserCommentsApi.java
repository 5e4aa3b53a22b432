/*
 * Retrofit suspend endpoint that fetches a page of a user's comments, sending tracking data, the
 * start offset and the page size as query parameters.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserCommentsApi {
    @GET("user/{id}/comments")
    Object getUserComments(@Path("id") int userId, @Query("trackingData") String trackingData, @Query("start") int start, @Query("size") int pageSize, Continuation<? super ApiResponse<UserCommentList>> continuation);
}
