// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm;

/**
 * Base class of stored models. An object is managed once a Realm copied it in (the copy is what
 * queries return); managed objects are the proxies (subclasses of the model) that the module's
 * mediator makes, kept by the in-memory store, so their setters write the stored values directly.
 */
public abstract class RealmObject implements RealmModel {

    /** The store that manages this object (null when unmanaged); not serialized. */
    transient RealmStore realm$store;
    transient boolean realm$deleted;

    public RealmObject() {
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E model) {
        Object object = RealmReflect.target(model);
        RealmStore store = RealmStore.ownerOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        BaseRealm.checkWritable(store);
        store.delete(object);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object == null) return false;
        return !RealmStore.wasDeleted(RealmReflect.target(object));
    }

    public final boolean isFrozen() {
        return false;
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    public final boolean isLoaded() {
        return true;
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    public boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.ownerOf(RealmReflect.target(object)) != null;
    }

    public final boolean load() {
        return true;
    }

    public static <E extends RealmModel> boolean load(E object) {
        return true;
    }

    public Realm getRealm() {
        return getRealm(this);
    }

    public static Realm getRealm(RealmModel model) {
        RealmStore store = RealmStore.ownerOf(RealmReflect.target(model));
        return store == null ? null : Realm.instanceFor(store);
    }
}
