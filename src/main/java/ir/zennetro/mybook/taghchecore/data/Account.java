/*
 * Holds one user's account data as public fields, some marked @ServerField, some @DbField and some
 * both. The id value -1 means "no account": both constructors turn a null id into it, both
 * logged-out factories set it, and hasValidAccountId tests for it. getUsername picks the
 * identifier to show, taking the email first and the phone otherwise. The string constants give
 * the class and column names as text.
 */
package ir.zennetro.mybook.taghchecore.data;

import java.io.Serializable;


public class Account implements Serializable {

    public static final String ACCOUNT_CLASS = "Account";

    public static final String COL_ID = "id";
    public static final String COL_EMAIL = "email";
    public static final String COL_PHONE = "phone";
    public static final String COL_NICKNAME = "nickname";
    public static final String COL_CREDIT = "credit";
    public static final String COL_PROFILE_IMAGE_URL = "profileImageUrl";
    public static final String COL_LAST_LIBRARY_VERSION = "lastLibraryVersion";
    public static final String COL_ACCOUNT_BOOK = "accountBooks";

    @ServerField
    @DbField
    public int id;
    @ServerField
    public String email;
    @ServerField
    public String phone;
    @ServerField
    public String nickname;
    @ServerField
    @DbField
    public int credit;
    @ServerField
    @DbField
    public String profileImageUri;
    @ServerField
    @DbField
    public String lastLibraryVersion;
    @ServerField
    public boolean isVerified;
    @ServerField
    public int newsletterUnreadCount;

    @ServerField
    public long subscriptionRemainingTime;

    @DbField
    public String bookmarkedIds;

    @ServerField
    public boolean hasNickname;

    /**
     * Builds a placeholder with id -1, credit 0, empty strings, false flags and zero counts;
     * bookmarkedIds is left null because the eleven-argument constructor does not touch it.
     */
    public static Account LoggedOutState() {
        return new Account(-1, "", "", "", 0, "", "", false, 0, 0, false);
    }

    /**
     * Same placeholder as LoggedOutState, but it goes through the twelve-argument constructor, so
     * bookmarkedIds is an empty string instead of null.
     */
    public static Account LoggedOutState_v2() {
        return new Account(-1, "", "", "", 0, "", "", false, 0, 0,false,"");
    }


    public String getUsername() {
        // A whitespace-only email such as " " counts as present and is returned. Only a null or
        // empty email falls back to phone, which is returned unchecked and may itself be null.
        if (!(email == null || email.isEmpty()))
            return email;
        else return phone;
    }

    public boolean hasValidAccountId() {
        // Only -1 is rejected. The no-argument constructor leaves id at 0, which counts as valid
        // here.
        return id != -1;
    }

    /**
     * This equals the -1 sentinel that the constructors and hasValidAccountId write out as a
     * literal.
     */
    public static final int NO_ACCOUNT_ID_ = -1;


    public Account() {
    }


    /**
     * pivLink is stored in profileImageUri and version in lastLibraryVersion.
     */
    public Account(Integer id, String email, String phone, String nickname, Integer credit, String pivLink, String version, boolean isVerified, int newsletterUnreadCount, long subscriptionRemainingTime, boolean hasNickname) {
        // A boxed null would throw on unboxing, so it maps to the -1 "no account" sentinel
        // instead.
        this.id = id == null ? -1 : id;
        this.email = email;
        this.phone = phone;
        this.nickname = nickname;
        // A null credit becomes 0, so a missing value reads as an empty balance.
        this.credit = credit == null ? 0 : credit;
        this.profileImageUri = pivLink;
        this.lastLibraryVersion = version;
        this.isVerified = isVerified;
        this.newsletterUnreadCount = newsletterUnreadCount;
        this.subscriptionRemainingTime = subscriptionRemainingTime;
        this.hasNickname = hasNickname;
    }
    /**
     * Identical to the eleven-argument constructor, except that it also stores bookmarkedids.
     */
    public Account(Integer id, String email, String phone, String nickname, Integer credit, String pivLink, String version, boolean isVerified, int newsletterUnreadCount, long subscriptionRemainingTime, boolean hasNickname, String bookmarkedids) {
        this.id = id == null ? -1 : id;
        this.email = email;
        this.phone = phone;
        this.nickname = nickname;
        this.credit = credit == null ? 0 : credit;
        this.profileImageUri = pivLink;
        this.lastLibraryVersion = version;
        this.isVerified = isVerified;
        this.newsletterUnreadCount = newsletterUnreadCount;
        this.subscriptionRemainingTime = subscriptionRemainingTime;
        this.hasNickname = hasNickname;
        this.bookmarkedIds = bookmarkedids;
    }


}
