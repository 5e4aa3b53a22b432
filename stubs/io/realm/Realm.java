// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;

/**
 * An open database. Instances are cached per thread and configuration and counted: each
 * getInstance() must be matched by close(). The data lives in memory for the life of the process.
 */
public class Realm extends BaseRealm {

    public static final String DEFAULT_REALM_NAME = RealmConfiguration.DEFAULT_REALM_NAME;
    public static final int ENCRYPTION_KEY_LENGTH = 64;

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> LOCAL = ThreadLocal.withInitial(HashMap::new);
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "realm-async-transactions");
        t.setDaemon(true);
        return t;
    });
    private static final Map<RealmStore, List<Object[]>> LISTENERS = new IdentityHashMap<>();

    Realm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        Context app = context.getApplicationContext();
        if (app == null) app = context;
        if (applicationContext != app) {
            // A new application object is a new process for the app: the in-memory data of the
            // previous one is gone, as an in-memory database's would be.
            if (applicationContext != null) {
                RealmStore.dropAll();
                synchronized (LISTENERS) {
                    LISTENERS.clear();
                }
            }
            applicationContext = app;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `RealmConfiguration.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        Map<String, Realm> local = LOCAL.get();
        Realm realm = local.get(configuration.getPath());
        if (realm != null && !realm.isClosed() && realm.store == RealmStore.existing(configuration.getPath())) {
            realm.refCount++;
            return realm;
        }
        RealmStore store;
        boolean fresh;
        synchronized (Realm.class) {
            fresh = RealmStore.existing(configuration.getPath()) == null;
            store = RealmStore.forPath(configuration.getPath());
        }
        // Only an empty file is created here and the objects stay in the in-memory store, whereas
        // Realm writes its data to this file so that it outlasts the process.
        if (!configuration.isInMemory()) RealmStore.touchFile(configuration.getPath());
        // No schema version check, migration, deleteRealmIfMigrationNeeded or encryption key is
        // applied when opening, unlike Realm, which runs the configured migration or throws when
        // the schema version differs, and opens encrypted files with the key.
        realm = new Realm(configuration, store);
        local.put(configuration.getPath(), realm);
        if (fresh && configuration.getInitialDataTransaction() != null) {
            realm.executeTransaction(configuration.getInitialDataTransaction());
        }
        return realm;
    }

    /** Used by asynchronous work in the stand-in: a fresh instance of the store on this thread. */
    static Realm instanceFor(RealmStore store) {
        for (Realm r : LOCAL.get().values()) {
            if (r.store == store && !r.isClosed()) return r;
        }
        return null;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    /** Realm's internal factory; the stand-in has no shared native realm to wrap. */
    static Realm createInstance(OsSharedRealm sharedRealm) {
        return getInstance(sharedRealm.getConfiguration());
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        RealmStore store = RealmStore.existing(configuration.getPath());
        if (store != null) {
            synchronized (store) {
                if (store.openInstances > 0) {
                    throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + configuration.getPath());
                }
            }
        }
        RealmStore.drop(configuration.getPath());
        java.io.File file = new java.io.File(configuration.getPath());
        return !file.exists() || file.delete();
    }

    public static boolean compactRealm(RealmConfiguration configuration) {
        // Nothing is compacted in this stub and it always reports success, unlike Realm, which
        // rewrites the file to reclaim space and returns whether that worked.
        return true;
    }

    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        RealmStore store = RealmStore.existing(configuration.getPath());
        if (store == null) return 0;
        synchronized (store) {
            return store.openInstances;
        }
    }

    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        Realm r = LOCAL.get().get(configuration.getPath());
        return r == null || r.isClosed() ? 0 : r.refCount;
    }

    @Override
    void forget() {
        Map<String, Realm> local = LOCAL.get();
        if (local.get(configuration.getPath()) == this) local.remove(configuration.getPath());
    }

    // ------------------------------------------------------------------ queries

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, store, clazz.getSimpleName(), () -> store.snapshotOf(clazz));
    }

    // ------------------------------------------------------------------ writing

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        if (RealmReflect.primaryKey(clazz) != null) {
            throw new io.realm.exceptions.RealmException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return clazz.cast(store.copyIn(RealmReflect.newInstance(clazz), false, new IdentityHashMap<>()));
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Object fresh = RealmReflect.newInstance(clazz);
        java.lang.reflect.Field pk = RealmReflect.primaryKey(clazz);
        if (pk == null) throw new io.realm.exceptions.RealmException("'" + clazz.getSimpleName() + "' has no primary key.");
        RealmReflect.write(pk, fresh, primaryKeyValue);
        return clazz.cast(store.copyIn(fresh, false, new IdentityHashMap<>()));
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkInTransaction();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        return copyOrUpdate(object, false, flags);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkInTransaction();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        checkHasPrimaryKey(object.getClass());
        return copyOrUpdate(object, true, flags);
    }

    /** The module's mediator routes the copy to the proxy of the object's class. */
    private <E extends RealmModel> E copyOrUpdate(E object, boolean update, ImportFlag... flags) {
        Set<ImportFlag> flagSet = EnumSet.noneOf(ImportFlag.class);
        if (flags != null) flagSet.addAll(Arrays.asList(flags));
        return configuration.getSchemaMediator().copyOrUpdate(this, object, update,
                new IdentityHashMap<RealmModel, RealmObjectProxy>(), flagSet);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> out = new ArrayList<>();
        for (E e : objects) out.add(copyToRealm(e, flags));
        return out;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> out = new ArrayList<>();
        for (E e : objects) out.add(copyToRealmOrUpdate(e, flags));
        return out;
    }

    public void insert(RealmModel object) {
        checkInTransaction();
        if (object == null) throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        configuration.getSchemaMediator().insert(this, object, new IdentityHashMap<RealmModel, Long>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        configuration.getSchemaMediator().insert(this, objects);
    }

    /** Objects without a primary key are always added; with one, the stored object is overwritten. */
    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        if (object == null) throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        configuration.getSchemaMediator().insertOrUpdate(this, object, new IdentityHashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        configuration.getSchemaMediator().insertOrUpdate(this, objects);
    }

    private void checkHasPrimaryKey(Class<?> clazz) {
        if (RealmReflect.primaryKey(clazz) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        checkIfValid();
        if (maxDepth < 0) throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        if (!RealmObject.isValid(object)) throw new IllegalArgumentException("RealmObject is not valid, so it cannot be copied.");
        if (RealmStore.ownerOf(object) == null) throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        return configuration.getSchemaMediator().createDetachedCopy(object, maxDepth,
                new IdentityHashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        return copyFromRealm(objects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects, int maxDepth) {
        checkIfValid();
        if (objects == null) return new ArrayList<>(0);
        List<E> out = new ArrayList<>();
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new IdentityHashMap<>();
        for (E e : objects) {
            if (RealmStore.ownerOf(e) == null) throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            out.add(configuration.getSchemaMediator().createDetachedCopy(e, maxDepth, cache));
        }
        return out;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        checkInTransaction();
        store.deleteEverything();
    }

    public Realm freeze() {
        // The same live, writable instance is returned, unlike Realm, whose freeze() gives a
        // separate immutable snapshot that can be read from any thread.
        return this;
    }

    // ------------------------------------------------------------------ transactions

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            if (e instanceof Error) throw (Error) e;
            throw new io.realm.exceptions.RealmException("Error during transaction.", e);
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Runs the transaction on a background thread with its own instance; the callbacks come back
     * on the calling thread's looper (directly on the worker when the caller has none).
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        final RealmConfiguration config = configuration;
        final Looper looper = Looper.myLooper();
        // With no looper on the calling thread, the callbacks later run directly on the worker
        // thread, whereas Realm refuses success or error callbacks from a thread that has no
        // looper to deliver them on.
        final Handler handler = looper == null ? null : new Handler(looper);
        final boolean[] cancelled = {false};
        Future<?> future = ASYNC.submit(() -> {
            Throwable failure = null;
            Realm bg = Realm.getInstance(config);
            try {
                bg.beginTransaction();
                try {
                    transaction.execute(bg);
                    if (cancelled[0]) bg.cancelTransaction(); else bg.commitTransaction();
                } catch (Throwable e) {
                    if (bg.isInTransaction()) bg.cancelTransaction();
                    failure = e;
                }
            } finally {
                bg.close();
            }
            if (cancelled[0]) return;
            final Throwable error = failure;
            Runnable callback = () -> {
                if (error == null) {
                    if (onSuccess != null) onSuccess.onSuccess();
                } else if (onError != null) {
                    onError.onError(error);
                } else {
                    throw new io.realm.exceptions.RealmException("Async transaction failed", error);
                }
            };
            if (handler != null) handler.post(callback); else callback.run();
        });
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                cancelled[0] = true;
                future.cancel(false);
            }

            @Override
            public boolean isCancelled() {
                return cancelled[0];
            }
        };
    }

    // ------------------------------------------------------------------ listeners

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        addStoreListener(store, this, listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        removeStoreListener(store, listener);
    }

    public void removeAllChangeListeners() {
        removeStoreListenersOf(store, this);
    }

    static void addStoreListener(RealmStore store, Object subject, RealmChangeListener<?> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        Looper looper = Looper.myLooper();
        synchronized (LISTENERS) {
            LISTENERS.computeIfAbsent(store, s -> new ArrayList<>())
                    .add(new Object[]{subject, listener, looper == null ? null : new Handler(looper)});
        }
    }

    static void removeStoreListener(RealmStore store, RealmChangeListener<?> listener) {
        synchronized (LISTENERS) {
            List<Object[]> list = LISTENERS.get(store);
            if (list != null) list.removeIf(e -> e[1] == listener);
        }
    }

    static void removeStoreListenersOf(RealmStore store, Object subject) {
        synchronized (LISTENERS) {
            List<Object[]> list = LISTENERS.get(store);
            if (list != null) list.removeIf(e -> e[0] == subject);
        }
    }

    /** After a commit, each listener of the store hears of it on its own looper. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void notifyStore(RealmStore store) {
        List<Object[]> copy;
        synchronized (LISTENERS) {
            List<Object[]> list = LISTENERS.get(store);
            if (list == null || list.isEmpty()) return;
            copy = new ArrayList<>(list);
        }
        for (Object[] e : copy) {
            Runnable r = () -> ((RealmChangeListener) e[1]).onChange(e[0]);
            if (e[2] != null) ((Handler) e[2]).post(r); else r.run();
        }
    }

    // ------------------------------------------------------------------ transaction types

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }

        /** Kept for source compatibility with Realm's older callback type. */
        abstract class Callback {
            public void onSuccess() {
            }

            public void onError(Exception e) {
            }
        }
    }

    public interface Callback {
        void onSuccess(Realm realm);
    }
}
