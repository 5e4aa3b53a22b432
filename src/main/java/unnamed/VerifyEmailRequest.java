package unnamed;

import android.content.Context;

import ir.zennetro.mybook.taghchecore.data.request.GenericRequest;

/** Body of a code check: the user data the code was sent for, the code, and the device. */
public class VerifyEmailRequest extends GenericRequest {
    public Credentials userData;
    public String code;
    public String deviceId;

    public VerifyEmailRequest(Context context, Credentials userData, String code, String deviceId) {
        super(context);
        this.userData = userData;
        this.code = code;
        this.deviceId = deviceId;
    }
}
