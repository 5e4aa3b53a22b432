package unnamed;

/** The profile fields a contact change sends; null fields are left as they are. */
public final class ProfileData {
    public String email;
    public String nickname;
    public String profileImageUrl;
    public String phone;
    public String password;

    public ProfileData(String email, String nickname, String profileImageUrl, String phone, String password) {
        this.email = email;
        this.nickname = nickname;
        this.profileImageUrl = profileImageUrl;
        this.phone = phone;
        this.password = password;
    }
}
