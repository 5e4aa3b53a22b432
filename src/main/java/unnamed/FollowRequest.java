package unnamed;

/** A request about another user (userId) made by the signed-in one (myId). */
public final class FollowRequest extends SessionHolder {
    public int userId;
    public int myId;

    public FollowRequest(String session, int userId, int myId) {
        super(session);
        this.userId = userId;
        this.myId = myId;
    }
}
