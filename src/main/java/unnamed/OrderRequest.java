/*
 * A Serializable order for one book, carrying the session from SessionHolder plus type, ids and
 * flags. The int constants are values for type (0 preview, 1 full book, 2 borrow), and the
 * constructor stores type without checking it.
 */
package unnamed;

import java.io.Serializable;

public final class OrderRequest extends SessionHolder implements Serializable {
    public static final int Borrow = 2;
    public static final int FullBook = 1;
    public static final int PreviewBook = 0;
    public static final String BUNDLE_KEY = "ir.zennetro.mybook.ORDER_REQUESTV2";
    /**
     * Kept fixed so serialized forms stay readable; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 4039015300689436572L;
    public int bookId;
    public boolean foreign;
    public boolean suppressIab;
    public int themeId;
    public boolean fromHiddenShelf;
    public int type;
    public String refId;

    /** An order for a book outside the hidden shelf (the older download buttons' form). */
    public OrderRequest(String session, int type, int bookId, String refId, boolean suppressIab, boolean foreign, int themeId) {
        this(session, type, bookId, refId, suppressIab, foreign, themeId, false);
    }

    public OrderRequest(String session, int type, int bookId, String refId, boolean suppressIab, boolean foreign, int themeId, boolean fromHiddenShelf) {
        super(session);
        this.type = type;
        this.bookId = bookId;
        this.refId = refId;
        this.foreign = foreign;
        this.suppressIab = suppressIab;
        this.themeId = themeId;
        this.fromHiddenShelf = fromHiddenShelf;
    }
}
