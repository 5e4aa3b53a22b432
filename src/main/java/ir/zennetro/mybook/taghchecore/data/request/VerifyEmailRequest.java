/*
 * Carries the sign-up data and an email code to verify, together with the id of the last
 * notification already fetched. Each value is stored as passed.
 */
package ir.zennetro.mybook.taghchecore.data.request;

import android.content.Context;
import android.util.Log;

import ir.zennetro.mybook.taghchecore.data.netobject.SignupDataWrapper;

public class VerifyEmailRequest extends GenericRequest {

    public VerifyEmailRequest(Context mContext, SignupDataWrapper userData, String emailCode, long lastFetchedNotificationId) {
        super(mContext);
        this.emailCode = emailCode;
        this.userData = userData;
        this.lastFetchedNotificationId = lastFetchedNotificationId;
        Log.v("session", "VerifyPhoneRequest");
    }

    public SignupDataWrapper userData;
    public String emailCode;
    /**
     * A long id. Zero is the default if callers have nothing to send.
     */
    public long lastFetchedNotificationId;


}
