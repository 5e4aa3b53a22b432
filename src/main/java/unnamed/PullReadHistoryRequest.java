package unnamed;

import android.content.Context;

import ir.zennetro.mybook.taghchecore.data.request.GenericRequest;

/** Body of readingpositions: the last reading revision the device has. */
public class PullReadHistoryRequest extends GenericRequest {
    public int lastRevision;

    public PullReadHistoryRequest(Context context, int lastRevision) {
        super(context);
        this.lastRevision = lastRevision;
    }
}
