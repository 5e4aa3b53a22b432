// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
// The proxy that Realm's annotation processor would generate for LibraryUserCategory: the class of the managed
// LibraryUserCategory objects, and the static methods that the app's DefaultRealmModuleMediator routes to, each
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

import ir.privazo.dataprovider.data.LibraryUserCategory;

public class ir_privazo_dataprovider_data_LibraryUserCategoryRealmProxy extends LibraryUserCategory implements RealmObjectProxy {

    static final class LibraryUserCategoryColumnInfo extends ColumnInfo {
        LibraryUserCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super("LibraryUserCategory", schemaInfo);
        }
    }

    // set from the model's constructor (before this class's own initialisers would run), so no initialiser
    private transient ProxyState<LibraryUserCategory> proxyState;

    ir_privazo_dataprovider_data_LibraryUserCategoryRealmProxy() {
        realm$injectObjectContext();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState == null) proxyState = RealmProxies.injectedState((LibraryUserCategory) this);
    }

    @Override
    public ProxyState<LibraryUserCategory> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return RealmProxies.expectedSchema(LibraryUserCategory.class);
    }

    public static LibraryUserCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LibraryUserCategoryColumnInfo(schemaInfo);
    }

    public static LibraryUserCategory copyOrUpdate(Realm realm, LibraryUserCategoryColumnInfo columnInfo, LibraryUserCategory object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxies.copyOrUpdate(realm, object, update, cache);
    }

    public static LibraryUserCategory createDetachedCopy(LibraryUserCategory object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxies.detachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static LibraryUserCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return RealmProxies.fromJson(LibraryUserCategory.class);
    }

    public static LibraryUserCategory createUsingJsonStream(Realm realm, JsonReader reader) {
        return RealmProxies.fromJson(LibraryUserCategory.class);
    }

    public static long insert(Realm realm, LibraryUserCategory object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, LibraryUserCategory object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, true, cache);
    }
}
