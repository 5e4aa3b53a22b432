package unnamed;

/** Adds a phone number to the account (the server answers with a code sent to it). */
public final class CategoryRequest extends SessionHolder {
    public ProfileData profile;
    public String phone;
    public long lastFetchedNotificationId;

    public CategoryRequest(String session, ProfileData profile, String phone, long lastFetchedNotificationId) {
        super(session);
        this.profile = profile;
        this.phone = phone;
        this.lastFetchedNotificationId = lastFetchedNotificationId;
    }
}
