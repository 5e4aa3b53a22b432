/*
 * Request body that pairs the session, handed to SessionHolder, with the new nickname.
 */
package unnamed;

/** Changes the user's nickname. */
public final class UsernameRequest extends SessionHolder {
    public String nickname;

    public UsernameRequest(String session, String nickname) {
        super(session);
        this.nickname = nickname;
    }
}
