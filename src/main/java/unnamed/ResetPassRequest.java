package unnamed;

import android.content.Context;

import ir.zennetro.mybook.taghchecore.data.request.GenericRequest;

/** Body of the forgot/change-password calls: the code sent to the user and the account (phone or e-mail). */
public class ResetPassRequest extends GenericRequest {
    public String code;
    public String account;

    public ResetPassRequest(Context context, String code, String account) {
        super(context);
        this.code = code;
        this.account = account;
    }
}
