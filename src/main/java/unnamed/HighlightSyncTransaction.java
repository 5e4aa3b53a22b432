/*
 * Applies a server highlight-sync response to the local Realm database inside one transaction. The
 * mode chooses book highlights (chapter and atom positions) or PDF highlights (page and character
 * positions). Both branches load the BookWrapper for bookId and walk the response events from last
 * to first. For each server id they insert a new highlight, overwrite a committed local one, or
 * delete the matching one. They then store the response's version number on the wrapper and save
 * it. If no wrapper exists, the transaction is cancelled and nothing is written.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmQuery;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.PdfHighlight;
import ir.privazo.repository.model.db.DbRepository;

import java.util.ArrayList;
import java.util.UUID;

public final class HighlightSyncTransaction implements Realm.Transaction {
    /**
     * 0 selects the book-highlight branch; any other value selects the PDF branch. request must be
     * the matching response subtype, or the cast in execute throws ClassCastException.
     */
    public final int mode;
    public final DbRepository repository;
    /**
     * Used to find the BookWrapper by id, to scope highlight lookups and to stamp new rows.
     */
    public final int bookId;
    public final BaseSyncResponse request;
    /**
     * Stamped on new highlights and used in the duplicate check, so an identical highlight of
     * another account does not block an insert.
     */
    public final int accountId;

    public HighlightSyncTransaction(DbRepository dbRepository, int bookId,
                                    BaseSyncResponse baseSyncResponse, int accountId,
                                    int mode) {
        this.mode = mode;
        this.repository = dbRepository;
        this.bookId = bookId;
        this.request = baseSyncResponse;
        this.accountId = accountId;
    }

    @Override
    public final void execute(Realm realm) {
        switch (mode) {
            case 0: {
                BookWrapper wrapper = (BookWrapper) RealmQueryUtils.findFirstEqualTo(bookId,
                        realm.where(BookWrapper.class), "id");
                if (wrapper == null) {
                    // With no book record there is nothing to attach highlights to, so the whole
                    // transaction is abandoned.
                    realm.cancelTransaction();
                } else {
                    BookFile localFile = wrapper.getLocalFile(false);
                    // Each new highlight is created with this path, which is null when the book
                    // has no local file.
                    String filePath = localFile != null ? localFile.getFilePath() : null;
                    // First id for new rows in this run, derived from the table's current maximum
                    // id by IdGenerator2.increment. nextId is bumped after each insert, so rows
                    // added in the same run never share an id: if this value is 8 and two
                    // highlights are inserted, they get 8 and 9.
                    int nextId = IdGenerator2.increment(realm.where(BookHighlight.class).max("id"));
                    // Server ids already applied in this run. For events [0: x update, 1: y
                    // update, 2: x delete], the walk applies the delete of x, then y, and skips
                    // index 0 because x is already listed.
                    ArrayList<String> handledServerIds = new ArrayList<>();
                    BookHighlightSyncResponse response = (BookHighlightSyncResponse) this.request;
                    BookHighlightSyncEvent[] events = response.events;
                    if (events != null) {
                        // Newest events come last; only the newest event per server id is applied.
                        for (int i = events.length - 1; i >= 0; i--) {
                            BookHighlightSyncEvent event = response.events[i];
                            // Events with no server id are skipped and are not recorded.
                            if (event.serverId == null || handledServerIds.contains(event.serverId)) {
                                continue;
                            }
                            BookHighlightData data = event.data;
                            // The id is recorded before the event type is checked, so an event
                            // that is neither an update nor a delete still hides older events for
                            // the same id.
                            handledServerIds.add(event.serverId);
                            if (event.isUpdateType()) {
                                RealmQuery<BookHighlight> sameHighlight = realm.where(BookHighlight.class)
                                        .equalTo("accountId", Integer.valueOf(accountId))
                                        .equalTo("bookId", Integer.valueOf(bookId))
                                        .equalTo("note", data.note)
                                        .equalTo("chapterIndex", Integer.valueOf(data.chapterIndex))
                                        .equalTo("startAtomId", Long.valueOf(data.startAtomId))
                                        .equalTo("startOffset", Integer.valueOf(data.startOffset))
                                        .equalTo("endAtomId", Long.valueOf(data.endAtomId))
                                        .equalTo("endOffset", Integer.valueOf(data.endOffset));
                                // An identical highlight already exists (same account, book, note,
                                // chapter, start and end atoms and offsets, and colour). No row is
                                // added or changed; only the wrapper is saved again.
                                if ((BookHighlight) RealmQueryUtils.findFirstEqualTo(data.colorIndex,
                                        sameHighlight, "colorIndex") != null) {
                                    realm.insertOrUpdate(wrapper);
                                } else {
                                    BookHighlight existing = (BookHighlight) RealmQueryUtils.findFirstEqualTo(bookId,
                                            realm.where(BookHighlight.class).equalTo("serverId", event.serverId),
                                            "bookId");
                                    // No local row carries this server id for this book, so the
                                    // server's highlight is inserted as a new, already committed
                                    // row with a fresh random local id and state 0.
                                    if (existing == null) {
                                        BookHighlight highlight = new BookHighlight(filePath);
                                        highlight.setId(nextId);
                                        nextId++;
                                        highlight.setLocalId(UUID.randomUUID().toString());
                                        highlight.setServerId(event.serverId);
                                        highlight.setStartAtomId(data.startAtomId);
                                        highlight.setStartOffset(data.startOffset);
                                        highlight.setEndAtomId(data.endAtomId);
                                        highlight.setEndOffset(data.endOffset);
                                        highlight.setChapterIndex(data.chapterIndex);
                                        highlight.setColorIndex(data.colorIndex);
                                        highlight.setNote(data.note);
                                        highlight.setCreationDate(data.creationDate);
                                        highlight.setChangesCommitted(true);
                                        highlight.setState(0);
                                        highlight.setAccountId(accountId);
                                        highlight.setBookId(bookId);
                                        realm.insertOrUpdate(highlight);
                                    } else if (existing.isChangesCommitted()) {
                                        // Reached only when the local row has no pending local
                                        // changes; a row with uncommitted edits keeps them, and
                                        // this server update is dropped.
                                        existing.setServerId(event.serverId);
                                        existing.setColorIndex(data.colorIndex);
                                        existing.setChapterIndex(data.chapterIndex);
                                        existing.setStartAtomId(data.startAtomId);
                                        existing.setStartOffset(data.startOffset);
                                        existing.setEndAtomId(data.endAtomId);
                                        existing.setEndOffset(data.endOffset);
                                        existing.setNote(data.note);
                                    }
                                }
                            } else if (event.isDeleteType()) {
                                // A delete removes the local row with this server id in this book.
                                // If none exists the event has no effect, but its id still blocks
                                // older events.
                                BookHighlight deleted = (BookHighlight) RealmQueryUtils.findFirstEqualTo(bookId,
                                        realm.where(BookHighlight.class).equalTo("serverId", event.serverId),
                                        "bookId");
                                if (deleted != null) {
                                    deleted.deleteFromRealm();
                                }
                            }
                        }
                    }
                    // Stored even when events is null or every event was skipped, so the wrapper
                    // records the version of the response just applied.
                    wrapper.setHighlightVersionNumber(response.versionNo);
                    realm.insertOrUpdate(wrapper);
                }
                break;
            }
            default: {
                BookWrapper wrapper = (BookWrapper) RealmQueryUtils.findFirstEqualTo(bookId,
                        realm.where(BookWrapper.class), "id");
                if (wrapper == null) {
                    realm.cancelTransaction();
                } else {
                    BookFile localFile = wrapper.getLocalFile(false);
                    String filePath = localFile != null ? localFile.getFilePath() : null;
                    // Same id scheme as the book branch, but counted from the PdfHighlight table's
                    // maximum id.
                    int nextId = IdGenerator2.increment(realm.where(PdfHighlight.class).max("id"));
                    ArrayList<String> handledServerIds = new ArrayList<>();
                    PdfHighlightSyncResponse response = (PdfHighlightSyncResponse) this.request;
                    PdfHighlightSyncEvent[] events = response.events;
                    if (events != null) {
                        // Newest events come last; only the newest event per server id is applied.
                        for (int i = events.length - 1; i >= 0; i--) {
                            PdfHighlightSyncEvent event = response.events[i];
                            if (event.serverId == null || handledServerIds.contains(event.serverId)) {
                                continue;
                            }
                            PdfHighlightSyncData data = event.data;
                            handledServerIds.add(event.serverId);
                            if (event.isUpdateType()) {
                                // Here a highlight counts as identical when account, book, note,
                                // page index, character start and end, and colour all match.
                                RealmQuery<PdfHighlight> sameHighlight = realm.where(PdfHighlight.class)
                                        .equalTo("accountId", Integer.valueOf(accountId))
                                        .equalTo("bookId", Integer.valueOf(bookId))
                                        .equalTo("note", data.note)
                                        .equalTo("pageIndex", Integer.valueOf(data.pageIndex))
                                        .equalTo("charStart", Integer.valueOf(data.charStart))
                                        .equalTo("charEnd", Integer.valueOf(data.charEnd));
                                if ((PdfHighlight) RealmQueryUtils.findFirstEqualTo(data.colorIndex,
                                        sameHighlight, "colorIndex") != null) {
                                    realm.insertOrUpdate(wrapper);
                                } else {
                                    PdfHighlight existing = (PdfHighlight) RealmQueryUtils.findFirstEqualTo(bookId,
                                            realm.where(PdfHighlight.class).equalTo("serverId", event.serverId),
                                            "bookId");
                                    if (existing == null) {
                                        // New PDF highlights get a page and character range
                                        // instead of chapter and atom positions; the other fields
                                        // are set as in the book branch.
                                        PdfHighlight highlight = new PdfHighlight(filePath);
                                        highlight.setId(nextId);
                                        nextId++;
                                        highlight.setLocalId(UUID.randomUUID().toString());
                                        highlight.setServerId(event.serverId);
                                        highlight.setPageIndex(data.pageIndex);
                                        highlight.setCharStart(data.charStart);
                                        highlight.setCharEnd(data.charEnd);
                                        highlight.setColorIndex(data.colorIndex);
                                        highlight.setNote(data.note);
                                        highlight.setCreationDate(data.creationDate);
                                        highlight.setChangesCommitted(true);
                                        highlight.setState(0);
                                        highlight.setAccountId(accountId);
                                        highlight.setBookId(bookId);
                                        realm.insertOrUpdate(highlight);
                                    } else if (existing.isChangesCommitted()) {
                                        // As in the book branch, only rows whose changes are
                                        // committed take the server's values.
                                        existing.setServerId(event.serverId);
                                        existing.setPageIndex(data.pageIndex);
                                        existing.setCharStart(data.charStart);
                                        existing.setCharEnd(data.charEnd);
                                        existing.setColorIndex(data.colorIndex);
                                        existing.setNote(data.note);
                                    }
                                }
                            } else if (event.isDeleteType()) {
                                PdfHighlight deleted = (PdfHighlight) RealmQueryUtils.findFirstEqualTo(bookId,
                                        realm.where(PdfHighlight.class).equalTo("serverId", event.serverId),
                                        "bookId");
                                if (deleted != null) {
                                    deleted.deleteFromRealm();
                                }
                            }
                        }
                    }
                    // The version number is written after all events, so it reflects the whole
                    // response.
                    wrapper.setHighlightVersionNumber(response.versionNo);
                    realm.insertOrUpdate(wrapper);
                }
                break;
            }
        }
    }
}
