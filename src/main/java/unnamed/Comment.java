package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A review or a reply to one: the text, the rating and rate details, the reader's recommendation,
 * likes and dislikes, and the book and author it belongs to. A parentId of 0 marks a review (an
 * origin comment), any other value a reply. Serializable, so it travels in bundles
 * (serialize/deserialize under BUNDLE_KEY).
 */
public class Comment implements Serializable {
    private static final long serialVersionUID = -1817299883859959011L;
    public static final String BUNDLE_KEY = "CommentWrapper";

    public static final int ORIGIN_COMMENT = 0;
    public static final int REPLIED_COMMENT = 1;

    /** The reader's answer to "would you recommend it?". */
    public static final int NoIdea = 0;
    public static final int YesIDo = 1;
    public static final int SoSo = 2;
    public static final int NoItsBullshit = 3;

    public Comment parent;
    public int id = -1;
    public int parentId;
    public int repliesCount;
    public int bookId;
    public float rate;
    public String nickname;
    public String bookName;
    public String bookCoverUri;
    public String profileImageUri;
    public String comment;
    public int likeCount;
    public int dislikeCount;
    public boolean isLiked;
    public boolean isDisliked;
    public String bookType;
    public int accountId;
    public String creationDate;
    public int recommendation;
    public boolean verifiedAccount;
    public String quoteId;
    public List<RateDetail> rateDetails = new ArrayList<>();

    /** A vote is being sent for this comment (a second tap must wait). */
    public transient boolean isLocked;
    public transient boolean isExpanded;
    public transient boolean isReviewVisible;

    public Comment() {
    }

    public Comment(float rate) {
        this.rate = rate;
    }

    public Comment getParent() {
        return parent;
    }

    public int getCommentType() {
        return parentId == 0 ? ORIGIN_COMMENT : REPLIED_COMMENT;
    }

    public boolean isOriginComment() {
        return getCommentType() == ORIGIN_COMMENT;
    }

    public boolean isRepliedComment() {
        return getCommentType() == REPLIED_COMMENT;
    }

    /**
     * Whether anything was entered: text, a recommendation, a positive rate detail, or (for a
     * review) an overall rate.
     */
    public boolean isInEditMode(boolean isOrigin) {
        if (comment != null && !comment.trim().isEmpty()) {
            return true;
        }
        if (recommendation != NoIdea) {
            return true;
        }
        if (isOrigin && rate != 0) {
            return true;
        }
        if (rateDetails != null) {
            for (RateDetail detail : rateDetails) {
                if (detail.point > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded() {
        isExpanded = true;
    }

    public boolean isCollapsed() {
        return !isExpanded;
    }

    public void setCollapsed() {
        isExpanded = false;
    }

    public boolean isReviewVisible() {
        return isReviewVisible;
    }

    /** Whether it is the review of an audiobook (bookType "Audio"). */
    public boolean isAudioBookComment() {
        return bookType != null && bookType.equalsIgnoreCase("Audio");
    }

    /** Puts this comment in the bundle and returns the bundle. */
    public Bundle serialize(Bundle bundle) {
        bundle.putSerializable(BUNDLE_KEY, this);
        return bundle;
    }

    /** The comment in the bundle, or null. */
    public static Comment deserialize(Bundle bundle) {
        return bundle == null ? null : (Comment) bundle.getSerializable(BUNDLE_KEY);
    }
}
