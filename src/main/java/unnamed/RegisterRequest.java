package unnamed;

/**
 * Body of the register / account-login calls made with a session the app already holds: the
 * session, the optional name, e-mail and phone, the last notification id, the password and whether
 * the newsletter is wanted.
 */
public final class RegisterRequest {
    public final String session;
    public final String name;
    public final String email;
    public final String phone;
    public final long lastNotifId;
    public final String password;
    public final boolean newsletter;

    public RegisterRequest(String session, String name, String email, String phone, long lastNotifId, String password, boolean newsletter) {
        this.session = session;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.lastNotifId = lastNotifId;
        this.password = password;
        this.newsletter = newsletter;
    }
}
