// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm.internal;

import io.realm.RealmConfiguration;

/** The native shared realm of the engine; the stand-in keeps only its configuration. */
public final class OsSharedRealm {

    private final RealmConfiguration configuration;

    public OsSharedRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public static class VersionID implements Comparable<VersionID> {
        public final long version;
        public final long index;

        public VersionID(long version, long index) {
            this.version = version;
            this.index = index;
        }

        @Override
        public int compareTo(VersionID other) {
            return Long.compare(version, other.version);
        }
    }
}
