// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * The interface of the proxy classes Realm's annotation processor generates. The stand-in's
 * proxies (io.realm.*RealmProxy) are the managed objects of its in-memory store.
 */
public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();

    ProxyState realmGet$proxyState();

    /** A detached copy made by copyFromRealm, with the depth at which it was made. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
