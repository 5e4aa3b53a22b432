package unnamed;

import java.util.List;

/** Uploads the user's changed EPUB highlights and notes. */
public final class PushRequest extends SessionHolder {
    public int userId;
    public List highlights;

    public PushRequest(String session, int userId, List highlights) {
        super(session);
        this.userId = userId;
        this.highlights = highlights;
    }
}
