package unnamed;

import ir.zennetro.mybook.taghchecore.data.PurchaseItem;

import java.io.Serializable;

/**
 * One purchase sent to the server's order/purchase call. type: 0 account charge, 1 subscription,
 * 3 a book as a gift (a store box may carry other types in its PurchaseItem). value is the book id
 * or the plan/charge the type refers to (-1 or 0 when there is none). suppressIab is true when no
 * market billing app is installed, so the server offers the web payment page; foreign is the
 * foreign-currency (restricted) mode. The session is filled in by PurchaseRepository.
 */
public class PurchaseRequest extends SessionHolder implements Serializable {
    private static final long serialVersionUID = 1L;
    public int type;
    public int value;
    public String refId;
    public boolean suppressIab;
    public boolean foreign;
    public int themeId;

    public PurchaseRequest(String session, int type, int value, String refId, boolean suppressIab, boolean foreign) {
        this(session, type, value, refId, suppressIab, foreign, 0);
    }

    public PurchaseRequest(String session, int type, int value, String refId, boolean suppressIab, boolean foreign,
                           int themeId) {
        super(session);
        this.type = type;
        this.value = value;
        this.refId = refId;
        this.suppressIab = suppressIab;
        this.foreign = foreign;
        this.themeId = themeId;
    }

    /**
     * A store box's purchase item: its type, value and ref id become the request's.
     */
    public PurchaseRequest(String session, PurchaseItem item, boolean suppressIab, boolean foreign) {
        this(session, item, suppressIab, foreign, 0);
    }

    public PurchaseRequest(String session, PurchaseItem item, boolean suppressIab, boolean foreign, int themeId) {
        this(session, item == null ? 0 : item.type, item == null ? 0 : item.value, item == null ? null : item.refId,
                suppressIab, foreign, themeId);
    }
}
