package ir.zennetro.mybook.taghchecore.data.request;

import android.content.Context;

/** Body of ChangePass: the current password and the new one (encoded by the caller). */
public class ChangePassRequest extends GenericRequest {
    public String currentPassword;
    public String newPassword;

    public ChangePassRequest(Context context, String currentPassword, String newPassword) {
        super(context);
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }
}
