/*
 * Packs many unrelated callbacks into one object: taskType picks the branch, and the untyped slots
 * dataA, dataB and dataC hold whatever objects that branch casts them to. Realm OnSuccess handlers
 * close the finished transaction's Realm and then notify repositories, callbacks and event buses,
 * including the paged library sync loop. Realm.Transaction bodies update a book's categories or
 * delete stored books. The event-store branches write a transport event with its context, chunked
 * payload and metadata into SQLite, read events back by reassembling chunks, and build a
 * dropped-event metrics report. execute() feeds the scheduler into that write path by building a
 * type-12 task, and c(int) applies a chosen device reading position.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.screenshot.impl.J;
import io.appmetrica.analytics.screenshot.impl.M;
import io.realm.Realm;
import io.realm.RealmResults;

import ir.zennetro.mybook.dialogfragments.ChooseDeviceDialog;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.library.LibrarySyncProvider;
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every callback casts the slots to the types its case expects, so a task built with a taskType or
 * slot layout that does not match the callback invoked fails with ClassCastException; execute()
 * and c(int) ignore taskType entirely.
 */
public final class DatabaseTask implements Realm.Transaction.OnSuccess, Realm.Transaction, SelectionListener, ExecutableTask, FunctionWithThrowable, ResultTask {
    // Selects which operation the shared callbacks of this instance perform.
    public final int taskType;
    /**
     * Holds the Realm in every onSuccess case; elsewhere it holds the transport target or event,
     * the output list or per-source map, the device position list, the book, or the list of
     * deleted file ids.
     */
    public final Object dataA;
    /**
     * Holds the object each case calls back into, such as a repository, data source, event store,
     * scheduler or sync holder; in the bulk-delete transaction it is the set of book ids to
     * remove.
     */
    public final Object dataB;
    /**
     * Holds the completion callback or sync response for onSuccess, the target or event for the
     * event-store cases, and the dialog, category list, metrics holder or result list elsewhere.
     */
    public final Object dataC;

    /**
     * Puts the Realm in dataA and the callback owner in dataB; the other constructor swaps those
     * two slots and takes taskType third, so the overloads are told apart by where the int sits.
     */
    public DatabaseTask(Realm realm, Object callback, Object finish, int taskType) {
        this.taskType = taskType;
        this.dataA = realm;
        this.dataB = callback;
        this.dataC = finish;
    }

    /**
     * Runs after a Realm transaction commits; every case closes the Realm in dataA before
     * notifying anyone, so listeners never run while this instance is still open.
     */
    @Override
    public void onSuccess() {
        switch (this.taskType) {
            case 0:
                DbRepository dbRepository = (DbRepository) this.dataB;
                // getClass() fails with NullPointerException if the repository is null, before the
                // Realm is closed or anything is notified.
                dbRepository.getClass();
                Realm realm = (Realm) this.dataA;
                realm.close();
                ((DispatchRunnable) this.dataC).run();
                // The data-changed event is posted only after the completion runnable has
                // returned; an exception thrown by the bus here propagates, unlike in case 2.
                DataChangedEvent dataChangedEvent = new DataChangedEvent();
                dbRepository.eventBus.post(dataChangedEvent);
                break;
            case 1:
                DbRepository dbRepository2 = (DbRepository) this.dataB;
                dbRepository2.getClass();
                Realm realm2 = (Realm) this.dataA;
                realm2.close();
                ((DispatchRunnable) this.dataC).run();
                ProfileUpdatedEvent profileUpdatedEvent = new ProfileUpdatedEvent();
                dbRepository2.eventBus.post(profileUpdatedEvent);
                break;
            case 2:
                DbRepository dbRepository3 = (DbRepository) this.dataB;
                dbRepository3.getClass();
                Realm realm3 = (Realm) this.dataA;
                realm3.close();
                // Failures while posting are reported rather than thrown, so the ToggleCallback
                // below still receives true even if the event bus throws.
                try {
                    ProfileUpdatedEvent profileUpdatedEvent2 = new ProfileUpdatedEvent();
                    dbRepository3.eventBus.post(profileUpdatedEvent2);
                } catch (Exception e) {
                    ErrorLogger.report(e);
                }
                ((ToggleCallback) this.dataC).onToggle(true);
                break;
            // Handles one committed page of library sync: the TaggedHolder's secondary is the
            // BorrowedBookCache shared across pages, its primary is a LibrarySyncResponse, and
            // dataC supplies the version number and items applied here.
            case 3:
                TaggedHolder taggedHolder = (TaggedHolder) this.dataB;
                LibrarySyncResponse librarySyncResponse = (LibrarySyncResponse) this.dataC;
                Realm realm4 = (Realm) this.dataA;
                realm4.close();
                BorrowedBookCache borrowedBookCache = (BorrowedBookCache) taggedHolder.secondary;
                // The library version is stored before the books are saved, taken from the
                // response in dataC.
                borrowedBookCache.syncProvider.commonServiceProxy.setLibraryVersionNumber(librarySyncResponse.libraryVersionNumber);
                if (librarySyncResponse.items != null) {
                    // A null items array saves nothing; each present item's book is saved with the
                    // flag true.
                    for (int i = 0; i < librarySyncResponse.items.length; i++) {
                        borrowedBookCache.syncProvider.bookCoverRepository.saveBook(librarySyncResponse.items[i].book, true);
                    }
                }
                LibrarySyncResponse primary = (LibrarySyncResponse) taggedHolder.primary;
                // True when the page carried any change: non-empty archived ids, non-empty items,
                // or an active borrowed id of zero or more. For example, empty archived ids, null
                // items and id -1 give false, leaving resyncPending untouched.
                boolean hadUnsubscribeBook = (primary.archivedBookIds != null && primary.archivedBookIds.length > 0)
                        || (primary.items != null && primary.items.length > 0)
                        || primary.activeBorrowedBookId >= 0;
                if (hadUnsubscribeBook) {
                    // resyncPending is only ever set to true here, so one changing page keeps it
                    // true for the rest of the sync run.
                    borrowedBookCache.syncProvider.resyncPending = true;
                }
                boolean isFirstRequest = borrowedBookCache.firstRequest;
                // True only before any follow-up page was requested, because requestCount is
                // incremented just before each next-page request below.
                boolean atomicInteger = borrowedBookCache.requestCount.get() == 0;
                LibrarySyncProvider librarySyncProvider = borrowedBookCache.syncProvider;
                // Only the first page of a first request seeds the study bar, and only when it has
                // items and no study-bar book is saved yet; the first item's book is stored and
                // announced.
                if (isFirstRequest && atomicInteger && primary.items != null
                        && primary.items.length != 0) {
                    BookWrapper bookWrapper = primary.items[0].book;
                    Prefs prefs = librarySyncProvider.prefs;
                    if (prefs.getStudyBarBook() == null) {
                        StudyBarBook studyBarBook = bookWrapper.asStudyBarBook(null, bookWrapper.getReadPortion());
                        prefs.setStudyBarBook(studyBarBook);
                        StudyBarBookEvent studyBarBookEvent = new StudyBarBookEvent(studyBarBook);
                        librarySyncProvider.eventFlowBus.emit(studyBarBookEvent);
                    }
                }
                // When more pages remain, listeners hear onPageSynced only if this page changed
                // something. requestCount is raised before syncLibrary so the next page's callback
                // sees a non-zero count and skips the study-bar seeding.
                if (primary.hasMore) {
                    if (hadUnsubscribeBook) {
                        Iterator it = librarySyncProvider.listeners.iterator();
                        while (it.hasNext()) {
                            ((LibraryListener) it.next()).onPageSynced();
                        }
                    }
                    borrowedBookCache.requestCount.addAndGet(1);
                    librarySyncProvider.syncLibrary(borrowedBookCache.firstRequest);
                    break;
                } else {
                    // On the last page the provider is marked blocked and not in progress before
                    // listeners run, and each listener gets the resyncPending flag gathered over
                    // all pages.
                    librarySyncProvider.syncBlocked = true;
                    librarySyncProvider.syncInProgress = false;
                    boolean resyncPending = librarySyncProvider.resyncPending;
                    Iterator it2 = librarySyncProvider.listeners.iterator();
                    while (it2.hasNext()) {
                        ((LibraryListener) it2.next()).onSyncFinished(resyncPending);
                    }
                }
                break;
            // Book-added completion: the data source must be non-null or checkNotNullParameter
            // throws. The posting error is reported and swallowed, and the callback always gets
            // TRUE.
            default:
                DefaultLibraryLocalDataSource defaultLibraryLocalDataSource = (DefaultLibraryLocalDataSource) this.dataB;
                Intrinsics.checkNotNullParameter(defaultLibraryLocalDataSource, "this$0");
                Realm realm5 = (Realm) this.dataA;
                realm5.close();
                try {
                    defaultLibraryLocalDataSource.eventFlowBus.post(new BookAddedEvent());
                } catch (Exception e2) {
                    ErrorLogger.report(e2);
                }
                ((OnCompleteCallback) this.dataC).invoke(Boolean.TRUE);
                break;
        }
    }

    /**
     * Puts the first object in dataB and the second in dataA, the reverse of the other
     * constructor; execute() uses this form to build its type-12 task.
     */
    public DatabaseTask(Object object, Object callback, int taskType, Object finish) {
        this.taskType = taskType;
        this.dataB = object;
        this.dataA = callback;
        this.dataC = finish;
    }

    /**
     * Stores one event for the scheduler in dataB, with the target in dataA and the event in
     * dataC, then asks the UploadScheduler to schedule that target with arguments 1 and false;
     * returns null.
     */
    @Override
    public Object execute() {
        DefaultScheduler defaultScheduler = (DefaultScheduler) this.dataB;
        SQLiteEventStore eventStore = (SQLiteEventStore) defaultScheduler.d;
        // getClass() throws NullPointerException early when the event store is null.
        eventStore.getClass();
        TransportTarget transportTarget = (TransportTarget) this.dataA;
        TransportEvent transportEvent = (TransportEvent) this.dataC;
        if (Log.isLoggable(AnalyticsHelper.tagFor("SQLiteEventStore"), 3)) {
            new StringBuilder("Storing event with priority=").append(transportTarget.priority);
        }
        ((Long) eventStore.d(new DatabaseTask(eventStore, transportEvent, 12, transportTarget))).longValue();
        ((UploadScheduler) defaultScheduler.a).schedule(transportTarget, 1, false);
        return null;
    }

    /**
     * Function callback dispatching on taskType 10, 11 and 12, with every other value reaching the
     * dropped-event metrics branch.
     */
    @Override
    public Object apply(Object input) {
        switch (this.taskType) {
            // Passes the three slots and the ActivityManager input to J.a unchanged and returns
            // its result.
            case 10:
                io.appmetrica.analytics.screenshot.impl.l screenshotConfig = (io.appmetrica.analytics.screenshot.impl.l) this.dataC;
                ActivityManager activityManager = (ActivityManager) input;
                M collector = (M) this.dataB;
                J reporter = (J) this.dataA;
                return J.a(collector, reporter, screenshotConfig, activityManager);
            // Turns each row of an events query into a PersistedEventEntry appended to the list in
            // dataA, all tagged with the TransportTarget in dataC; column 7 decides inline versus
            // chunked payload.
            case 11:
                Cursor cursor = (Cursor) input;
                PayloadEncoding defaultEncoding = SQLiteEventStore.f;
                SQLiteEventStore eventStore = (SQLiteEventStore) this.dataB;
                eventStore.getClass();
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    BookItemViewHolder2 builder = new BookItemViewHolder2();
                    // Each row's builder starts with its own empty map, so entries never share
                    // state.
                    builder.oldPriceView = new HashMap();
                    String transportName = cursor.getString(1);
                    // A row with a null transport name aborts the whole read with this exception;
                    // entries already appended stay in the list.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.root = transportName;
                    builder.eventMillis = Long.valueOf(cursor.getLong(2));
                    builder.uptimeMillis = Long.valueOf(cursor.getLong(3));
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A NULL encoding column falls back to SQLiteEventStore.f; otherwise the
                        // stored name is wrapped.
                        PayloadEncoding encoding = encodingName == null ? SQLiteEventStore.f : new PayloadEncoding(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.authorView = new EncodedData(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        PayloadEncoding encoding = encodingName == null ? SQLiteEventStore.f : new PayloadEncoding(encodingName);
                        // Payloads that are not stored inline are split across rows of event_payloads.
                        Cursor payloadCursor = eventStore.a().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] payloadBytes;
                        try {
                            // Chunks are read in sequence_num order, summed, then copied end to
                            // end. For example, parts of 4, 4 and 2 bytes give a 10-byte array
                            // filled at offsets 0, 4 and 8. No chunk rows yield an empty array,
                            // and the cursor is closed in finally even if reading throws.
                            ArrayList chunks = new ArrayList();
                            int totalLength = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] part = payloadCursor.getBlob(0);
                                chunks.add(part);
                                totalLength += part.length;
                            }
                            payloadBytes = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] piece = (byte[]) chunks.get(index);
                                System.arraycopy(piece, 0, payloadBytes, offset, piece.length);
                                offset += piece.length;
                            }
                        } finally {
                            payloadCursor.close();
                        }
                        builder.authorView = new EncodedData(encoding, payloadBytes);
                    }
                    // Columns 6 and 8 to 11 are optional; a NULL leaves the matching builder field
                    // unset.
                    if (!cursor.isNull(6)) {
                        builder.numberView = Integer.valueOf(cursor.getInt(6));
                    }
                    if (!cursor.isNull(8)) {
                        builder.titleView = Integer.valueOf(cursor.getInt(8));
                    }
                    if (!cursor.isNull(9)) {
                        builder.coverView = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.dividerView = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.host = cursor.getBlob(11);
                    }
                    TransportEvent event = builder.build();
                    TransportTarget target = (TransportTarget) this.dataC;
                    // The entry keeps the row id from column 0 alongside the built event.
                    PersistedEventEntry persistedEvent = new PersistedEventEntry(eventId, target, event);
                    ((ArrayList) this.dataA).add(persistedEvent);
                }
                return null;
            // Inserts one event with its context, payload and metadata, using the SQLiteDatabase
            // passed as input.
            case 12:
                SQLiteDatabase database = (SQLiteDatabase) input;
                PayloadEncoding storeEncoding = SQLiteEventStore.f;
                SQLiteEventStore targetStore = (SQLiteEventStore) this.dataB;
                long pageCount = targetStore.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = targetStore.a().compileStatement("PRAGMA page_size").simpleQueryForLong();
                EventStoreSettings settings = (EventStoreSettings) targetStore.d;
                // Current size is page_count times page_size; for example, 1000 pages of 4096
                // bytes is 4,096,000 bytes. At or above maxStorageBytes, G is called with 1 and
                // CACHE_FULL and -1 is returned without inserting anything.
                if (pageCount * pageSize >= settings.maxStorageBytes) {
                    targetStore.G(1L, DropReason.CACHE_FULL, ((TransportEvent) this.dataA).transportName);
                    return -1L;
                }
                TransportTarget transportTarget = (TransportTarget) this.dataC;
                TransportEvent transportEvent = (TransportEvent) this.dataA;
                // An existing context row for the target is reused. Otherwise a transport_contexts
                // row is inserted with next_request_ms 0, with extras Base64-encoded using flag 0
                // (DEFAULT) only when present.
                Long existingContextId = SQLiteEventStore.c(database, transportTarget);
                long contextId;
                if (existingContextId != null) {
                    contextId = existingContextId.longValue();
                } else {
                    ContentValues contextValues = new ContentValues();
                    contextValues.put("backend_name", transportTarget.backendName);
                    contextValues.put("priority", Integer.valueOf(PriorityCodes.toValue(transportTarget.priority)));
                    contextValues.put("next_request_ms", 0);
                    byte[] extras = transportTarget.extras;
                    if (extras != null) {
                        contextValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    contextId = database.insert("transport_contexts", null, contextValues);
                }
                EncodedData encodedData = transportEvent.payload;
                byte[] payload = encodedData.bytes;
                int length = payload.length;
                int maxBlobSize = settings.maxBlobBytesPerRow;
                // A payload exactly maxBlobBytesPerRow long is still inline; one byte more moves
                // it to event_payloads.
                boolean isInline = length <= maxBlobSize;
                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(contextId));
                eventValues.put("transport_name", transportEvent.transportName);
                eventValues.put("timestamp_ms", Long.valueOf(transportEvent.eventMillis));
                eventValues.put("uptime_ms", Long.valueOf(transportEvent.uptimeMillis));
                eventValues.put("payload_encoding", encodedData.encoding.name);
                eventValues.put("code", transportEvent.code);
                eventValues.put("num_attempts", 0);
                eventValues.put("inline", Boolean.valueOf(isInline));
                // Non-inline events keep an empty payload column, and their bytes are written as
                // chunks after the row exists, because the chunks need its row id.
                eventValues.put("payload", isInline ? payload : new byte[0]);
                eventValues.put("product_id", transportEvent.productId);
                eventValues.put("pseudonymous_id", transportEvent.pseudonymousId);
                eventValues.put("experiment_ids_clear_blob", transportEvent.experimentIdsClearBlob);
                eventValues.put("experiment_ids_encrypted_blob", transportEvent.experimentIdsEncryptedBlob);
                long eventRowId = database.insert("events", null, eventValues);
                if (!isInline) {
                    // Store oversized payloads in numbered chunks of at most maxBlobSize bytes.
                    int chunkCount = (int) Math.ceil((double) payload.length / maxBlobSize);
                    for (int sequence = 1; sequence <= chunkCount; sequence++) {
                        byte[] chunk = Arrays.copyOfRange(payload, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, payload.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(eventRowId));
                        chunkValues.put("sequence_num", Integer.valueOf(sequence));
                        chunkValues.put("bytes", chunk);
                        database.insert("event_payloads", null, chunkValues);
                    }
                }
                // Each metadata entry becomes its own event_metadata row keyed by the new event
                // id.
                for (Object metadataItem : Collections.unmodifiableMap(transportEvent.metadata).entrySet()) {
                    Map.Entry metadataEntry = (Map.Entry) metadataItem;
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(eventRowId));
                    metadataValues.put("name", (String) metadataEntry.getKey());
                    metadataValues.put("value", (String) metadataEntry.getValue());
                    database.insert("event_metadata", null, metadataValues);
                }
                return Long.valueOf(eventRowId);
            // Builds the metrics report: groups dropped-event rows (source, reason code, count) by
            // source into the map in dataA, then fills the RecyclerHolder in dataC and assembles a
            // MetricsReport from it.
            default:
                Cursor droppedCursor = (Cursor) input;
                PayloadEncoding metricsEncoding = SQLiteEventStore.f;
                SQLiteEventStore metricsStore = (SQLiteEventStore) this.dataB;
                metricsStore.getClass();
                HashMap droppedBySource = (HashMap) this.dataA;
                while (droppedCursor.moveToNext()) {
                    String logSource = droppedCursor.getString(0);
                    int reasonCode = droppedCursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Codes 0 to 6 map to fixed reasons; any other code logs a warning and stays
                    // REASON_UNKNOWN.
                    if (reasonCode == 0) {
                        reason = DropReason.REASON_UNKNOWN;
                    } else if (reasonCode == 1) {
                        reason = DropReason.MESSAGE_TOO_OLD;
                    } else if (reasonCode == 2) {
                        reason = DropReason.CACHE_FULL;
                    } else if (reasonCode == 3) {
                        reason = DropReason.PAYLOAD_TOO_BIG;
                    } else if (reasonCode == 4) {
                        reason = DropReason.MAX_RETRIES_REACHED;
                    } else if (reasonCode == 5) {
                        reason = DropReason.INVALID_PAYLOD;
                    } else if (reasonCode == 6) {
                        reason = DropReason.SERVER_ERROR;
                    } else {
                        AnalyticsHelper.warn(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                    }
                    long droppedCount = droppedCursor.getLong(2);
                    // Rows keep cursor order within each source's list, but HashMap iteration
                    // gives no fixed order between sources.
                    if (!droppedBySource.containsKey(logSource)) {
                        droppedBySource.put(logSource, new ArrayList());
                    }
                    ((List) droppedBySource.get(logSource)).add(new DroppedEventRecord(droppedCount, reason));
                }
                for (Object sourceItem : droppedBySource.entrySet()) {
                    Map.Entry sourceEntry = (Map.Entry) sourceItem;
                    ((ArrayList) ((RecyclerHolder) this.dataC).tertiary).add(new SourceDropMetrics((String) sourceEntry.getKey(), Collections.unmodifiableList((List) sourceEntry.getValue())));
                }
                long currentTime = metricsStore.b.getTime();
                SQLiteDatabase metricsDatabase = metricsStore.a();
                // The last-upload read runs in a transaction, marked successful only if J returns
                // without throwing; endTransaction always runs in finally.
                metricsDatabase.beginTransaction();
                MetricsTimeWindow timeWindow;
                try {
                    PayloadEncoding transactionEncoding = SQLiteEventStore.f;
                    TimeWindowReader windowReader = new TimeWindowReader(currentTime);
                    timeWindow = (MetricsTimeWindow) SQLiteEventStore.J(metricsDatabase.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), windowReader);
                    metricsDatabase.setTransactionSuccessful();
                } finally {
                    metricsDatabase.endTransaction();
                }
                RecyclerHolder wrapper = (RecyclerHolder) this.dataC;
                wrapper.root = timeWindow;
                long metricsPageCount = metricsStore.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long metricsPageSize = metricsStore.a().compileStatement("PRAGMA page_size").simpleQueryForLong();
                // Used bytes are page size times page count, measured against
                // StorageDefaults.CONFIG.maxStorageBytes rather than the store's own settings.
                StorageUsage storageUsage = new StorageUsage(metricsPageSize * metricsPageCount, StorageDefaults.CONFIG.maxStorageBytes);
                wrapper.primary = new WrapperHolder(storageUsage);
                wrapper.secondary = (String) metricsStore.e.get();
                // The report is assembled only after the holder's four slots are filled: window in
                // root, drop list in tertiary, storage in primary, and the string in secondary.
                return new MetricsReport((MetricsTimeWindow) wrapper.root, Collections.unmodifiableList((ArrayList) wrapper.tertiary), (WrapperHolder) wrapper.primary, (String) wrapper.secondary);
        }
    }

    /**
     * Selection callback: i indexes the DeviceReadPosition list in dataA, and an out-of-range
     * index throws IndexOutOfBoundsException. The chosen page is set on the book before the save
     * and restore calls, and the dialog in dataC is dismissed last.
     */
    @Override
    public void c(int i) {
        EpubReaderActivity epubReaderActivityRef = (EpubReaderActivity) ((LoadCallback) this.dataB).owner;
        ArrayList items = (ArrayList) this.dataA;
        ChooseDeviceDialog dialog = (ChooseDeviceDialog) this.dataC;
        BookWrapper book = EpubReaderActivity.getBookFile(epubReaderActivityRef).getBook();
        int pos = ((DeviceReadPosition) items.get(i)).position;
        book.setEpubLastReadPage(pos);
        EpubReaderActivity.invokeSaveCurrentPage(epubReaderActivityRef);
        EpubReaderActivity.restoreLastReadingPage(epubReaderActivityRef);
        dialog.dismiss();
    }

    /**
     * Realm transaction body: case 4 replaces a stored book's user categories, and every other
     * type deletes the stored books whose ids are in the dataB set.
     */
    @Override
    public void execute(Realm realm) {
        switch (this.taskType) {
            case 4:
                DefaultLibraryLocalDataSource defaultLibraryLocalDataSource = (DefaultLibraryLocalDataSource) this.dataB;
                Intrinsics.checkNotNullParameter(defaultLibraryLocalDataSource, "this$0");
                BookWrapper bookWrapper = (BookWrapper) this.dataA;
                Intrinsics.checkNotNullParameter(bookWrapper, "$bookWrapper");
                List list = (List) this.dataC;
                Intrinsics.checkNotNullParameter(realm, "realm1");
                BookWrapper book = DefaultLibraryLocalDataSource.findBookById(realm, bookWrapper.getId());
                // If the book id is not found in this Realm, the transaction writes nothing.
                if (book != null) {
                    book.setLibraryUserCategories(list);
                    realm.insertOrUpdate(book);
                    break;
                }
                break;
            default:
                LinkedHashSet linkedHashsetOfBookId = (LinkedHashSet) this.dataB;
                ArrayList files = (ArrayList) this.dataA;
                ArrayList result = (ArrayList) this.dataC;
                Intrinsics.checkNotNullParameter(realm, "realm1");
                // Both queries require presentFileFilter 2 and differ only in whether
                // ownershipState equals 0 or not, so each book falls into exactly one loop.
                RealmResults booksToDeletePremiumBook = realm.where(BookWrapper.class).equalTo("presentFileFilter", (Integer) 2).equalTo("ownershipState", (Integer) 0).findAll();
                RealmResults booksToDeleteFreeBook = realm.where(BookWrapper.class).equalTo("presentFileFilter", (Integer) 2).notEqualTo("ownershipState", (Integer) 0).findAll();
                Iterator it = booksToDeletePremiumBook.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    BookWrapper book2 = (BookWrapper) next;
                    // Only books whose id is in the set are touched. For ownershipState 0,
                    // committed highlights are deleted, the id goes to files, and
                    // deleteRealmData's result goes to result.
                    if (linkedHashsetOfBookId.contains(book2.getId())) {
                        realm.where(BookHighlight.class).equalTo("bookId", Integer.valueOf(book2.getId())).equalTo("isChangesCommitted", (Boolean) true).findAll().deleteAllFromRealm();
                        files.add(book2.getId());
                        result.add(book2.deleteRealmData());
                    }
                }
                Iterator it2 = booksToDeleteFreeBook.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    BookWrapper book3 = (BookWrapper) next2;
                    // The other books keep their id out of files: audio link validation and
                    // reader-file data are removed, the highlight version is reset, and committed
                    // highlights are deleted. Uncommitted highlights survive in both loops.
                    if (linkedHashsetOfBookId.contains(book3.getId())) {
                        DbRepository.deleteAudioLinkValidation(realm, book3.getId());
                        result.add(book3.deleteReaderFilesRealmData());
                        book3.setHighlightVersionNumber("");
                        realm.where(BookHighlight.class).equalTo("bookId", Integer.valueOf(book3.getId())).equalTo("isChangesCommitted", (Boolean) true).findAll().deleteAllFromRealm();
                    }
                }
        }
    }
}
