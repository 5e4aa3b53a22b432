// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
// The proxy that Realm's annotation processor would generate for BookWrapper: the class of the managed
// BookWrapper objects, and the static methods that the app's DefaultRealmModuleMediator routes to, each
// handing on to RealmProxies. The JSON imports throw UnsupportedOperationException: nothing in
// the app imports objects from JSON into Realm.
package io.realm;

import android.util.JsonReader;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import ir.privazo.dataprovider.data.BookWrapper;

public class ir_privazo_dataprovider_data_BookWrapperRealmProxy extends BookWrapper implements RealmObjectProxy {

    static final class BookWrapperColumnInfo extends ColumnInfo {
        BookWrapperColumnInfo(OsSchemaInfo schemaInfo) {
            super("BookWrapper", schemaInfo);
        }
    }

    // set from the model's constructor (before this class's own initialisers would run), so no initialiser
    private transient ProxyState<BookWrapper> proxyState;

    ir_privazo_dataprovider_data_BookWrapperRealmProxy() {
        realm$injectObjectContext();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState == null) proxyState = RealmProxies.injectedState((BookWrapper) this);
    }

    @Override
    public ProxyState<BookWrapper> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return RealmProxies.expectedSchema(BookWrapper.class);
    }

    public static BookWrapperColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BookWrapperColumnInfo(schemaInfo);
    }

    public static BookWrapper copyOrUpdate(Realm realm, BookWrapperColumnInfo columnInfo, BookWrapper object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxies.copyOrUpdate(realm, object, update, cache);
    }

    public static BookWrapper createDetachedCopy(BookWrapper object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxies.detachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static BookWrapper createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return RealmProxies.fromJson(BookWrapper.class);
    }

    public static BookWrapper createUsingJsonStream(Realm realm, JsonReader reader) {
        return RealmProxies.fromJson(BookWrapper.class);
    }

    public static long insert(Realm realm, BookWrapper object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, BookWrapper object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, true, cache);
    }
}
