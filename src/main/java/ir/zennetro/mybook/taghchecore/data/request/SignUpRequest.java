/*
 * Wraps the sign-up data in a request, keeping the caller's object as is.
 */
package ir.zennetro.mybook.taghchecore.data.request;

import android.content.Context;
import android.util.Log;

import ir.zennetro.mybook.taghchecore.data.netobject.SignupDataWrapper;

public class SignUpRequest extends GenericRequest {


    public SignUpRequest(Context mContext, SignupDataWrapper userData) {
        super(mContext);
        this.userData = userData;
        Log.v("session", "SignUpRequest");
    }

    /**
     * Set only by the constructor, to the exact object the caller passed.
     */
    public SignupDataWrapper userData;


}
