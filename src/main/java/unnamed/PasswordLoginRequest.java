package unnamed;

/**
 * Body of v4/auth/login-with-password: the e-mail or phone (Latin digits), the SHA-1 of the
 * password, which the server compares with the stored one, and the password as typed.
 */
public final class PasswordLoginRequest {
    public final String contact;
    public final String password;
    public final String plainPassword;

    public PasswordLoginRequest(String contact, String password, String plainPassword) {
        this.contact = contact;
        this.password = password;
        this.plainPassword = plainPassword;
    }
}
