/*
 * Carries the login or sign-up data sent with a session id, which goes to SessionHolder through
 * super. Six constructors fill different subsets of the public fields. Any field an overload does
 * not take keeps its Java default (null, false or 0), so callers choose the overload that matches
 * the data they have.
 */
package unnamed;

import java.util.List;

public final class AuthRequest extends SessionHolder {
    public String email;
    public String phone;
    public long lastFetchedNotificationId;
    public String pass;
    public String idToken;
    public List<Integer> genreIds;

    /**
     * Set by every overload that takes a password; the two overloads without one leave it false.
     */
    public boolean setPoints;

    /**
     * Only the five-argument overload without a password sets this; every other constructor leaves
     * it false.
     */
    public boolean forceOtp;

    public AuthRequest(String sessionId, String email, String phone, String pass, long lastFetchedNotificationId, boolean setPoints) {
        super(sessionId);
        this.email = email;
        this.phone = phone;
        this.pass = pass;
        this.lastFetchedNotificationId = lastFetchedNotificationId;
        this.setPoints = setPoints;
    }

    /**
     * With this overload pass, idToken and genreIds stay null and setPoints stays false.
     */
    public AuthRequest(String sessionId, String email, String phone, long lastFetchedNotificationId, boolean forceOtp) {
        super(sessionId);
        this.email = email;
        this.phone = phone;
        this.lastFetchedNotificationId = lastFetchedNotificationId;
        this.forceOtp = forceOtp;
    }

    /**
     * Smallest overload: only session, email, phone and notification id are set, and both booleans
     * stay false.
     */
    public AuthRequest(String sessionId, String email, String phone, long lastFetchedNotificationId) {
        super(sessionId);
        this.email = email;
        this.phone = phone;
        this.lastFetchedNotificationId = lastFetchedNotificationId;
    }


    public AuthRequest(String sessionId, String email, String phone, String pass, long lastFetchedNotificationId, String idToken, boolean setPoints) {
        super(sessionId);
        this.email = email;
        this.phone = phone;
        this.pass = pass;
        this.idToken = idToken;
        this.lastFetchedNotificationId = lastFetchedNotificationId;
        this.setPoints = setPoints;
    }

    /**
     * The caller's list is stored by reference as genreIds, not copied, so later changes to it
     * show through.
     */
    public AuthRequest(String sessionId, String email, String phone, String pass, long lastFetchedNotificationId, List<Integer> bookGenres, boolean setPoints) {
        super(sessionId);
        this.email = email;
        this.phone = phone;
        this.pass = pass;
        this.lastFetchedNotificationId = lastFetchedNotificationId;
        this.genreIds = bookGenres;
        this.setPoints = setPoints;
    }

    public AuthRequest(String sessionId, String email, String phone, String pass, long lastFetchedNotificationId, String idToken, List<Integer> bookGenres, boolean setPoints) {
        super(sessionId);
        this.email = email;
        this.phone = phone;
        this.pass = pass;
        this.idToken = idToken;
        this.lastFetchedNotificationId = lastFetchedNotificationId;
        this.genreIds = bookGenres;
        this.setPoints = setPoints;
    }
}
