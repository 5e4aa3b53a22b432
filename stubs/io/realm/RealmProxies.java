// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
// RealmProxies is the stand-in's own helper behind the generated-style proxy classes
// (io.realm.<package>_<Model>RealmProxy): their static methods, which the app's
// DefaultRealmModuleMediator calls, hand on to it, and it does the work in the in-memory store.
// The JSON imports (createOrUpdateUsingJsonObject, createUsingJsonStream) throw
// UnsupportedOperationException: nothing in the app imports objects from JSON into Realm.
package io.realm;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

final class RealmProxies {

    private RealmProxies() {
    }

    /** The expected schema of a model class: its name. */
    static OsObjectSchemaInfo expectedSchema(Class<?> clazz) {
        return new OsObjectSchemaInfo(clazz.getSimpleName());
    }

    /** The state of a proxy being made: the realm and row that the mediator's newInstance set. */
    static <E extends RealmModel> ProxyState<E> injectedState(E proxy) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        ProxyState<E> state = new ProxyState<>(proxy);
        state.setRealm$realm(context.realm);
        state.setRow$realm(context.row);
        return state;
    }

    /** A managed copy of the object (and of what it links to); the cache maps sources to copies. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return (E) realm.store.copyIn(object, update, (Map) cache);
    }

    /** Writes the object (and what it links to); the cache maps sources to their row keys. */
    static long insert(Realm realm, RealmModel object, boolean update, Map<RealmModel, Long> cache) {
        return RealmStore.rowOf(realm.store.copyIn(object, update, rows(realm.store, cache)));
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, boolean update, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) insert(realm, objects.next(), update, cache);
    }

    /** A detached copy down to maxDepth links; the cache maps managed objects to their copies. */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E detachedCopy(E object, int currentDepth, int maxDepth,
                                                 final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        final int depth = currentDepth;
        Map<Object, Object> copies = new AbstractMap<Object, Object>() {
            @Override
            public Object get(Object managed) {
                RealmObjectProxy.CacheData<RealmModel> data = cache.get(managed);
                return data == null ? null : data.object;
            }

            @Override
            public Object put(Object managed, Object copy) {
                cache.put((RealmModel) managed, new RealmObjectProxy.CacheData<>(depth, (RealmModel) copy));
                return null;
            }

            @Override
            public Set<Entry<Object, Object>> entrySet() {
                throw new UnsupportedOperationException();
            }
        };
        return (E) RealmReflect.detach(object, maxDepth - currentDepth, copies);
    }

    static <E extends RealmModel> E fromJson(Class<E> clazz) {
        throw new UnsupportedOperationException("The Realm stand-in imports no JSON (" + clazz.getSimpleName() + ")");
    }

    /** The mediator's row-key cache seen as the store's source-to-managed-object cache. */
    private static Map<Object, Object> rows(final RealmStore store, final Map<RealmModel, Long> cache) {
        return new AbstractMap<Object, Object>() {
            @Override
            public Object get(Object source) {
                Long key = cache.get(source);
                return key == null ? null : store.row(key);
            }

            @Override
            public Object put(Object source, Object managed) {
                cache.put((RealmModel) source, RealmStore.rowOf(managed));
                return null;
            }

            @Override
            public Set<Entry<Object, Object>> entrySet() {
                throw new UnsupportedOperationException();
            }
        };
    }
}
