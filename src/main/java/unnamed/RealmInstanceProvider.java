package unnamed;

import io.realm.Realm;

/**
 * A source of Realm instances (RealmBookRepository's realmSource): each call opens an instance
 * that the caller closes when done.
 */
public interface RealmInstanceProvider {
    Realm getRealm();
}
