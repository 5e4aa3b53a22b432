package unnamed;

/**
 * The user's profile as the server sent it (UserAccount JSON).
 */
public final class ProfileUpdateEvent {
    public final String json;

    public ProfileUpdateEvent(String json) {
        this.json = json;
    }
}
