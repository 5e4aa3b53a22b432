package unnamed;

import android.content.Context;

import ir.zennetro.mybook.taghchecore.data.request.GenericRequest;

/** Body of ChangeNickName: the nickname the user chose. */
public class ChangeNickNameRequest extends GenericRequest {
    public String nickname;

    public ChangeNickNameRequest(Context context, String nickname) {
        super(context);
        this.nickname = nickname;
    }
}
