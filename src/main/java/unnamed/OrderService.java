package unnamed;

import com.google.gson.JsonObject;
import io.reactivex.Observable;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;
import ir.zennetro.mybook.taghchecore.data.response.SubscriptionResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Orders and book links (ApiUrl.getOrderBase()).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface OrderService {

    @POST("book")
    Observable<JsonObject> createOrder(@Body OrderRequest request);

    @POST("purchase")
    Observable<PurchaseResponse> purchase(@Body Object request);

    /** Whether an order paid on the payment page went through (gift: bought for someone else). */
    @POST("confirm")
    Observable<JsonObject> confirmPurchase(@Body OrderRequest request, @Query("gift") boolean isGift);

    @POST("subscription")
    Observable<SubscriptionResponse> syncSession(@Body Object request);
}
