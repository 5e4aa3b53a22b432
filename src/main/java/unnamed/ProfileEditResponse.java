package unnamed;

/** Answer of an account edit: the account as it is now (null fields unchanged) and a message. */
public final class ProfileEditResponse {
    public String message;
    public String email;
    public String phone;
    public String nickname;
    public boolean emailSet;
    public boolean phoneSet;
    public String profileImageUri;
}
