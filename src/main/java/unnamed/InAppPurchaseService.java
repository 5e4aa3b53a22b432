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
 * The market purchase verification (ApiUrl.getInAppPurchaseBase()).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface InAppPurchaseService {

    @POST("purchase/owned")
    Observable<PostServiceResponse> checkOwnedPurchase(@Body OwnedPurchase purchase);

    @POST("purchase/verify")
    Observable<PostServiceResponse> verifyInAppPurchase(@Body InAppPurchaseRequest request);
}
