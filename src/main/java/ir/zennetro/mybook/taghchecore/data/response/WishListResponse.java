/*
 * Returns a page of wish-list books, with the offset for the next page and a hasMore flag.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;

public class WishListResponse extends PostServiceResponse {

    public String nextOffset;
    public ArrayList<BookWrapper> books;

    public boolean hasMore;

}
