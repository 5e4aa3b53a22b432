package unnamed;

import com.google.gson.JsonObject;
import io.reactivex.Observable;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;
import ir.zennetro.mybook.taghchecore.data.response.ReadStateResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Comments, follows and collections (ApiUrl.getBookBase(); ApiProviderImpl.socialApi()).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface CommentsService {

    @POST("collection/toggle")
    Observable<PostServiceResponse> toggleCollection(@Body CollectionRequest request);

    @POST("follow/toggle")
    Observable<ReadStateResponse> toggleFollow(@Body CollectionRequest request);

    @POST("book/file")
    Observable<JsonObject> requestBookFile(@Body BookFileRequest request);

    @POST("comment/{id}/delete")
    Observable<PostServiceResponse> removeItem(@Query("token") String token, @Path("id") int id);

    @POST("comment/{id}/reply")
    Observable<PostServiceResponse> sendCommentText(@Body CollectionRequest request);

    @POST("comment/related")
    Observable<PostServiceResponse> fetchRelated(@Body CollectionRequest request);

    @POST("comment/user")
    Observable<PostServiceResponse> fetchCommentsForUser(@Body FollowRequest request);

    @POST("comment/section")
    Observable<PostServiceResponse> fetchSection(@Body CollectionRequest request);

    @GET("book/{id}/comments")
    Observable<JsonObject> getComments(@Path("id") int id, @Query("trackingData") String trackingData, @Query("start") int start, @Query("size") int size);

    /** The signed-in user's comment on the book {id} (a fresh one when none), as a flat Comment object. */
    @GET("comment/{id}")
    Observable<Callback4> getComment(@Path("id") int id);
}
