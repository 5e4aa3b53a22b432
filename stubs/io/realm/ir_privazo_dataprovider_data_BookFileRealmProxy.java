// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
// The proxy that Realm's annotation processor would generate for BookFile: the class of the managed
// BookFile objects, and the static methods that the app's DefaultRealmModuleMediator routes to, each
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

import ir.privazo.dataprovider.data.BookFile;

public class ir_privazo_dataprovider_data_BookFileRealmProxy extends BookFile implements RealmObjectProxy {

    static final class BookFileColumnInfo extends ColumnInfo {
        BookFileColumnInfo(OsSchemaInfo schemaInfo) {
            super("BookFile", schemaInfo);
        }
    }

    // set from the model's constructor (before this class's own initialisers would run), so no initialiser
    private transient ProxyState<BookFile> proxyState;

    ir_privazo_dataprovider_data_BookFileRealmProxy() {
        realm$injectObjectContext();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState == null) proxyState = RealmProxies.injectedState((BookFile) this);
    }

    @Override
    public ProxyState<BookFile> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return RealmProxies.expectedSchema(BookFile.class);
    }

    public static BookFileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BookFileColumnInfo(schemaInfo);
    }

    public static BookFile copyOrUpdate(Realm realm, BookFileColumnInfo columnInfo, BookFile object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxies.copyOrUpdate(realm, object, update, cache);
    }

    public static BookFile createDetachedCopy(BookFile object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxies.detachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static BookFile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return RealmProxies.fromJson(BookFile.class);
    }

    public static BookFile createUsingJsonStream(Realm realm, JsonReader reader) {
        return RealmProxies.fromJson(BookFile.class);
    }

    public static long insert(Realm realm, BookFile object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, BookFile object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, true, cache);
    }
}
