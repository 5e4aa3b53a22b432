package unnamed;

/**
 * The logged-in user's account as the server sends it and CommonServiceProxy stores it. An id of
 * -1 means no account (LoggedOutState); the stored numbers that are missing count as 0.
 */
public class UserInfo implements java.io.Serializable {
    public int id = -1;
    public String email;
    public String phone;
    public String nickname;
    public boolean hasPassword;
    public int credit;
    public String profileImageUri;
    public String libraryVersion;
    /** The library version as the older screens name it (the same as libraryVersion). */
    public String lastLibraryVersion;
    public boolean isVerified;
    public int newsletterUnreadCount;
    public long subscriptionRemainingTime;
    public boolean hasNickname;
    public long points;

    public UserInfo() {
    }

    public UserInfo(Integer id, String email, String phone, String nickname, boolean hasPassword, Integer credit,
                    String profileImageUri, String libraryVersion, boolean isVerified, int newsletterUnreadCount,
                    long subscriptionRemainingTime, boolean hasNickname, long points) {
        this.id = id == null ? -1 : id;
        this.email = email;
        this.phone = phone;
        this.nickname = nickname;
        this.hasPassword = hasPassword;
        this.credit = credit == null ? 0 : credit;
        this.profileImageUri = profileImageUri;
        this.libraryVersion = libraryVersion;
        this.lastLibraryVersion = libraryVersion;
        this.isVerified = isVerified;
        this.newsletterUnreadCount = newsletterUnreadCount;
        this.subscriptionRemainingTime = subscriptionRemainingTime;
        this.hasNickname = hasNickname;
        this.points = points;
    }

    /** The account of no one: id -1, nothing else set. */
    public static UserInfo LoggedOutState() {
        return new UserInfo();
    }

    public boolean hasValidAccountId() {
        return id != -1;
    }

    /** The name the user logs in with: the e-mail, else the phone number, else the nickname. */
    public String getUsername() {
        if (email != null && !email.isEmpty()) {
            return email;
        }
        if (phone != null && !phone.isEmpty()) {
            return phone;
        }
        return nickname;
    }

    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }
}
