/*
 * Stores one highlight in a PDF file as a Realm object: a page index plus a charStart/charEnd
 * character range, a color index, an optional note, a creation date and the owning account and
 * book. localId, serverId, state and isChangesCommitted are kept beside that, and hasServerId
 * reports whether serverId holds non-blank text. Both constructors inject the Realm proxy context
 * first and then set the same defaults through the accessors, so a new highlight starts active,
 * uncommitted, with an empty serverId and both character bounds at -1; the String overload also
 * records the file path.
 */
package ir.privazo.dataprovider.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ir_privazo_dataprovider_data_PdfHighlightRealmProxyInterface;

import java.io.Serializable;
import java.util.Date;

public class PdfHighlight extends RealmObject implements Serializable,
        ir_privazo_dataprovider_data_PdfHighlightRealmProxyInterface {

    public static final String COL_LOCAL_ID = "localId";

    public static final int KIND_HIGHLIGHT = 0;

    /**
     * localId is a String field of its own and is not the primary key; id below is.
     */
    private String localId;
    private int state;
    private String serverId;
    /**
     * The column name matches this field, while its setter is called setChangesCommitted; queries
     * must use COL_IS_CHANGES_COMMITTED, not the setter name.
     */
    private boolean isChangesCommitted;

    private String filePath;
    private String note;
    private Date creationDate;
    private int colorIndex;

    private int pageIndex;
    /**
     * charStart and charEnd start at -1 in both constructors, so -1 tells an unset bound apart
     * from position 0.
     */
    private int charStart;
    private int charEnd;
    public static final String PDF_HIGHLIGHT_CLASS = "PdfHighlight";

    public static final String COL_STATE = "state";

    public static final String COL_SERVER_ID = "serverId";

    public static final String COL_IS_CHANGES_COMMITTED = "isChangesCommitted";

    public static final String COL_FILE_PATH = "filePath";

    public static final String COL_COLOR_INDEX = "colorIndex";

    public static final String COL_NOTE = "note";

    public static final String COL_CREATION_DATE = "creationDate";

    public static final String COL_PAGE_INDEX = "pageIndex";

    public static final String COL_CHAR_START = "charStart";

    public static final String COL_CHAR_END = "charEnd";

    public static final String COL_ACCOUNT_ID = "accountId";

    public static final String COL_BOOK_ID = "bookId";

    public static final String COL_ID = "id";

    /**
     * state holds one of these two values; both constructors start it at STATE_ACTIVE.
     */
    public static final int STATE_ACTIVE = 0;
    public static final int STATE_REMOVED = 1;

    private int accountId;
    private int bookId;

    /**
     * Primary key; neither constructor sets it, so it is 0 until setId is called.
     */
    @PrimaryKey
    private int id;


    public PdfHighlight() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // An empty string rather than null, so getServerId returns non-null on a new highlight;
        // hasServerId still reads it as no id.
        setServerId("");

        setChangesCommitted(false);

        setState(STATE_ACTIVE);

        setCharStart(-1);
        setCharEnd(-1);
    }

    public int getAccountId() {
        return realmGet$accountId();
    }

    public int getBookId() {
        return realmGet$bookId();
    }

    public int getCharEnd() {
        return realmGet$charEnd();
    }

    public int getCharStart() {
        return realmGet$charStart();
    }

    public int getColorIndex() {
        return realmGet$colorIndex();
    }

    public Date getCreationDate() {
        return realmGet$creationDate();
    }

    public String getFilePath() {
        return realmGet$filePath();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getLocalId() {
        return realmGet$localId();
    }

    public String getNote() {
        return realmGet$note();
    }

    public int getPageIndex() {
        return realmGet$pageIndex();
    }

    public String getServerId() {
        return realmGet$serverId();
    }

    public int getState() {
        return realmGet$state();
    }

    /**
     * Null, empty and whitespace-only values all count as absent: "  " trims to "" and gives
     * false, while "a1" gives true.
     */
    public boolean hasServerId() {
        return !(getServerId() == null || getServerId().trim().isEmpty());
    }

    public boolean isChangesCommitted() {
        return realmGet$isChangesCommitted();
    }

    public void setAccountId(int accountId) {
        realmSet$accountId(accountId);
    }

    public void setBookId(int bookId) {
        realmSet$bookId(bookId);
    }

    /**
     * Writes through realmSet$isChangesCommitted, the accessor named after the field.
     */
    public void setChangesCommitted(boolean changesCommitted) {
        realmSet$isChangesCommitted(changesCommitted);
    }

    public void setCharEnd(int charEnd) {
        realmSet$charEnd(charEnd);
    }

    public void setCharStart(int charStart) {
        realmSet$charStart(charStart);
    }

    public void setColorIndex(int colorIndex) {
        realmSet$colorIndex(colorIndex);
    }

    public void setCreationDate(Date creationDate) {
        realmSet$creationDate(creationDate);
    }

    public void setFilePath(String filePath) {
        realmSet$filePath(filePath);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setLocalId(String localId) {
        realmSet$localId(localId);
    }

    public void setNote(String note) {
        realmSet$note(note);
    }

    public void setPageIndex(int pageIndex) {
        realmSet$pageIndex(pageIndex);
    }

    public void setServerId(String serverId) {
        realmSet$serverId(serverId);
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    /**
     * The realmGet$/realmSet$ methods from here down touch the raw fields; in a managed proxy they
     * are overridden, so callers use the public getters and setters.
     */
    @Override
    public int realmGet$accountId() {
        return accountId;
    }

    @Override
    public int realmGet$bookId() {
        return bookId;
    }

    @Override
    public int realmGet$charEnd() {
        return charEnd;
    }

    @Override
    public int realmGet$charStart() {
        return charStart;
    }

    @Override
    public int realmGet$colorIndex() {
        return colorIndex;
    }

    @Override
    public Date realmGet$creationDate() {
        return creationDate;
    }

    @Override
    public String realmGet$filePath() {
        return filePath;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isChangesCommitted() {
        return isChangesCommitted;
    }

    @Override
    public String realmGet$localId() {
        return localId;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public int realmGet$pageIndex() {
        return pageIndex;
    }

    @Override
    public String realmGet$serverId() {
        return serverId;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$accountId(int accountId) {
        this.accountId = accountId;
    }

    @Override
    public void realmSet$bookId(int bookId) {
        this.bookId = bookId;
    }

    @Override
    public void realmSet$charEnd(int charEnd) {
        this.charEnd = charEnd;
    }

    @Override
    public void realmSet$charStart(int charStart) {
        this.charStart = charStart;
    }

    @Override
    public void realmSet$colorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    @Override
    public void realmSet$creationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    @Override
    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isChangesCommitted(boolean isChangesCommitted) {
        this.isChangesCommitted = isChangesCommitted;
    }

    @Override
    public void realmSet$localId(String localId) {
        this.localId = localId;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public void realmSet$pageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public void realmSet$serverId(String serverId) {
        this.serverId = serverId;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    /**
     * Repeats the defaults of the no-arg constructor one by one, so a change to any default has to
     * be made in both.
     */
    public PdfHighlight(String filePath) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setServerId("");

        setChangesCommitted(false);

        setState(STATE_ACTIVE);

        setCharStart(-1);
        setCharEnd(-1);
        // The path is set after the defaults and is stored as given, null included.
        setFilePath(filePath);
    }
}
