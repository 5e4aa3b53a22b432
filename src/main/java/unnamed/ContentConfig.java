package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

import java.io.Serializable;

/**
 * The content payload of a box (type 3): an HTML text, optionally with books. type: 0 text,
 * 1 text with a book, 2 essay. isCollapsed is the expand state of the text on screen.
 */
public class ContentConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    public int type;
    public String content;
    public boolean isCollapsed;
    public BookWrapper[] books;

    public BookWrapper[] getBooks() {
        if (books == null) {
            books = new BookWrapper[0];
        }
        return books;
    }
}
