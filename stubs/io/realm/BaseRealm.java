// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm;

import java.io.Closeable;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

/**
 * What Realm and DynamicRealm share: the configuration, the store, the per-thread instance count
 * and write transactions (one writer at a time per store, across threads).
 */
public abstract class BaseRealm implements Closeable {

    /** What the mediator's newInstance hands to the proxy it makes on this thread. */
    static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    /** Store -> thread holding its write transaction. */
    private static final Map<RealmStore, Thread> WRITERS = new HashMap<>();

    final RealmConfiguration configuration;
    final RealmStore store;
    final Thread owner;
    int refCount = 1;
    private boolean closed;
    private boolean inTransaction;

    BaseRealm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
        this.owner = Thread.currentThread();
        synchronized (store) {
            store.openInstances++;
            if (store.mediator == null) store.mediator = configuration.getSchemaMediator();
        }
    }

    /** Write APIs need an open write transaction on the store, as in Realm. */
    static void checkWritable(RealmStore store) {
        if (store == null) return;
        synchronized (WRITERS) {
            if (WRITERS.get(store) == null) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }
    }

    void checkIfValid() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    void checkInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        store.writeLock.lock();
        synchronized (WRITERS) {
            WRITERS.put(store, Thread.currentThread());
        }
        inTransaction = true;
        store.beginSnapshot();
    }

    public void commitTransaction() {
        checkInTransaction();
        store.dropSnapshot();
        endTransaction();
        Realm.notifyStore(store);
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.rollback();
        endTransaction();
    }

    private void endTransaction() {
        inTransaction = false;
        synchronized (WRITERS) {
            WRITERS.remove(store);
        }
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return !closed && inTransaction;
    }

    public void refresh() {
        checkIfValid();
    }

    public boolean isAutoRefresh() {
        return true;
    }

    public void setAutoRefresh(boolean autoRefresh) {
    }

    public boolean waitForChange() {
        return false;
    }

    public void stopWaitForChange() {
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return configuration.getSchemaVersion();
    }

    public boolean isEmpty() {
        checkIfValid();
        return store.isEmpty();
    }

    public boolean isFrozen() {
        return false;
    }

    public boolean isClosed() {
        return closed;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(this);
    }

    /** Writes a copy of the data; the copy opens under the same path with any key. */
    public void writeEncryptedCopyTo(File destination, byte[] key) {
        checkIfValid();
        if (destination.exists()) throw new IllegalArgumentException("The destination file must not exist: " + destination);
        RealmStore target = RealmStore.forPath(destination.getAbsolutePath());
        store.copyContentsTo(target);
        RealmStore.touchFile(destination.getAbsolutePath());
    }

    public void writeCopyTo(File destination) {
        writeEncryptedCopyTo(destination, null);
    }

    /** Decrements this thread's count; at zero the instance closes (a running transaction is cancelled). */
    @Override
    public void close() {
        if (closed) return;
        refCount--;
        if (refCount > 0) return;
        if (inTransaction) cancelTransaction();
        closed = true;
        synchronized (store) {
            store.openInstances--;
        }
        forget();
    }

    abstract void forget();

    /**
     * The realm and row of the proxy being made. The column info, default values and excluded
     * fields are not kept: the stand-in's proxies hold their values in the model's own fields.
     */
    static final class RealmObjectContext {
        BaseRealm realm;
        Row row;

        void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
        }

        void clear() {
            realm = null;
            row = null;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
