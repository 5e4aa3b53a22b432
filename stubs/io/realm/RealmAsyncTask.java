// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
