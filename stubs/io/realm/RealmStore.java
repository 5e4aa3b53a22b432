// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
// RealmStore is the stand-in's own storage: one per database path, holding the managed objects of
// each model class (the proxies that the module's mediator makes), a write lock, a version counter
// and the snapshot used to roll back.
package io.realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    /** Owner store of every object that was made managed (identity). */
    private static final Map<Object, RealmStore> OWNERS = Collections.synchronizedMap(new IdentityHashMap<>());

    final String path;
    final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();
    volatile long version;
    int openInstances;
    /** The mediator of the module whose classes the store keeps; set when a realm opens it. */
    RealmProxyMediator mediator;
    private OsSchemaInfo schemaInfo;
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();
    /** The managed objects by row key, from the moment they are made (before their table holds them). */
    private final Map<Long, Object> rows = new HashMap<>();
    private long nextRow;
    private Snapshot snapshot;

    private RealmStore(String path) {
        this.path = path;
    }

    static synchronized RealmStore forPath(String path) {
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore(path);
            STORES.put(path, store);
        }
        return store;
    }

    static synchronized RealmStore existing(String path) {
        return STORES.get(path);
    }

    static synchronized void drop(String path) {
        RealmStore store = STORES.remove(path);
        if (store != null) {
            synchronized (store) {
                for (List<Object> table : store.tables.values()) {
                    for (Object o : table) OWNERS.remove(o);
                }
                store.tables.clear();
            }
        }
    }

    static synchronized void dropAll() {
        for (String path : new ArrayList<>(STORES.keySet())) drop(path);
    }

    static RealmStore ownerOf(Object object) {
        if (object instanceof RealmObject) return ((RealmObject) object).realm$store;
        return OWNERS.get(object);
    }

    static boolean wasDeleted(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$deleted;
    }

    private static void setOwner(Object object, RealmStore store) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).realm$store = store;
            ((RealmObject) object).realm$deleted = store == null;
        }
        if (store == null) OWNERS.remove(object); else OWNERS.put(object, store);
    }

    void touch() {
        version++;
    }

    // ---------------------------------------------------------------- reading

    synchronized List<Object> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    synchronized List<Object> snapshotOf(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized Class<?> classNamed(String simpleName) {
        for (Class<?> c : tables.keySet()) {
            if (c.getSimpleName().equals(simpleName)) return c;
        }
        return null;
    }

    boolean contains(Object object) {
        return ownerOf(object) == this;
    }

    synchronized Object findByPrimaryKey(Class<?> clazz, Object key) {
        java.lang.reflect.Field pk = RealmReflect.primaryKey(clazz);
        if (pk == null) return null;
        for (Object o : table(clazz)) {
            if (RealmReflect.sameValue(RealmReflect.read(pk, o), key)) return o;
        }
        return null;
    }

    synchronized boolean isEmpty() {
        for (List<Object> table : tables.values()) if (!table.isEmpty()) return false;
        return true;
    }

    // ---------------------------------------------------------------- writing

    /**
     * Makes a managed copy of {@code source} (and of the objects it links to). With update, an
     * object whose primary key is already stored is overwritten; without it, that is an error.
     */
    synchronized Object copyIn(Object source, boolean update, Map<Object, Object> cache) {
        if (source == null) return null;
        if (contains(source)) return source;
        Object done = cache.get(source);
        if (done != null) return done;
        Class<?> clazz = RealmReflect.modelClass(source.getClass());
        java.lang.reflect.Field pk = RealmReflect.primaryKey(clazz);
        Object target = null;
        // For a class with no @PrimaryKey an update simply adds a new object here, whereas Realm's
        // copyToRealmOrUpdate throws IllegalArgumentException for such a class.
        if (pk != null) {
            Object key = RealmReflect.read(pk, source);
            target = findByPrimaryKey(clazz, key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key
                        + " in " + clazz.getSimpleName());
            }
        }
        boolean fresh = target == null;
        if (fresh) target = newManaged(clazz);
        cache.put(source, target);
        // Values are written without the nullability checks Realm makes, so a null in a @Required
        // field is stored here, whereas Realm's copyToRealm throws IllegalArgumentException for
        // it.
        for (java.lang.reflect.Field f : RealmReflect.persistedFields(clazz)) {
            Object value = RealmReflect.read(f, source);
            // a managed object's list is never null: an unset list becomes an empty managed one
            RealmReflect.write(f, target, copyValue(value == null && f.getType() == RealmList.class ? new RealmList<>() : value, update, cache));
        }
        if (fresh) {
            table(clazz).add(target);
            setOwner(target, this);
        }
        attachBacklinks(target);
        touch();
        return target;
    }

    /** A new managed object: the proxy that the mediator makes for the class, on the next row. */
    @SuppressWarnings("unchecked")
    private Object newManaged(Class<?> clazz) {
        final long key = nextRow++;
        Class<? extends RealmModel> model = (Class<? extends RealmModel>) clazz;
        Object managed = mediator.newInstance(model, Realm.instanceFor(this), () -> key, columnInfo(model), false,
                Collections.<String>emptyList());
        rows.put(key, managed);
        return managed;
    }

    /** The class's columns in the schema the mediator expects (made once per store). */
    synchronized ColumnInfo columnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            if (schemaInfo == null) schemaInfo = new OsSchemaInfo(mediator.getExpectedObjectSchemaInfoMap().values());
            info = mediator.createColumnInfo(clazz, schemaInfo);
            columnInfos.put(clazz, info);
        }
        return info;
    }

    static long rowOf(Object managed) {
        return ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    synchronized Object row(long key) {
        return rows.get(key);
    }

    private Object copyValue(Object value, boolean update, Map<Object, Object> cache) {
        if (value instanceof RealmModel) return copyIn(value, update, cache);
        if (value instanceof RealmList) {
            RealmList<Object> copy = new RealmList<>();
            for (Object e : (RealmList<?>) value) {
                copy.addRaw(e instanceof RealmModel ? copyIn(e, update, cache) : e);
            }
            copy.store = this;
            return copy;
        }
        if (value instanceof java.util.Date) return new java.util.Date(((java.util.Date) value).getTime());
        if (value instanceof byte[]) return ((byte[]) value).clone();
        return value;
    }

    /** Fills the @LinkingObjects fields of a managed object with live back-link results. */
    void attachBacklinks(final Object target) {
        for (final java.lang.reflect.Field f : RealmReflect.backlinkFields(target.getClass())) {
            final Class<?> source = RealmReflect.elementType(f);
            final String linkField = f.getAnnotation(io.realm.annotations.LinkingObjects.class).value();
            RealmResults<Object> results = new RealmResults<>(this, () -> {
                List<Object> out = new ArrayList<>();
                if (source == null) return out;
                for (Object o : snapshotOf(source)) {
                    Object v = RealmReflect.value(o, linkField);
                    boolean linked = v == target;
                    if (v instanceof Collection) {
                        for (Object e : (Collection<?>) v) if (e == target) { linked = true; break; }
                    }
                    if (linked) out.add(o);
                }
                return out;
            });
            RealmReflect.write(f, target, results);
        }
    }

    synchronized void delete(Object object) {
        if (!contains(object)) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate"
                    + " RealmObjects with Realm.createObject()");
        }
        Class<?> clazz = RealmReflect.modelClass(object.getClass());
        List<Object> table = table(clazz);
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) { table.remove(i); break; }
        }
        // links from other objects to this one are cleared, as in the engine
        for (List<Object> other : tables.values()) {
            for (Object o : other) unlink(o, object);
        }
        setOwner(object, null);
        rows.remove(rowOf(object));
        touch();
    }

    private void unlink(Object holder, Object gone) {
        for (java.lang.reflect.Field f : RealmReflect.persistedFields(holder.getClass())) {
            Object v = RealmReflect.read(f, holder);
            if (v == gone) RealmReflect.write(f, holder, null);
            else if (v instanceof RealmList) {
                RealmList<?> list = (RealmList<?>) v;
                for (int i = list.size() - 1; i >= 0; i--) if (list.get(i) == gone) list.removeRaw(i);
            }
        }
    }

    synchronized void deleteAll(Class<?> clazz) {
        for (Object o : new ArrayList<>(table(clazz))) delete(o);
    }

    synchronized void deleteEverything() {
        for (Class<?> c : new ArrayList<>(tables.keySet())) deleteAll(c);
    }

    synchronized void copyContentsTo(RealmStore other) {
        if (other.mediator == null) other.mediator = mediator;
        Map<Object, Object> cache = new IdentityHashMap<>();
        for (List<Object> table : tables.values()) {
            for (Object o : table) other.copyIn(RealmReflect.detach(o, Integer.MAX_VALUE, new IdentityHashMap<>()), true, cache);
        }
    }

    static void touchFile(String path) {
        try {
            File file = new File(path);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) dir.mkdirs();
            if (!file.exists()) file.createNewFile();
        } catch (Exception ignored) {
            // the store lives in memory; the file only marks that the database exists
        }
    }

    // ---------------------------------------------------------------- transactions

    synchronized void beginSnapshot() {
        snapshot = new Snapshot(this);
    }

    synchronized void dropSnapshot() {
        snapshot = null;
        touch();
    }

    synchronized void rollback() {
        if (snapshot != null) snapshot.restore(this);
        snapshot = null;
        touch();
    }

    /** The state at the start of a write transaction: table contents and every field value. */
    private static final class Snapshot {
        final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
        final Map<Object, Object[]> values = new IdentityHashMap<>();

        Snapshot(RealmStore store) {
            for (Map.Entry<Class<?>, List<Object>> e : store.tables.entrySet()) {
                tables.put(e.getKey(), new ArrayList<>(e.getValue()));
                for (Object o : e.getValue()) values.put(o, capture(o));
            }
        }

        private static Object[] capture(Object o) {
            List<java.lang.reflect.Field> fields = RealmReflect.persistedFields(o.getClass());
            Object[] out = new Object[fields.size()];
            for (int i = 0; i < out.length; i++) {
                Object v = RealmReflect.read(fields.get(i), o);
                out[i] = v instanceof RealmList ? new Object[]{v, new ArrayList<Object>((Collection<?>) v)} : v;
            }
            return out;
        }

        @SuppressWarnings("unchecked")
        void restore(RealmStore store) {
            for (List<Object> table : store.tables.values()) {
                for (Object o : table) {
                    if (!values.containsKey(o)) {
                        setOwner(o, null);
                        store.rows.remove(rowOf(o));
                    }
                }
            }
            store.tables.clear();
            store.tables.putAll(tables);
            for (Map.Entry<Object, Object[]> e : values.entrySet()) {
                Object o = e.getKey();
                setOwner(o, store);
                List<java.lang.reflect.Field> fields = RealmReflect.persistedFields(o.getClass());
                Object[] saved = e.getValue();
                for (int i = 0; i < fields.size() && i < saved.length; i++) {
                    Object v = saved[i];
                    if (v instanceof Object[] && ((Object[]) v).length == 2 && ((Object[]) v)[0] instanceof RealmList) {
                        RealmList<Object> list = (RealmList<Object>) ((Object[]) v)[0];
                        list.clearRaw();
                        for (Object x : (List<Object>) ((Object[]) v)[1]) list.addRaw(x);
                        v = list;
                    }
                    RealmReflect.write(fields.get(i), o, v);
                }
            }
        }
    }
}
