// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm;

import java.io.File;
import java.util.Arrays;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;

/** Where a database lives (its path names the in-memory store) and how it is opened. */
public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private static RealmProxyMediator defaultModuleMediator;

    private final File realmDirectory;
    private final String realmFileName;
    private final String canonicalPath;
    private final byte[] key;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final boolean readOnly;
    private final boolean inMemory;
    private final Realm.Transaction initialDataTransaction;
    private final boolean allowWritesOnUiThread;
    private final boolean allowQueriesOnUiThread;
    private final RealmProxyMediator schemaMediator;

    RealmConfiguration(Builder b) {
        this.realmDirectory = b.directory;
        this.realmFileName = b.fileName;
        this.canonicalPath = new File(b.directory, b.fileName).getAbsolutePath();
        this.key = b.key;
        this.schemaVersion = b.schemaVersion;
        this.migration = b.migration;
        this.deleteRealmIfMigrationNeeded = b.deleteRealmIfMigrationNeeded;
        this.readOnly = b.readOnly;
        this.inMemory = b.inMemory;
        this.initialDataTransaction = b.initialData;
        this.allowWritesOnUiThread = b.allowWritesOnUiThread;
        this.allowQueriesOnUiThread = b.allowQueriesOnUiThread;
        // Every configuration gets the default module's mediator, whatever was passed to
        // modules().
        this.schemaMediator = defaultModuleMediator();
    }

    /** The mediator of the default module, which Realm's tools write as io.realm.DefaultRealmModuleMediator. */
    private static synchronized RealmProxyMediator defaultModuleMediator() {
        if (defaultModuleMediator == null) {
            try {
                defaultModuleMediator = (RealmProxyMediator) Class.forName("io.realm.DefaultRealmModuleMediator")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create the default module's mediator", e);
            }
        }
        return defaultModuleMediator;
    }

    RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    public File getRealmDirectory() {
        return realmDirectory;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public byte[] getEncryptionKey() {
        return key == null ? null : Arrays.copyOf(key, key.length);
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public String getPath() {
        return canonicalPath;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    public boolean isAllowQueriesOnUiThread() {
        return allowQueriesOnUiThread;
    }

    boolean isInMemory() {
        return inMemory;
    }

    Realm.Transaction getInitialDataTransaction() {
        return initialDataTransaction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RealmConfiguration)) return false;
        RealmConfiguration that = (RealmConfiguration) o;
        return schemaVersion == that.schemaVersion && canonicalPath.equals(that.canonicalPath)
                && Arrays.equals(key, that.key) && readOnly == that.readOnly && inMemory == that.inMemory;
    }

    @Override
    public int hashCode() {
        return canonicalPath.hashCode() * 31 + Arrays.hashCode(key) * 17 + (int) schemaVersion;
    }

    @Override
    public String toString() {
        return "realmDirectory: " + realmDirectory + "\nrealmFileName : " + realmFileName + "\ncanonicalPath: "
                + canonicalPath + "\nkey: [length: " + (key == null ? 0 : 64) + "]\nschemaVersion: " + schemaVersion
                + "\nmigration: " + migration + "\ndeleteRealmIfMigrationNeeded: " + deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private byte[] key;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private boolean readOnly;
        private boolean inMemory;
        private Realm.Transaction initialData;
        private boolean allowWritesOnUiThread;
        private boolean allowQueriesOnUiThread = true;

        public Builder() {
            if (Realm.getApplicationContext() == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.getApplicationContext().getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            this.fileName = filename;
            return this;
        }

        public Builder directory(File directory) {
            if (directory == null) throw new IllegalArgumentException("Non-null 'dir' required.");
            this.directory = directory;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null) throw new IllegalArgumentException("A non-null key must be provided");
            if (key.length != Realm.ENCRYPTION_KEY_LENGTH) {
                throw new IllegalArgumentException(String.format(java.util.Locale.US,
                        "The provided key must be %s bytes. Yours was: %s", Realm.ENCRYPTION_KEY_LENGTH, key.length));
            }
            this.key = Arrays.copyOf(key, key.length);
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) throw new IllegalArgumentException("A non-null migration must be provided");
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder inMemory() {
            this.inMemory = true;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            // Both arguments are ignored in this stub, unlike Realm, which limits the schema to
            // the classes of the given modules and rejects objects that are not valid modules.
            return this;
        }

        public Builder initialData(Realm.Transaction transaction) {
            this.initialData = transaction;
            return this;
        }

        public Builder readOnly() {
            this.readOnly = true;
            return this;
        }

        public Builder compactOnLaunch() {
            // This is a no-op in this stub, unlike Realm, which compacts the file the first time
            // it is opened.
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            this.allowWritesOnUiThread = allow;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            this.allowQueriesOnUiThread = allow;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
