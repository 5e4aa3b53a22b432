package unnamed;

public class AuthSessionState {

    /**
     * Starts with state 1. Message and oldPassword start null and the flags start false.
     */
    @SerializedField("state")
    public int state = 1;

    @SerializedField("message")
    public String message = null;

    @SerializedField("oldPassword")
    public String oldPassword;

    @SerializedField("showDialog")
    public boolean showDialog;

    @SerializedField("sessionSaved")
    public boolean sessionSaved = false;

    @SerializedField("phoneNeeded")
    public boolean phoneNeeded;

    @SerializedField("setPassword")
    public boolean setPassword;

    /**
     * Unlike the other fields, this one has no SerializedField annotation.
     */
    public SubscriptionInfo subscriptionInfo;

}
