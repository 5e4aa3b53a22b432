/*
 * Declares the account service's endpoints for a Retrofit client, each returning an RxJava
 * Observable that sends its request only once subscribed. Every call but one is a POST whose
 * argument becomes the request body. The answer type follows the kind of call: the four sign-in
 * calls yield LoginResponse, user data yields AccountResponse, device registration yields
 * SystemStatus, and the rest yield PostServiceResponse.
 */
package unnamed;

import io.reactivex.Observable;
import ir.zennetro.mybook.taghchecore.data.response.AccountResponse;
import ir.zennetro.mybook.taghchecore.data.response.LoginResponse;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The account service (ApiUrl.getPostBase()): profile, contact, device and feedback calls of ApiRepository.
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface PostService {

    @POST("UserRequest")
    Observable<PostServiceResponse> sendUserRequest(@Body FormRequest request);

    /**
     * Refresh, OTP verification, login and sign-up all take the same AuthRequest body and return a
     * LoginResponse.
     */
    @POST("RefreshAuth")
    Observable<LoginResponse> refreshAuth(@Body AuthRequest request);

    @POST("Otp/Verify")
    Observable<LoginResponse> submitAuth(@Body AuthRequest request);

    @POST("VerifyPayment")
    Observable<PostServiceResponse> verifyPayment(@Body GatewayRequest request);

    @POST("Tickets")
    Observable<PostServiceResponse> fetchTickets(@Body FormRequest request);

    @POST("ChangeNickName")
    Observable<PostServiceResponse> submitUsername(@Body UsernameRequest request);

    @POST("AddEmailToAccount")
    Observable<PostServiceResponse> updateProfile(@Body ProfileUpdateRequest request);

    @POST("AddPhoneToAccount")
    Observable<PostServiceResponse> updatePhone(@Body CategoryRequest request);

    /**
     * This is the only path here under a version prefix, and the only call answered with a
     * SystemStatus.
     */
    @POST("v2/KeepUpdate")
    Observable<SystemStatus> registerDevice(@Body DeviceRegistrationRequest request);

    /**
     * This is the only GET and the only call with no argument, so nothing is sent but the path.
     */
    @GET("UserData")
    Observable<AccountResponse> getUserData();

    /**
     * This posts to the same SendFeedBack path as sendFeedback, but with a typed PaymentRequest
     * body instead of an arbitrary object.
     */
    @POST("SendFeedBack")
    Observable<PostServiceResponse> submitPaymentRequest(@Body PaymentRequest request);

    @POST("Description")
    Observable<PostServiceResponse> submitDescription(@Body FormRequest request);

    @POST("Devices")
    Observable<PostServiceResponse> submitList(@Body ListSubmitRequest request);

    @POST("SearchRequest")
    Observable<PostServiceResponse> submitSearch(@Body FormRequest request);

    @POST("PaymentInfo")
    Observable<PostServiceResponse> fetchPaymentInfo(@Body SessionHolder request);

    /** Messages to the team (direct message, book report, book suggestion): {session, type, ...}. */
    @POST("SendFeedBack")
    Observable<PostServiceResponse> sendFeedback(@Body Object request);

    @POST("Logout")
    Observable<PostServiceResponse> logout(@Body SessionHolder request);

    @POST("Login")
    Observable<LoginResponse> login(@Body AuthRequest request);

    @POST("SignUp")
    Observable<LoginResponse> signUp(@Body AuthRequest request);
}
