// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm.internal;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/** Hooks of the engine for synced realms; the stand-in has none, only the two factory types. */
public class ObjectServerFacade {

    public interface RealmCacheAccessor {
        Realm createRealmOrGetFromCache(RealmConfiguration configuration, OsSharedRealm.VersionID versionID);
    }

    public interface RealmInstanceFactory {
        Realm createInstance(OsSharedRealm sharedRealm);
    }
}
