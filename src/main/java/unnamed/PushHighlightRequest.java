package unnamed;

import android.content.Context;

import ir.zennetro.mybook.taghchecore.data.request.GenericRequest;

/** Body of a notes push (POST /notes): the account and its highlights still to be sent. */
public class PushHighlightRequest extends GenericRequest {
    public int accountId;
    public Object[] highlights;

    public PushHighlightRequest(Context context, int accountId, Object[] highlights) {
        super(context);
        this.accountId = accountId;
        this.highlights = highlights;
    }

    /** There is something to send. */
    public boolean containsData() {
        return highlights != null && highlights.length > 0;
    }
}
