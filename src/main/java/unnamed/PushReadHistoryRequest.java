package unnamed;

import android.content.Context;

import ir.zennetro.mybook.taghchecore.data.request.GenericRequest;

/** Body of addreadings: the reading events not yet sent, each with its local id. */
public class PushReadHistoryRequest extends GenericRequest {
    public Object[] readings;

    public PushReadHistoryRequest(Context context, Object[] readings) {
        super(context);
        this.readings = readings;
    }
}
