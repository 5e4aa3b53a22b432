package unnamed;

/** Adds an email to the account, confirmed by the code sent to it. */
public final class ProfileUpdateRequest extends SessionHolder {
    public ProfileData profile;
    public String code;
    public long lastFetchedNotificationId;

    public ProfileUpdateRequest(String session, ProfileData profile, String code, long lastFetchedNotificationId) {
        super(session);
        this.profile = profile;
        this.code = code;
        this.lastFetchedNotificationId = lastFetchedNotificationId;
    }
}
