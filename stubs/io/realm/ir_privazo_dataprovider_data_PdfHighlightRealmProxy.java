// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
// The proxy that Realm's annotation processor would generate for PdfHighlight: the class of the managed
// PdfHighlight objects, and the static methods that the app's DefaultRealmModuleMediator routes to, each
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

import ir.privazo.dataprovider.data.PdfHighlight;

public class ir_privazo_dataprovider_data_PdfHighlightRealmProxy extends PdfHighlight implements RealmObjectProxy {

    static final class PdfHighlightColumnInfo extends ColumnInfo {
        PdfHighlightColumnInfo(OsSchemaInfo schemaInfo) {
            super("PdfHighlight", schemaInfo);
        }
    }

    // set from the model's constructor (before this class's own initialisers would run), so no initialiser
    private transient ProxyState<PdfHighlight> proxyState;

    ir_privazo_dataprovider_data_PdfHighlightRealmProxy() {
        realm$injectObjectContext();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState == null) proxyState = RealmProxies.injectedState((PdfHighlight) this);
    }

    @Override
    public ProxyState<PdfHighlight> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return RealmProxies.expectedSchema(PdfHighlight.class);
    }

    public static PdfHighlightColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PdfHighlightColumnInfo(schemaInfo);
    }

    public static PdfHighlight copyOrUpdate(Realm realm, PdfHighlightColumnInfo columnInfo, PdfHighlight object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxies.copyOrUpdate(realm, object, update, cache);
    }

    public static PdfHighlight createDetachedCopy(PdfHighlight object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxies.detachedCopy(object, currentDepth, maxDepth, cache);
    }

    public static PdfHighlight createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return RealmProxies.fromJson(PdfHighlight.class);
    }

    public static PdfHighlight createUsingJsonStream(Realm realm, JsonReader reader) {
        return RealmProxies.fromJson(PdfHighlight.class);
    }

    public static long insert(Realm realm, PdfHighlight object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, PdfHighlight object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, true, cache);
    }
}
