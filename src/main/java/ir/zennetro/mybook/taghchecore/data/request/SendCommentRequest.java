/*
 * Carries a book comment or a reply to a comment, built through one of three constructors. The
 * first two fill bookId, comment and rate, and the second also sets recommendation and
 * rateDetails. The third fills only comment and parentId. Fields that a constructor does not set
 * keep their defaults, so a reply has bookId and rate at 0 and a comment has parentId at 0.
 */
package ir.zennetro.mybook.taghchecore.data.request;

import android.content.Context;
import android.util.Log;

import ir.zennetro.mybook.taghchecore.data.netobject.RateDetailWrapper;

import java.util.ArrayList;
import java.util.List;

public class SendCommentRequest extends GenericRequest {

    public int bookId;
    public String comment;
    public int parentId;
    public float rate;
    /**
     * Stays 0 unless the six-argument constructor supplies a value.
     */
    public int recommendation = 0;
    /**
     * Starts as an empty list. The six-argument constructor replaces it with the caller's list, so
     * passing null leaves this field null.
     */
    public List<RateDetailWrapper> rateDetails = new ArrayList<>();

    public SendCommentRequest(Context mContext, int bookId, String comment, float rate) {
        super(mContext);
        this.bookId = bookId;
        this.comment = comment;
        this.rate = rate;
        Log.v("session", "SendCommentRequests");
    }

    public SendCommentRequest(Context mContext, int bookId, String comment, float rate, int recommendation, List<RateDetailWrapper> rateDetails) {
        super(mContext);
        this.bookId = bookId;
        this.comment = comment;
        this.rate = rate;
        this.recommendation = recommendation;
        this.rateDetails = rateDetails;
    }

    public SendCommentRequest(Context mContext, String comment, int parentId) {
        super(mContext);
        this.parentId = parentId;
        this.comment = comment;
        Log.v("session", "SendReplyRequests");
    }
}
