/*
 * A Realm object for one highlight: chapter index, start and end positions each given as an atom
 * id plus an offset, colour index, optional note and creation date. It is tied to an account and a
 * book by numeric ids. The local id and server id are separate; the server id starts empty and
 * hasServerId reports when a non-blank one is present. state holds STATE_ACTIVE or STATE_REMOVED,
 * and isChangesCommitted starts false in both constructors. Every field is accessed through the
 * realmGet$/realmSet$ pairs of the proxy interface it implements.
 */
package ir.zennetro.mybook.taghchecore.data;

import java.io.Serializable;
import java.util.Date;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.ir_zennetro_mybook_taghchecore_data_BookHighlightRealmProxyInterface;

public class BookHighlight extends RealmObject implements Serializable, ir_zennetro_mybook_taghchecore_data_BookHighlightRealmProxyInterface {

    /**
     * A new highlight starts in state 0, which is STATE_ACTIVE.
     */
    public static final int STATE_ACTIVE = 0;
    public static final int STATE_REMOVED = 1;

    public static final String BOOK_HIGHLIGHT_CLASS = "BookHighlight";


    public static final String COL_ID = "id";
    public static final String COL_LOCAL_ID = "localId";
    public static final String COL_SERVER_ID = "serverId";
    public static final String COL_ACCOUNT_ID = "accountId";
    public static final String COL_ACCOUNT = "account";
    public static final String COL_BOOK_ID = "bookId";
    public static final String COL_BOOK = "book";
    public static final String COL_CHAPTER_INDEX = "chapterIndex";
    public static final String COL_COLOR_INDEX = "colorIndex";
    public static final String COL_NOTE = "note";
    public static final String COL_START_ATOM_ID = "startAtomId";
    public static final String COL_END_ATOM_ID = "endAtomId";
    public static final String COL_START_OFFSET = "startOffset";
    public static final String COL_END_OFFSET = "endOffset";
    public static final String COL_STATE = "state";
    public static final String COL_CREATION_DATE = "creationDate";
    public static final String COL_IS_CHANGES_COMMITTED = "isChangesCommitted";

    @DbField
    public int id;

    @ServerField
    @DbField
    public String localId;

    @ServerField
    @DbField
    public String serverId;

    @DbField
    public int accountId;

    @DbField
    public int bookId;

    @ServerField
    @DbField
    public int chapterIndex;

    @ServerField
    @DbField
    public int colorIndex;

    /**
     * Both ends of the highlight have the same form: a long atom id and an int offset within that
     * atom.
     */
    @ServerField
    @DbField
    public long startAtomId;

    @ServerField
    @DbField
    public long endAtomId;

    @ServerField
    @DbField
    public int startOffset;

    @ServerField
    @DbField
    public int endOffset;

    @ServerField
    @DbField
    public String note;

    @DbField
    public int state;

    @ServerField
    @DbField
    public Date creationDate;

    @DbField
    public boolean isChangesCommitted;

    /**
     * realm$injectObjectContext runs first when this is a RealmObjectProxy. After that, the
     * defaults are an empty serverId, changes not committed, and state active.
     */
    public BookHighlight() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$serverId("");
        realmSet$isChangesCommitted(false);
        realmSet$state(STATE_ACTIVE);
    }


    /**
     * The atomId argument becomes startAtomId. note, colorIndex, creationDate, the ids and localId
     * keep their defaults, either 0 or null.
     */
    public BookHighlight(int chapterIndex, long atomId, int startOffset, long endAtomId, int endOffset) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$serverId("");
        realmSet$isChangesCommitted(false);
        realmSet$state(STATE_ACTIVE);

        realmSet$chapterIndex(chapterIndex);
        realmSet$startAtomId(atomId);
        realmSet$startOffset(startOffset);

        realmSet$endAtomId(endAtomId);
        realmSet$endOffset(endOffset);

    }

    public boolean hasServerId() {
        // A null, empty or whitespace-only server id such as "  " gives false; any non-blank value
        // such as "abc" gives true.
        return realmGet$serverId() != null && !realmGet$serverId().trim().equals("");
    }


    /**
     * The accessors below only read and write the matching field.
     */
    @Override
    public long realmGet$startAtomId() {
        return startAtomId;
    }

    @Override
    public void realmSet$startAtomId(long startAtomId) {
        this.startAtomId = startAtomId;
    }

    @Override
    public long realmGet$endAtomId() {
        return endAtomId;
    }

    @Override
    public void realmSet$endAtomId(long endAtomId) {
        this.endAtomId = endAtomId;
    }

    @Override
    public int realmGet$startOffset() {
        return startOffset;
    }

    @Override
    public void realmSet$startOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    @Override
    public int realmGet$endOffset() {
        return endOffset;
    }

    @Override
    public void realmSet$endOffset(int endOffset) {
        this.endOffset = endOffset;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    @Override
    public Date realmGet$creationDate() {
        return creationDate;
    }

    @Override
    public void realmSet$creationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    @Override
    public int realmGet$chapterIndex() {
        return chapterIndex;
    }

    @Override
    public void realmSet$chapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    @Override
    public int realmGet$colorIndex() {
        return colorIndex;
    }

    @Override
    public void realmSet$colorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    @Override
    public boolean realmGet$isChangesCommitted() {
        return isChangesCommitted;
    }

    @Override
    public void realmSet$isChangesCommitted(boolean isChangesCommitted) {
        this.isChangesCommitted = isChangesCommitted;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$localId() {
        return localId;
    }

    @Override
    public void realmSet$localId(String localId) {
        this.localId = localId;
    }

    @Override
    public String realmGet$serverId() {
        return serverId;
    }

    @Override
    public void realmSet$serverId(String serverId) {
        this.serverId = serverId;
    }

    @Override
    public int realmGet$accountId() {
        return accountId;
    }

    @Override
    public void realmSet$accountId(int accountId) {
        this.accountId = accountId;
    }

    @Override
    public int realmGet$bookId() {
        return bookId;
    }

    @Override
    public void realmSet$bookId(int bookId) {
        this.bookId = bookId;
    }
}
