package unnamed;

import android.content.Context;

import ir.zennetro.mybook.taghchecore.data.request.GenericRequest;

/**
 * Body of the add/remove phone and e-mail calls: the e-mail or phone to add and, last, the encoded
 * captcha (add) or the encoded phone/e-mail to remove.
 */
public class AccountContactRequest extends GenericRequest {
    public String email;
    public String phone;
    public String captcha;

    public AccountContactRequest(Context context, String email, String phone, String captcha) {
        super(context);
        this.email = email;
        this.phone = phone;
        this.captcha = captcha;
    }
}
