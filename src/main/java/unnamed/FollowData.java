package unnamed;

import java.io.Serializable;

/**
 * The follow box payload (type 8): a followable page (podcast, author) with its counts. The
 * *Copy strings are the server's ready-to-show texts of the counts.
 */
public class FollowData implements Serializable {
    private static final long serialVersionUID = 1L;

    public int id;
    public String imageUrl;
    public String description;
    public String episodeCount;
    public String episodeCountCopy;
    public String followerCount;
    public String followerCountCopy;
    public String rating;
    public String ratingCopy;
    public boolean isFollowing;
    public boolean showFollowButton;
    public boolean isCollapsed = true;
}
