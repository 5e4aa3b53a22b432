// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm;

import io.realm.internal.Row;

/** The state of a generated proxy; the stand-in keeps only the realm, the row and the object. */
public final class ProxyState<E extends RealmModel> {
    private E model;
    private BaseRealm realm;
    private Row row;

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

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public boolean isLoaded() {
        return true;
    }

    public void load() {
    }
}
