package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of a store list (the everyThing endpoint): its title, the boxes drawn above the books,
 * the books with their sort options, and the paging state (nextOffset, hasMore). isPlayable with
 * bookCardView picks podcast rows or play badges; emptyResult is the server's text for an empty
 * list; deskState is the reading-desk state of subscription pages.
 */
public class GetEverythingResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    public String title;
    public int deskState;
    public ArrayList<BannerData> boxes;
    public BookListInfo bookList;
    public boolean isPlayable;
    public BookCardViewType bookCardView;
    public String nextOffset;
    public boolean hasMore;
    public EmptyResult emptyResult;
    /** The subscription page's header (SubscriptionInfinityHolder): the books it covers, the renew link's title, the message under it. */
    public int subscriptionBooksCount;
    public String subscriptionExtendTitle;
    public String subscriptionMessage;

    public ArrayList<BannerData> getBoxes() {
        if (boxes == null) {
            boxes = new ArrayList<>();
        }
        return boxes;
    }

    public BookListInfo getBookList() {
        if (bookList == null) {
            bookList = new BookListInfo();
        }
        return bookList;
    }
}
