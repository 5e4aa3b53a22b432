package unnamed;

import android.content.Context;

import ir.zennetro.mybook.taghchecore.data.request.GenericRequest;

/** Body of a code check: the user data the code was sent for, the code, and the device. */
public class VerifyOtpRequest extends GenericRequest {
    public Credentials userData;
    public String code;
    public String deviceId;

    public VerifyOtpRequest(Context context, Credentials userData, String code, String deviceId) {
        super(context);
        this.userData = userData;
        this.code = code;
        this.deviceId = deviceId;
    }
}
