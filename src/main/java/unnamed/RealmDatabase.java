package unnamed;

import io.realm.Realm;

/**
 * The app's Realm database (ir.privazo.dbprovider.DefaultRealmDB): each call opens an instance
 * on the calling thread, which the caller closes.
 */
public interface RealmDatabase {
    Realm getDefaultRealm();
}
