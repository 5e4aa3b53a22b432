/*
 * Provides, through Hilt, the app's Realm instance and a Base64 form of a shared byte buffer.
 * getRealmInstance initializes Realm and builds a plain configuration. Unless isForCache is set,
 * it derives an encrypted configuration, moves an existing plain file into it through
 * convertDB2Encrypted and makes that the default.
 */
package ir.privazo.dbprovider.di;

import android.app.Application;
import android.util.Base64;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.internal.IOException;

import java.io.File;

import javax.inject.Singleton;

import unnamed.AppLogger;
import unnamed.ErrorLogger;
import unnamed.RealmFlags;
import unnamed.RealmMigrator;

@InstallIn(SingletonComponent.class)
@dagger.Module
public class RealmModule {

	public static final byte[] accessKeyBytes = new byte[64];

	/**
	 * Plain configuration from the latest getRealmInstance call, built before the builder takes
	 * the encrypted name and key.
	 */
	public RealmConfiguration realmConfiguration;

	@Singleton
	@Provides
	public Realm getRealmInstance(Application app, int version, byte[] encryptedKey, boolean isForCache, String dbName, String cacheDbDir) {
		Realm.init(app);
		AppLogger.log("RealmDB:getRealmInstance");
		RealmConfiguration.Builder builder = new RealmConfiguration.Builder().name(dbName).schemaVersion(27)
				.migration(new RealmMigrator(this, version, 1));
		realmConfiguration = builder.build();
		if (isForCache)
			Realm.setDefaultConfiguration(realmConfiguration);
		else {
			// The reused builder keeps the plain settings; the name is cacheDbDir joined with no
			// separator, e.g. "enc_" and "books.realm" give "enc_books.realm".
			RealmConfiguration encryptedRealmConfiguration = builder
					.name(new StringBuilder(String.valueOf(cacheDbDir)).append(realmConfiguration.getRealmFileName()).toString())
					.encryptionKey(encryptedKey).build();
			int realmFlag = RealmFlags.VALUE;
			convertDB2Encrypted(realmConfiguration, encryptedRealmConfiguration);
			Realm.setDefaultConfiguration(encryptedRealmConfiguration);
		}
		return Realm.getDefaultInstance();
	}

	// Copies the plain database into the encrypted file once, then deletes the plain one.
	private static void convertDB2Encrypted(RealmConfiguration realmConfiguration, RealmConfiguration encryptedRealmConfiguration) {
		File destination = new File(encryptedRealmConfiguration.getPath());
		File source = new File(realmConfiguration.getPath());
		Realm realm = null;
		boolean copied = false;
		// An existing encrypted file means the move already ran; a missing plain file leaves
		// nothing to move.
		if (destination.exists()) return;
		if (!source.exists()) return;
		try {
			realm = Realm.getInstance(realmConfiguration);
			realm.writeEncryptedCopyTo(destination, encryptedRealmConfiguration.getEncryptionKey());
			copied = true;
		} catch (IOException e) {
			ErrorLogger.logError(e);
		} finally {
			// Closed before deleteRealm, which refuses while instances are open; a failed copy
			// keeps the plain file.
			if (realm != null) realm.close();
			try {
				if (copied) Realm.deleteRealm(realmConfiguration);
			} catch (IllegalStateException e) {
				ErrorLogger.logError(e);
			}
		}
	}


	@Provides
	@Singleton
	public String provideRealmAccessString() {
		// NO_WRAP gives one line; 64 bytes encode to 88 characters.
		return Base64.encodeToString(RealmModule.accessKeyBytes, Base64.NO_WRAP);
	}


}
