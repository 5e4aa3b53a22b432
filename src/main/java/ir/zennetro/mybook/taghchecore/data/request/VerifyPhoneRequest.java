/*
 * Carries the sign-up data and an SMS code to verify, together with the id of the last
 * notification already fetched. Each value is stored as passed.
 */
package ir.zennetro.mybook.taghchecore.data.request;

import android.content.Context;
import android.util.Log;

import ir.zennetro.mybook.taghchecore.data.netobject.SignupDataWrapper;

public class VerifyPhoneRequest extends GenericRequest {

    public VerifyPhoneRequest(Context mContext, SignupDataWrapper userData, String smsCode, long lastFetchedNotificationId) {
        super(mContext);
        this.smsCode = smsCode;
        this.userData = userData;
        this.lastFetchedNotificationId = lastFetchedNotificationId;
        Log.v("session", "VerifyPhoneRequest");
    }

    public SignupDataWrapper userData;
    public String smsCode;
    /**
     * A long id, stored as passed, for the last notification the client already holds.
     */
    public long lastFetchedNotificationId;


}
