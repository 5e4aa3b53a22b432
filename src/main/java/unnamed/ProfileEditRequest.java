package unnamed;

/** Body of the account edits (AuthApi v4/profile/...): the session and the field being changed. */
public final class ProfileEditRequest {
    public final String session;
    public String nickname;
    public String email;
    public String phone;
    public String code;
    public int avatarId;

    public ProfileEditRequest(String session) {
        this.session = session;
    }
}
