/*
 * Realm-persisted highlight over a span of one chapter, with a colour index, an optional note and
 * the file path it belongs to. The span runs from a start atom id and offset to an end atom id and
 * offset. Every constructor starts a highlight with an empty server id, uncommitted changes and
 * the active state, so hasServerId and isChangesCommitted both read false until they are set.
 * Apart from hasServerId, the methods are plain getters and setters, and the COL_ constants give
 * field-name strings for Realm queries.
 */
package ir.privazo.dataprovider.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

public class BookHighlight extends RealmObject implements Serializable {

    public final static String COL_BOOK = "book";
    public static final String COL_BOOK_ID = "bookId";
    public static final String COL_ACCOUNT_ID = "accountId";
    public final static String COL_ACCOUNT = "account";
    public final static String COL_STATE = "state";
    public final static String COL_END_ATOM_ID = "endAtomId";
    public final static String COL_ID = "id";
    public final static String COL_SERVER_ID = "serverId";
    public static final String COL_COLOR_INDEX = "colorIndex";
    public static final String COL_LOCAL_ID = "localId";
    public final static String COL_CREATION_DATE = "creationDate";
    public static final String COL_NOTE = "note";
    public static final String COL_CHAPTER_INDEX = "chapterIndex";
    public static final String COL_START_ATOM_ID = "startAtomId";
    public static final String COL_END_OFFSET = "endOffset";
    public static final String COL_FILE_PATH = "filePath";
    public static final String COL_IS_CHANGES_COMMITTED = "isChangesCommitted";
    public static final String COL_START_OFFSET = "startOffset";
    public static final String BOOK_HIGHLIGHT_CLASS = "BookHighlight";
    private static final String BUNDLE_KEY = "ir.zennetro.mybook.BOOK_HIGHLIGHT";

    /**
     * Values stored in state; every constructor starts a highlight at STATE_ACTIVE.
     */
    public static final int STATE_ACTIVE = 0;
    public static final int STATE_REMOVED = 1;

    /**
     * Integer primary key for Realm; localId and serverId are separate string ids kept alongside
     * it.
     */
    @PrimaryKey
    private int id;

    private String localId;
    private int bookId;
    private int accountId;
    private int chapterIndex;
    /**
     * Each end of the span is stored as an atom id plus an int offset.
     */
    private long startAtomId;
    private int startOffset;
    private long endAtomId;
    private int endOffset;
    private int colorIndex;
    private Date creationDate;
    private String note;
    private String filePath;
    private String serverId;
    /**
     * Stays false until the changes are marked committed; each constructor sets it to false.
     */
    private boolean isChangesCommitted;
    private int state;

    /**
     * All three constructors repeat the same three defaults, so a new default has to be added to
     * each of them.
     */
    public BookHighlight(String filePath) {
        setServerId("");
        setChangesCommitted(false);
        setState(STATE_ACTIVE);
        setFilePath(filePath);
    }

    /**
     * The no-argument form Realm needs; it leaves filePath null.
     */
    public BookHighlight() {
        setServerId("");
        setChangesCommitted(false);
        setState(STATE_ACTIVE);
    }

    /**
     * Full-span constructor; id, bookId, accountId, colorIndex, note and creationDate are left
     * unset.
     */
    public BookHighlight(int chapterIndex, long startAtomId, int startOffset, long endAtomId, int endOffset, String filePath) {
        setServerId("");
        setChangesCommitted(false);
        setState(STATE_ACTIVE);

        setChapterIndex(chapterIndex);
        setStartAtomId(startAtomId);
        setStartOffset(startOffset);
        setEndAtomId(endAtomId);
        setEndOffset(endOffset);
        setFilePath(filePath);
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public long getStartAtomId() {
        return startAtomId;
    }

    public void setStartAtomId(long startAtomId) {
        this.startAtomId = startAtomId;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public long getEndAtomId() {
        return endAtomId;
    }

    public void setEndAtomId(long endAtomId) {
        this.endAtomId = endAtomId;
    }

    public int getEndOffset() {
        return endOffset;
    }

    public void setEndOffset(int endOffset) {
        this.endOffset = endOffset;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    /**
     * True only for a non-null id that holds text other than whitespace. The constructors' ""
     * gives false, as does "   ", while "a1" gives true.
     */
    public boolean hasServerId() {
        return getServerId() != null && !getServerId().trim().equals("");
    }

    public boolean isChangesCommitted() {
        return isChangesCommitted;
    }

    public void setChangesCommitted(boolean changesCommitted) {
        isChangesCommitted = changesCommitted;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getState() {
        return state;
    }

    /**
     * Accepts any int; STATE_ACTIVE and STATE_REMOVED are the only values defined here.
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
