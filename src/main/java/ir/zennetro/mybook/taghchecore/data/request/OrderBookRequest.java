/*
 * A serializable order request for one book. It records whether the order is a preview or a
 * subscription, whether the book is already downloaded, and a list string. Each shorter
 * constructor fills its missing arguments with false and an empty list and chains to the
 * six-argument one, which also passes the Context to GenericRequest.
 */
package ir.zennetro.mybook.taghchecore.data.request;

import android.content.Context;

import java.io.Serializable;

import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

public class OrderBookRequest extends GenericRequest implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized requests readable as long as the class
     * stays compatible.
     */
    public static final long serialVersionUID = 4039015300689436572L;
    public static final String BUNDLE_KEY = "ir.zennetro.mybook.ORDER_BOOK_REQUEST";

    public int bookId;
    public boolean preview;
    public boolean isSubscription;
    public boolean alreadyDownloaded = false;
    public boolean foreign;
    public String list;

    /**
     * Same as passing isSubscription=false, alreadyDownloaded=false and list="".
     */
    public OrderBookRequest(Context c, int bookId, boolean preview) {
        this(c, bookId, preview, false, false);
    }

    public OrderBookRequest(Context c, int bookId, boolean preview, boolean isSubscription) {
        this(c, bookId, preview, isSubscription, false);
    }

    /**
     * This chain supplies "" for list, so list is null only when a caller passes null to the full
     * constructor.
     */
    public OrderBookRequest(Context c, int bookId, boolean preview, boolean isSubscription, boolean alreadyDownloaded) {
        this(c, bookId, preview,  isSubscription, alreadyDownloaded, "");
    }

    public OrderBookRequest(Context c, int bookId, boolean preview, boolean isSubscription, boolean alreadyDownloaded, String list) {
        super(c);
        this.bookId = bookId;
        this.preview = preview;
        this.isSubscription = isSubscription;
        this.alreadyDownloaded = alreadyDownloaded;
        // foreign is not taken from the caller. It is read from RestrictedUtiles when the request is
        // built.
        this.foreign = RestrictedUtiles.isRestrictedStatic();
        this.list = list;
    }

}
