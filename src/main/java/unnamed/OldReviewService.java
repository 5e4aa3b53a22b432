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
 * The earlier review endpoints (ApiUrl.getReviewBase()).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface OldReviewService {

    @GET("v2/reviews")
    Observable<JsonObject> getReviews(@Query("bookId") int bookId);
}
