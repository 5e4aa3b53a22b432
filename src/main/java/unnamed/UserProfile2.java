/*
 * Serializable account snapshot that fills in missing values when built: a null id becomes -1, a
 * null credit becomes 0, and an empty or null library version becomes "0". LoggedOutState builds
 * the profile with id -1, which hasValidAccountId reports as invalid.
 */
package unnamed;

import java.io.Serializable;

public final class UserProfile2 implements Serializable {
    public static final int NO_ACCOUNT_ID = -1;

    public int id;
    public String email;
    public String phone;
    public String nickname;
    public boolean hasNickname;
    public boolean hasPassword;
    public int credit;
    public String profileImageUri;
    public String lastLibraryVersion;
    public long points;
    public boolean isVerified;
    public int newsletterUnreadCount;
    public long subscriptionRemainingTime;

    public UserProfile2(Integer accountId, String email, String phone, String nickname, boolean hasPassword, Integer credit, String profileImageUri, String lastLibraryVersion, boolean isVerified, int newsletterUnreadCount, long subscriptionRemainingTime, boolean hasNickname, long points) {
        // For example, a null accountId gives id -1, so hasValidAccountId returns false for that
        // profile.
        this.id = accountId != null ? accountId : NO_ACCOUNT_ID;
        this.email = email;
        this.phone = phone;
        this.nickname = nickname;
        this.hasPassword = hasPassword;
        // A null credit unboxes to 0 here rather than throwing.
        this.credit = credit != null ? credit : 0;
        this.profileImageUri = profileImageUri;
        this.lastLibraryVersion = AppUtils.isNullOrEmpty(lastLibraryVersion) ? "0" : lastLibraryVersion;
        this.isVerified = isVerified;
        this.newsletterUnreadCount = newsletterUnreadCount;
        this.subscriptionRemainingTime = subscriptionRemainingTime;
        this.hasNickname = hasNickname;
        this.points = points;
    }

    public static UserProfile2 LoggedOutState() {
        return new UserProfile2(NO_ACCOUNT_ID, "", "", "", false, 0, "", "", false, 0, 0L, false, 0L);
    }

    public String getUsername() {
        // Falls back to phone whenever email is null or empty, so the result can still be null or
        // empty.
        return !AppUtils.isNullOrEmpty(email) ? email : phone;
    }

    public boolean hasValidAccountId() {
        return id != NO_ACCOUNT_ID;
    }
}
