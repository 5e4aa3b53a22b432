package unnamed;

/** Body of v4/auth/google-signup and google-signin: the Google account's e-mail and ID token. */
public final class GoogleAuthRequest {
    public final String email;
    public final String idToken;

    public GoogleAuthRequest(String email, String idToken) {
        this.email = email;
        this.idToken = idToken;
    }
}
