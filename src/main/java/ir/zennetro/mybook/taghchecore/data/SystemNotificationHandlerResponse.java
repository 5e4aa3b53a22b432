/*
 * Maps a response body to fields by their SerializedName keys through Gson.
 */
package ir.zennetro.mybook.taghchecore.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SystemNotificationHandlerResponse {

    /**
     * Only showDialog carries Expose with serialize = false.
     */
    @Expose(serialize = false)
    @SerializedName("showDialog")
    public boolean showDialog;

    /**
     * Gson runs the implicit no-arg constructor, so an absent state key leaves -1 and an absent
     * message key leaves null.
     */
    @SerializedName("state")
    public int state = -1;

    @SerializedName("message")
    public String message = null;

    @SerializedName("sessionSaved")
    public boolean sessionSaved = false;

    @SerializedName("phoneNeeded")
    public boolean phoneNeeded;

    @SerializedName("setPassword")
    public boolean setPassword;

    @SerializedName("oldPassword")
    public String oldPassword;
}
