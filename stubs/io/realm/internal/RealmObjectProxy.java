// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * The interface of the proxy classes Realm's annotation processor generates. The in-memory
 * stand-in generates no proxies, so no object implements it at run time.
 */
public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();

    ProxyState realmGet$proxyState();
}
