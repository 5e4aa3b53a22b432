/*
 * Carries the result of an authentication call on top of the common response fields: nullable
 * flags, a message, subscription details, an old password and an integer state, each with a plain
 * getter and setter. A caller can build it empty, in full, or through the mask constructor, where
 * each set bit replaces one argument with its default. The Boolean fields stay null until set, so
 * null is distinct from false.
 */
package unnamed;

public class AuthResponse extends BaseResponse {
    /**
     * Boxed Boolean, like the other flags, so a response can leave it null; code that unboxes it
     * to boolean throws on null.
     */
    private Boolean isSuccess;
    private String message;
    private Boolean sessionSaved;
    private Boolean setPassword;
    private Boolean phoneNeeded;
    private Boolean showDialog;
    private SubscriptionInfo subscriptionInfo;
    private String oldPassword;
    private int state;

    public AuthResponse() {
        // Mask 8191 has its low thirteen bits set (1 through 4096), one per parameter, so every
        // argument is replaced: objects become null, time 0L and state 0.
        this(null, null, 0L, null, null, null, null, null, null, null, null, null, 0, 8191, null);
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getOldPassword() {
        return this.oldPassword;
    }

    public final Boolean getPhoneNeeded() {
        return this.phoneNeeded;
    }

    public final Boolean getSessionSaved() {
        return this.sessionSaved;
    }

    public final Boolean getSetPassword() {
        return this.setPassword;
    }

    public final Boolean getShowDialog() {
        return this.showDialog;
    }

    public final int getState() {
        return this.state;
    }

    public final SubscriptionInfo getSubscriptionInfo() {
        return this.subscriptionInfo;
    }

    public final Boolean isSuccess() {
        return this.isSuccess;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public final void setPhoneNeeded(Boolean phoneNeeded) {
        this.phoneNeeded = phoneNeeded;
    }

    public final void setSessionSaved(Boolean sessionSaved) {
        this.sessionSaved = sessionSaved;
    }

    public final void setSetPassword(Boolean setPassword) {
        this.setPassword = setPassword;
    }

    public final void setShowDialog(Boolean showDialog) {
        this.showDialog = showDialog;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void setSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
    }

    public final void setSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * The first four values go to BaseResponse; the rest are stored as given, with no null checks.
     */
    public AuthResponse(String status, String description, long time, ResponseMeta[] metas, Boolean isSuccess, String message, Boolean sessionSaved, Boolean setPassword, Boolean phoneNeeded, Boolean showDialog, SubscriptionInfo subscriptionInfo, String oldPassword, int state) {
        super(status, description, time, metas);
        this.isSuccess = isSuccess;
        this.message = message;
        this.sessionSaved = sessionSaved;
        this.setPassword = setPassword;
        this.phoneNeeded = phoneNeeded;
        this.showDialog = showDialog;
        this.subscriptionInfo = subscriptionInfo;
        this.oldPassword = oldPassword;
        this.state = state;
    }

    public /* synthetic */ AuthResponse(String status, String description, long time, ResponseMeta[] metas, Boolean isSuccess, String message, Boolean sessionSaved, Boolean setPassword, Boolean phoneNeeded, Boolean showDialog, SubscriptionInfo subscriptionInfo, String oldPassword, int state, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit k of mask picks the default for the k-th parameter. For mask 36 (4 + 32), time
        // becomes 0L and message null while all other arguments pass through; bit 2048 is tested
        // with == 0, which has the same effect. The trailing marker argument is not read.
        this((mask & 1) != 0 ? null : status, (mask & 2) != 0 ? null : description, (mask & 4) != 0 ? 0L : time, (mask & 8) != 0 ? null : metas, (mask & 16) != 0 ? null : isSuccess, (mask & 32) != 0 ? null : message, (mask & 64) != 0 ? null : sessionSaved, (mask & 128) != 0 ? null : setPassword, (mask & 256) != 0 ? null : phoneNeeded, (mask & 512) != 0 ? null : showDialog, (mask & 1024) != 0 ? null : subscriptionInfo, (mask & 2048) == 0 ? oldPassword : null, (mask & 4096) != 0 ? 0 : state);
    }
}
