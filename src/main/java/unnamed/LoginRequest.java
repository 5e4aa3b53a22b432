package unnamed;

import android.content.Context;

import ir.zennetro.mybook.taghchecore.data.request.GenericRequest;

/**
 * Body of the login calls: username/password with the encoded captcha (Login), the phone or
 * e-mail of an OTP login with whether the mobile is to be confirmed, a guest login (only the
 * device) or a Google sign-in's auth code. The fields a form leaves out stay null.
 */
public class LoginRequest extends GenericRequest {
    public String username;
    public String password;
    public String captcha;
    public String deviceId;
    public boolean mobileConfirm;
    public String authCode;

    public LoginRequest(Context context, String username, String password, String captcha, String deviceId) {
        super(context);
        this.username = username;
        this.password = password;
        this.captcha = captcha;
        this.deviceId = deviceId;
    }

    public LoginRequest(Context context, String username, String password, String deviceId, boolean mobileConfirm) {
        this(context, username, password, null, deviceId);
        this.mobileConfirm = mobileConfirm;
    }

    public LoginRequest(Context context, String username, String password, String captcha, String deviceId, String authCode) {
        this(context, username, password, captcha, deviceId);
        this.authCode = authCode;
    }
}
