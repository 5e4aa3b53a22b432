package ir.privazo.dbprovider.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The names of the database files: the plain file and the prefix of its encrypted copy
 * (RealmModule.getRealmInstance opens the prefixed, encrypted file outside debug builds).
 */
@InstallIn(SingletonComponent.class)
@Module
public class RealmConfig {

    public static final String DB_NAME = "privazo.realm";
    public static final String ENCRYPTED_DB_PREFIX = "secure_";

    @Provides
    public String provideDbName() {
        return DB_NAME;
    }

    public String provideEncryptedDbPrefix() {
        return ENCRYPTED_DB_PREFIX;
    }
}
