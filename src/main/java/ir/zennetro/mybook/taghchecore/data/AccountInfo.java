/*
 * Carries the account data marked @ServerField, in the same shape as Account but with a
 * hasPassword flag and without database fields or bookmarked ids. The id -1 means "no account":
 * the constructor maps a null id to it, LoggedOutState sets it and hasValidAccountId checks it.
 */
package ir.zennetro.mybook.taghchecore.data;

import java.io.Serializable;


public class AccountInfo implements Serializable {

    public static final int NO_ACCOUNT_ID = -1;


    @ServerField
    public int id;
    @ServerField
    public String email;
    @ServerField
    public String phone;
    @ServerField
    public String nickname;
    @ServerField
    public int credit;
    @ServerField
    public String profileImageUri;
    @ServerField
    public String lastLibraryVersion;
    @ServerField
    public boolean isVerified;
    @ServerField
    public int newsletterUnreadCount;

    @ServerField
    public long subscriptionRemainingTime;

    @ServerField
    public boolean hasPassword;

    @ServerField
    public boolean hasNickname;


    /**
     * hasPassword is the fifth argument, between nickname and credit, which differs from Account's
     * constructor order, so positional booleans are easy to swap. A null id becomes -1 and a null
     * credit becomes 0.
     */
    public AccountInfo(Integer id, String email, String phone, String nickname, boolean hasPassword, Integer credit, String pivLink, String version, boolean isVerified, int newsletterUnreadCount, long subscriptionRemainingTime, boolean hasNickname) {
        this.id = id == null ? -1 : id;
        this.email = email;
        this.phone = phone;
        this.nickname = nickname;
        this.hasPassword = hasPassword;
        this.credit = credit == null ? 0 : credit;
        this.profileImageUri = pivLink;
        this.lastLibraryVersion = version;
        this.isVerified = isVerified;
        this.newsletterUnreadCount = newsletterUnreadCount;
        this.subscriptionRemainingTime = subscriptionRemainingTime;
        this.hasNickname = hasNickname;
    }

    /**
     * Placeholder with id -1, hasPassword false, credit 0, empty strings and zero counts.
     */
    public static AccountInfo LoggedOutState() {
        return new AccountInfo(-1, "", "", "",false, 0, "", "", false, 0, 0,false);
    }

    public String getUsername() {
        // Returns the email unless it is null or empty, then the phone as is, which may be null.
        if (!(email == null || email.isEmpty()))
            return email;
        else return phone;
    }

    public boolean hasValidAccountId() {
        // Only -1 counts as invalid; any other value, 0 included, passes.
        return id != -1;
    }

}
