package unnamed;

import io.reactivex.Observable;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Recommendation feedback (ApiUrl.getRecommendationFeedbackBaseUrl()).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface RecommendationFeedbackService {

    @POST("v4/recommendation/feedback")
    Observable<PostServiceResponse> sendFeedback(@Body Object request);
}
