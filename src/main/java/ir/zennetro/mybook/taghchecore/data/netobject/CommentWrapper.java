/*
 * Holds a comment or reply on a book, with rating, rate details, like counts, a recommendation
 * code and screen-only transient flags. parentId 0 marks an original comment and any other value a
 * reply, while parent may hold the parent object. The object travels through a Bundle under the
 * class's simple name.
 */
package ir.zennetro.mybook.taghchecore.data.netobject;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtils;

public class CommentWrapper implements Serializable {
    public static final long serialVersionUID = -1817299883859959011L;
    /**
     * Resolves to "CommentWrapper"; serialize and deserialize both use it.
     */
    public static final String BUNDLE_KEY = CommentWrapper.class.getSimpleName();

    public static final int ORIGIN_COMMENT = 0;
    public static final int REPLIED_COMMENT = 1;

    /**
     * Codes for recommendation; isInEditMode treats NoIdea, 0, as unset.
     */
    public static final int NoIdea = 0;
    public static final int YesIDo = 1;
    public static final int SoSo = 2;
    public static final int NoItsBullshit = 3;


    public CommentWrapper parent;
    public boolean _relatedToNext =false;

    public int id;
    public int parentId =0;
    public int repliesCount;
    public int bookId;
    public float rate =0;
    public String nickname;
    public String bookName;
    public String bookCoverUri;
    public String profileImageUri;
    public String comment;
    public int likeCount;
    public int dislikeCount;
    public boolean isLiked =false;
    public boolean isDisliked =false;
    public String bookType;
    public int accountId;
    public String creationDate;
    public int recommendation;
    public boolean verifiedAccount;
    public String quoteId;
    public List<RateDetailWrapper> rateDetails;

    /**
     * Transient, so these come back false after Java deserialization.
     */
    public transient boolean isLocked = false;
    public transient boolean isExpanded = false;
    public transient boolean isReviewVisible = false;


    /**
     * Both constructors set id to -1 and create an empty rateDetails list, so isInEditMode can
     * loop over it right away.
     */
    public CommentWrapper() {
        id =-1;
        rateDetails = new ArrayList<>();
    }
    public CommentWrapper(float rate) {
        id =-1;
        this.rate = rate;
        rateDetails = new ArrayList<>();
    }

    public boolean isRelatedToNext() {
        return _relatedToNext;
    }
    public void setRelatedToNext(boolean _relatedToNext) {
        this._relatedToNext = _relatedToNext;
    }

    public CommentWrapper getParent() {
        return parent;
    }

    /**
     * Example: parentId 0 gives ORIGIN_COMMENT, and parentId 57 gives REPLIED_COMMENT. A negative
     * value also counts as a reply.
     */
    public int getCommentType() {
        return parentId ==0?ORIGIN_COMMENT:REPLIED_COMMENT;
    }

    public boolean isOriginComment() {
        return getCommentType() == ORIGIN_COMMENT;
    }

    public boolean isRepliedComment() {
        return getCommentType() == REPLIED_COMMENT;
    }

    /**
     * Returns true at the first sign of user input: non-empty text, a recommendation other than
     * NoIdea, a non-zero rate (checked only when isOrigin is true) or a rate detail above 0.
     * Example: empty text, NoIdea, rate 4 and isOrigin false give false unless some detail point
     * is positive.
     */
    public boolean isInEditMode(boolean isOrigin) {
        if (StringUtils.isNullOrEmptyString(comment) == false)
            return true;

        if (recommendation != NoIdea)
            return true;

        if (isOrigin && rate != 0)
            return true;

        for (RateDetailWrapper rateDetail : rateDetails)
            if (rateDetail.point > 0)
                return true;

        return false;
    }

    public boolean isCollapsed() {
        return !isExpanded;
    }

    public void setCollapsed() {
        this.isExpanded = false ;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded() {
        this.isExpanded = true ;
    }

    public Bundle serialize(Bundle bundle) {
        bundle.putSerializable(BUNDLE_KEY, this);
        return bundle;
    }

    public static CommentWrapper deserialize(Bundle bundle) {
        return (CommentWrapper) bundle.get(BUNDLE_KEY);
    }

    public boolean isReviewVisible() {
        return isReviewVisible;
    }

    /**
     * Matches bookType "Audio" ignoring case; null or empty gives false.
     */
    public boolean isAudioBookComment() {
        return !StringUtils.isNullOrEmptyString(bookType) && bookType.equalsIgnoreCase("Audio");
    }
}
