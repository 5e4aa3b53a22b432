package unnamed;

import android.os.Bundle;

/** A review or reply (see Comment) as the comment lists and pages of the newer screens name it. */
public class Callback4 extends Comment {
    private static final long serialVersionUID = 1L;

    public Callback4() {
    }

    public Callback4(float rate) {
        super(rate);
    }

    /** The comment in the bundle (a Callback4 or a Comment), as a Callback4, or null. */
    public static Callback4 deserialize(Bundle bundle) {
        Comment comment = Comment.deserialize(bundle);
        if (comment == null || comment instanceof Callback4) {
            return (Callback4) comment;
        }
        Callback4 copy = new Callback4();
        copy.parent = comment.parent;
        copy.id = comment.id;
        copy.parentId = comment.parentId;
        copy.repliesCount = comment.repliesCount;
        copy.bookId = comment.bookId;
        copy.rate = comment.rate;
        copy.nickname = comment.nickname;
        copy.bookName = comment.bookName;
        copy.bookCoverUri = comment.bookCoverUri;
        copy.profileImageUri = comment.profileImageUri;
        copy.comment = comment.comment;
        copy.likeCount = comment.likeCount;
        copy.dislikeCount = comment.dislikeCount;
        copy.isLiked = comment.isLiked;
        copy.isDisliked = comment.isDisliked;
        copy.bookType = comment.bookType;
        copy.accountId = comment.accountId;
        copy.creationDate = comment.creationDate;
        copy.recommendation = comment.recommendation;
        copy.verifiedAccount = comment.verifiedAccount;
        copy.quoteId = comment.quoteId;
        copy.rateDetails = comment.rateDetails;
        return copy;
    }
}
