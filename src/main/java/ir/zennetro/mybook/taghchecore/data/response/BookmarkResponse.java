/*
 * Returns one page of bookmarked books, with the offset for the next page and whether more remain.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;

public class BookmarkResponse {

    public int nextOffset;
    public ArrayList<BookWrapper> booksList;
    public boolean hasMore;

}
