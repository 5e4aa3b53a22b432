package unnamed;

import com.google.gson.JsonObject;
import io.reactivex.Observable;
import ir.zennetro.mybook.taghchecore.data.response.CheckInResponse;
import ir.zennetro.mybook.taghchecore.data.response.CheckInStateResponse;
import ir.zennetro.mybook.taghchecore.data.response.IntroResponse;
import ir.zennetro.mybook.taghchecore.data.response.LocationsResponse;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;
import ir.zennetro.mybook.taghchecore.data.response.TokenResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Check-in and payment-gateway calls (its fixed base; ApiProviderImpl.checkInApi()).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface CheckInService {

    @GET("token")
    Observable<TokenResponse> getToken();

    @GET("intro")
    Observable<IntroResponse> getSettings();

    @GET("state")
    Observable<CheckInStateResponse> getState();

    @POST(".")
    Observable<CheckInResponse> checkIn(@Body Object request);

    @POST("order")
    Observable<PostServiceResponse> submitOrder(@Body OrderData request);

    @POST("transaction")
    Observable<PostServiceResponse> submitTransaction(@Body TransactionRequest request);

    @POST("list")
    Observable<LocationsResponse> getList(@Body Object request);

    /** The check-in intro (texts and rules of the check-in screen). */
    @GET("intro")
    Observable<CheckInIntroResponse> getIntro();

    /** The user's check-in state (same reply as getState, read as the check-in screen's CouponInfo). */
    @GET("state")
    Observable<CouponInfo> getCheckInState();

    /** The check-in areas near a location: {status, areas: [MapOverlay]}. */
    @POST("list")
    Observable<JsonObject> getCheckInAreas(@Body AreaRequest request);

    /** Checks in for a coupon at a location (CheckInRequest); the prize or message. */
    @POST(".")
    Observable<CheckInResponse> checkIn(@Body CheckInRequest request);
}
