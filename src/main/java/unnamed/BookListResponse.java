/*
 * Holds one page of books, whether more pages exist, and the offset for the next request.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;

public final class BookListResponse extends BaseSyncResponse {
    public ArrayList<BookWrapper> books;
    public boolean hasMore;
    public String nextOffset;
}
