/*
 * Holds an authentication session's state for Gson, with state defaulting to 1 and sessionSaved to
 * false; each annotated field maps to the JSON key of the same name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AuthSessionState {

    @SerializedName("state")
    public int state = 1;

    @SerializedName("message")
    public String message = null;

    @SerializedName("oldPassword")
    public String oldPassword;

    @SerializedName("showDialog")
    public boolean showDialog;

    @SerializedName("sessionSaved")
    public boolean sessionSaved = false;

    @SerializedName("phoneNeeded")
    public boolean phoneNeeded;

    @SerializedName("setPassword")
    public boolean setPassword;

    /**
     * Unlike the other fields, this one has no SerializedName annotation.
     */
    public SubscriptionInfo subscriptionInfo;

}
