// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm;

/** The state of a generated proxy; the stand-in keeps only the realm and the object. */
public final class ProxyState<E extends RealmModel> {
    private E model;
    private BaseRealm realm;

    public ProxyState() {
    }

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public boolean isLoaded() {
        return true;
    }

    public void load() {
    }
}
