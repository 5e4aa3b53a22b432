package unnamed;

import java.util.List;

/** Uploads the user's changed PDF highlights. */
public final class WorkerRequest extends SessionHolder {
    public int userId;
    public List highlights;

    public WorkerRequest(String session, int userId, List highlights) {
        super(session);
        this.userId = userId;
        this.highlights = highlights;
    }
}
