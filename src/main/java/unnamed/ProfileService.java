package unnamed;

import com.google.gson.JsonObject;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The profile service (ApiUrl.getGatewayBase()).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface ProfileService {

    @POST("v4/profile/follow")
    Observable<JsonObject> updateFollowSettings(@Body UserRelationState request);

    @GET("v4/profile")
    Observable<JsonObject> getProfile();

    @POST("v4/profile/follow/{id}")
    Observable<ResponseStatus> follow(@Path("id") int id, @Query("follow") boolean follow);

    /** One page of the account's transactions, newest first: {status, transactions, hasMore}. */
    @GET("v4/profile/transactions")
    Observable<JsonObject> getTransactions(@Query("offset") int offset, @Query("limit") int limit);
}
