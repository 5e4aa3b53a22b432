package unnamed;

/**
 * Each call posts its body to the relative path in its annotation. The payload type differs per
 * call: login returns LoginResponse, the OTP, password, smart and Google logins return
 * ApiException2, and profile and signup calls return ApiResult.
 */
public interface AuthApi {
    @HttpPost("v4/auth/login")
    ObservableBridge<Result2<LoginResponse>> login(@RetainedAnnotation TryLoginRequest tryLoginRequest);

    @HttpPost("v4/auth/signup-with-otp")
    ObservableBridge<Result2<ApiException2>> signupWithOtp(@RetainedAnnotation OtpRequest otpRequest);

    @HttpPost("v4/auth/login-with-otp")
    ObservableBridge<Result2<ApiException2>> loginWithOtp(@RetainedAnnotation OtpRequest otpRequest);

    @HttpPost("v4/profile/verify-password")
    ObservableBridge<Result2<ApiResult>> verifyPassword(@RetainedAnnotation ChangePassRequest changePassRequest);

    @HttpPost("v4/profile/change-password")
    ObservableBridge<Result2<ApiResult>> changePassword(@RetainedAnnotation ContactRequest contactRequest);

    @HttpPost("v4/auth/signup")
    ObservableBridge<Result2<ApiResult>> signUp(@RetainedAnnotation ContactRequest contactRequest);

    @HttpPost("v4/auth/login-with-password")
    ObservableBridge<Result2<ApiException2>> loginWithPassword(@RetainedAnnotation PasswordLoginRequest passwordLoginRequest);

    @HttpPost("v4/auth/smart-login")
    ObservableBridge<Result2<ApiException2>> smartLogin(@RetainedAnnotation SmartLoginRequest smartLoginRequest);

    /**
     * Sign-up and sign-in send the same request type and differ only by path.
     */
    @HttpPost("v4/auth/google-signup")
    ObservableBridge<Result2<ApiException2>> googleSignUp(@RetainedAnnotation GoogleAuthRequest googleAuthRequest);

    @HttpPost("v4/auth/google-signin")
    ObservableBridge<Result2<ApiException2>> googleSignIn(@RetainedAnnotation GoogleAuthRequest googleAuthRequest);
}
