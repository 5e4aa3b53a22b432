// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm.internal;

/** A stored object's row; in the stand-in only its key, which the store gives each managed object. */
public interface Row {
    long getObjectKey();
}
