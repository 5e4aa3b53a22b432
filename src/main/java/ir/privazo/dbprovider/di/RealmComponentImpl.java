package ir.privazo.dbprovider.di;

import android.app.Application;
import android.util.Base64;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * The small component that DefaultRealmDB builds for itself: its realmProvider opens the app's
 * database once (RealmModule.getRealmInstance with the names of RealmConfig and the given key) and
 * hands out that instance.
 */
public final class RealmComponentImpl {

    public final Provider<Realm> realmProvider;

    public RealmComponentImpl(RealmConfig realmConfig, RealmModule realmModule, Application application,
                              Boolean isDebug, Integer versionCode, String encryptionKey) {
        this.realmProvider = new Provider<Realm>() {
            private Realm realm;

            @Override
            public synchronized Realm get() {
                if (realm == null) {
                    byte[] key = Base64.decode(encryptionKey, Base64.NO_WRAP);
                    realm = realmModule.getRealmInstance(application, versionCode, key, isDebug,
                            realmConfig.provideDbName(), realmConfig.provideEncryptedDbPrefix());
                }
                return realm;
            }
        };
    }
}
