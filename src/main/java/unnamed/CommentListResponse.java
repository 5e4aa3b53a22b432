package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list of comments (the user's, the books to rate, or a comment's replies). */
public final class CommentListResponse {
    public List<Callback4> comments = new ArrayList<>();
}
