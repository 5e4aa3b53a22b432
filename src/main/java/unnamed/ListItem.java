package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.native_libs.epub_engine.Epub;

/**
 * One row of a list. The store lists (BoxAdapter) fill the part of their view type: a box
 * (BannerData, its listType) or its header (7), the subscription header (17), a section (20), an
 * overlay (21) or a book (15/16/27). The reader's page and search lists use
 * the epub, path, chapter index and title; the search suggestions a text with a type.
 */
public class ListItem {
    public BannerData box;
    public BannerData headerBox;
    public GenericData genericItem;
    public BannerData sectionBox;
    public BannerData overlayBox;
    public BookWrapper book;
    public GetEverythingResponse subscriptionHeader;
    public Object content;
    public Object contentItem;
    public Object contentItemAlt;
    public Object overlayHeader;
    public Object overlayItem;
    public Object response;

    public String title;
    public String message;
    public int type;

    public Epub epub;
    public String path;
    public int chapterIndex;
    /** An EPUB search hit: the offset of the match in its chapter and the pages it was found on. */
    public int offset;
    public java.util.ArrayList positions = new java.util.ArrayList();

    public ListItem() {
    }

    /** A text row (a search suggestion, a page label). */
    public ListItem(String title) {
        this.title = title;
    }

    public ListItem(String title, int type) {
        this.title = title;
        this.type = type;
    }

    /** A place in an EPUB: the book, the path of the chapter file (its index is looked up there) and the hit's node. */
    public ListItem(Epub epub, String path, int node) {
        this.epub = epub;
        this.path = path;
        this.chapterIndex = epub.indexOf(path);
        this.offset = node;
        // A search hit is a page row (type 1) of the reader's search list (PageListAdapter).
        this.type = 1;
    }

    /** The page of the first match (EPUB search rows). */
    public ComparatorPair getPosition() {
        return positions.isEmpty() ? null : (ComparatorPair) positions.get(0);
    }

    public String getTitle() {
        if (title != null) {
            return title;
        }
        if (book != null) {
            return book.getTitle();
        }
        if (box != null) {
            return box.title;
        }
        return null;
    }

    /** The label that analytics log for the row: its title, or its book's id. */
    public String getAnalyticLabel() {
        String label = getTitle();
        if (label == null && book != null) {
            label = String.valueOf(book.getId());
        }
        return label == null ? "" : label;
    }

    /** The id that e-commerce analytics log for the row: its book's id, else empty. */
    public String getEcommerceId() {
        return book != null ? String.valueOf(book.getId()) : "";
    }
}
