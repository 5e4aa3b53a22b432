package ir.zennetro.mybook.taghchecore.data;

import unnamed.xf1;
import unnamed.zf1;

public class SystemNotificationHandlerResponse {

    /**
     * Only showDialog carries xf1 with serialize = false.
     */
    @xf1(serialize = false)
    @zf1("showDialog")
    public boolean showDialog;

    /**
     * state starts at -1 and message at null.
     */
    @zf1("state")
    public int state = -1;

    @zf1("message")
    public String message = null;

    @zf1("sessionSaved")
    public boolean sessionSaved = false;

    @zf1("phoneNeeded")
    public boolean phoneNeeded;

    @zf1("setPassword")
    public boolean setPassword;

    @zf1("oldPassword")
    public String oldPassword;
}
