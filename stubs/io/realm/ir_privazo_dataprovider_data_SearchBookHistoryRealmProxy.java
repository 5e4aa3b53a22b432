// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
// The proxy that Realm's annotation processor would generate for SearchBookHistory: the class of the managed
// SearchBookHistory objects, and the static methods that the app's DefaultRealmModuleMediator routes to, each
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

import ir.privazo.dataprovider.data.SearchBookHistory;

public class ir_privazo_dataprovider_data_SearchBookHistoryRealmProxy extends SearchBookHistory implements RealmObjectProxy {

    static final class SearchBookHistoryColumnInfo extends ColumnInfo {
        SearchBookHistoryColumnInfo(OsSchemaInfo schemaInfo) {
            super("SearchBookHistory", schemaInfo);
        }
    }

    // set from the model's constructor (before this class's own initialisers would run), so no initialiser
    private transient ProxyState<SearchBookHistory> proxyState;

    ir_privazo_dataprovider_data_SearchBookHistoryRealmProxy() {
        realm$injectObjectContext();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState == null) proxyState = RealmProxies.injectedState((SearchBookHistory) this);
    }

    @Override
    public ProxyState<SearchBookHistory> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return RealmProxies.expectedSchema(SearchBookHistory.class);
    }

    public static SearchBookHistoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchBookHistoryColumnInfo(schemaInfo);
    }

    public static SearchBookHistory copyOrUpdate(Realm realm, SearchBookHistoryColumnInfo columnInfo, SearchBookHistory object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxies.copyOrUpdate(realm, object, update, cache);
    }

    public static SearchBookHistory createDetachedCopy(SearchBookHistory object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxies.detachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static SearchBookHistory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return RealmProxies.fromJson(SearchBookHistory.class);
    }

    public static SearchBookHistory createUsingJsonStream(Realm realm, JsonReader reader) {
        return RealmProxies.fromJson(SearchBookHistory.class);
    }

    public static long insert(Realm realm, SearchBookHistory object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, SearchBookHistory object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, true, cache);
    }
}
