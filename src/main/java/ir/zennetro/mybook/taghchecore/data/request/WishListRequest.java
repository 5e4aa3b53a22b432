/*
 * Asks for one page of the wish list, starting from a string offset.
 */
package ir.zennetro.mybook.taghchecore.data.request;

import android.content.Context;

public class WishListRequest extends GenericRequest {


    public WishListRequest(Context context, String offset) {
        super(context);
        this.offset = offset;
    }
    /**
     * A string, so it can hold whatever token WishListResponse.nextOffset returns.
     */
    public String offset;
}
