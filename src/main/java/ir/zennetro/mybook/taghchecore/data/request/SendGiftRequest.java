/*
 * Carries a gift request for one book, along with a flag read from the restriction setting when
 * the request is built.
 */
package ir.zennetro.mybook.taghchecore.data.request;

import android.content.Context;
import android.util.Log;

import java.io.Serializable;

import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

public class SendGiftRequest extends GenericRequest implements Serializable {
    public int bookId;
    public String refId;
    public boolean foreign;

    public SendGiftRequest(Context mContext, int bookId) {
        super(mContext);
        this.bookId = bookId;
        // Reads the restriction state once, at construction. A later change to that state does not
        // affect a request that already exists.
        foreign = RestrictedUtiles.isRestrictedStatic();
        Log.v("session", "SendGiftRequest");

    }

}
