// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import io.realm.internal.ColumnInfo;

/**
 * The classes of a realm by name. The in-memory store keeps the Java model classes as they are,
 * so schema changes only record names; transform() still runs over the stored objects.
 */
public class RealmSchema {

    final BaseRealm realm;
    private final Map<String, RealmObjectSchema> schemas = new HashMap<>();

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    public RealmObjectSchema get(String className) {
        RealmObjectSchema s = schemas.get(className);
        if (s == null && realm.store.classNamed(className) != null) {
            s = new RealmObjectSchema(this, className);
            schemas.put(className, s);
        }
        return s;
    }

    public Set<RealmObjectSchema> getAll() {
        return new HashSet<>(schemas.values());
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema s = new RealmObjectSchema(this, className);
        schemas.put(className, s);
        return s;
    }

    public RealmObjectSchema createWithPrimaryKeyField(String className, String primaryKeyFieldName, Class<?> fieldType,
                                                       FieldAttribute... attributes) {
        return create(className).addField(primaryKeyFieldName, fieldType, attributes);
    }

    public void remove(String className) {
        schemas.remove(className);
        Class<?> clazz = realm.store.classNamed(className);
        if (clazz != null) realm.store.deleteAll(clazz);
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        RealmObjectSchema s = schemas.remove(oldClassName);
        if (s == null) s = new RealmObjectSchema(this, newClassName);
        s.className = newClassName;
        schemas.put(newClassName, s);
        return s;
    }

    /** The class's columns, as the mediator's copy routing asks for them. */
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return realm.store.columnInfo(clazz);
    }

    public boolean contains(String className) {
        return schemas.containsKey(className) || realm.store.classNamed(className) != null;
    }
}
