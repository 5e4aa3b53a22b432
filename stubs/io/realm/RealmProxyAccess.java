// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm;

/** Field access behind the generated-style realmGet$/realmSet$ accessors. */
public final class RealmProxyAccess {

    private RealmProxyAccess() {
    }

    public static Object get(Object model, String field) {
        return RealmReflect.read(RealmReflect.field(model.getClass(), field), model);
    }

    public static void set(Object model, String field, Object value) {
        RealmReflect.write(RealmReflect.field(model.getClass(), field), model, value);
    }
}
