/*
 * Declares the account, profile and comment endpoints as a Retrofit service. Each method is a POST
 * whose single argument is serialized as the request body, and each returns an RxJava Single that
 * sends the request when subscribed and emits the wrapped ApiResponse. Paths have no leading
 * slash, so Retrofit resolves them against the base URL's path. No method depends on another
 * having run, so any order, such as sending a code before verifying it, is left to callers.
 */
package unnamed;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each call posts its body to the relative path in its annotation and answers with the API's
 * envelope. The payload type differs per call: the login check returns TryLoginResponse, the OTP,
 * password, smart and Google logins return NewLoginResponse (account and session), and the profile
 * and signup calls return a plain ResponseBase.
 */
public interface AuthApi {
    @POST("v4/auth/login")
    Single<ApiResponse<TryLoginResponse>> login(@Body TryLoginRequest tryLoginRequest);

    /**
     * signupWithOtp and loginWithOtp send the same OtpRequest type and return the same payload, so
     * only the path separates them.
     */
    @POST("v4/auth/signup-with-otp")
    Single<ApiResponse<NewLoginResponse>> signupWithOtp(@Body OtpRequest otpRequest);

    @POST("v4/auth/login-with-otp")
    Single<ApiResponse<NewLoginResponse>> loginWithOtp(@Body OtpRequest otpRequest);

    @POST("v4/profile/verify-password")
    Single<ApiResponse<ResponseBase>> verifyPassword(@Body ChangePassRequest changePassRequest);

    /**
     * Shares ContactRequest with signUp, so a field added to that class is serialized into both
     * bodies.
     */
    @POST("v4/profile/change-password")
    Single<ApiResponse<ResponseBase>> changePassword(@Body ContactRequest contactRequest);

    @POST("v4/auth/signup")
    Single<ApiResponse<ResponseBase>> signUp(@Body ContactRequest contactRequest);

    @POST("v4/auth/login-with-password")
    Single<ApiResponse<NewLoginResponse>> loginWithPassword(@Body PasswordLoginRequest passwordLoginRequest);

    /**
     * registerAccount and loginAccount both send RegisterRequest; the path alone selects
     * registration or session login.
     */
    @POST("v4/auth/register")
    Single<ApiResponse<NewLoginResponse>> registerAccount(@Body RegisterRequest registerRequest);

    @POST("v4/auth/login-with-session")
    Single<ApiResponse<NewLoginResponse>> loginAccount(@Body RegisterRequest registerRequest);

    @POST("v4/auth/smart-login")
    Single<ApiResponse<NewLoginResponse>> smartLogin(@Body SmartLoginRequest smartLoginRequest);

    /**
     * googleSignUp and googleSignIn differ only by path and share GoogleAuthRequest.
     */
    @POST("v4/auth/google-signup")
    Single<ApiResponse<NewLoginResponse>> googleSignUp(@Body GoogleAuthRequest googleAuthRequest);

    @POST("v4/auth/google-signin")
    Single<ApiResponse<NewLoginResponse>> googleSignIn(@Body GoogleAuthRequest googleAuthRequest);

    // ---- account edits of a signed-in user (the session goes in the body and the header)

    @POST("v4/profile/nickname")
    Single<ApiResponse<ProfileEditResponse>> changeNickname(@Body ProfileEditRequest request);

    /**
     * Email and phone each have send-code, verify and remove paths. All of them, like the nickname
     * and avatar calls, take ProfileEditRequest, so the Java type does not limit which fields a
     * step sets.
     */
    @POST("v4/profile/email/send-code")
    Single<ApiResponse<ProfileEditResponse>> sendEmailCode(@Body ProfileEditRequest request);

    @POST("v4/profile/email/verify")
    Single<ApiResponse<ProfileEditResponse>> verifyEmail(@Body ProfileEditRequest request);

    @POST("v4/profile/email/remove")
    Single<ApiResponse<ProfileEditResponse>> removeEmail(@Body ProfileEditRequest request);

    @POST("v4/profile/phone/send-code")
    Single<ApiResponse<ProfileEditResponse>> sendPhoneCode(@Body ProfileEditRequest request);

    @POST("v4/profile/phone/verify")
    Single<ApiResponse<ProfileEditResponse>> verifyPhone(@Body ProfileEditRequest request);

    @POST("v4/profile/phone/remove")
    Single<ApiResponse<ProfileEditResponse>> removePhone(@Body ProfileEditRequest request);

    @POST("v4/profile/avatar")
    Single<ApiResponse<ProfileEditResponse>> setAvatar(@Body ProfileEditRequest request);

    // ---- comments and ratings

    @POST("v4/comments/mine")
    Single<ApiResponse<CommentListResponse>> myComments(@Body CommentRequest request);

    @POST("v4/comments/unsubmitted")
    Single<ApiResponse<CommentListResponse>> unsubmittedComments(@Body CommentRequest request);

    /**
     * Every comment call sends CommentRequest. The list paths return CommentListResponse, while
     * submit, vote and delete return CommentSubmitResponse.
     */
    @POST("v4/comments/submit")
    Single<ApiResponse<CommentSubmitResponse>> submitComment(@Body CommentRequest request);

    @POST("v4/comments/account")
    Single<ApiResponse<CommentListResponse>> accountComments(@Body CommentRequest request);

    @POST("v4/comments/book")
    Single<ApiResponse<CommentListResponse>> bookComments(@Body CommentRequest request);

    @POST("v4/comments/vote")
    Single<ApiResponse<CommentSubmitResponse>> voteComment(@Body CommentRequest request);

    @POST("v4/comments/delete")
    Single<ApiResponse<CommentSubmitResponse>> deleteComment(@Body CommentRequest request);

    @POST("v4/comments/replies")
    Single<ApiResponse<CommentListResponse>> commentReplies(@Body CommentRequest request);
}
