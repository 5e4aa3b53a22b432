// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm.internal;

/**
 * The columns of one model class in a realm's schema; the class must be in the realm's expected
 * schema (getObjectSchemaInfo throws otherwise). Each generated proxy has its own subclass.
 */
public abstract class ColumnInfo {

    protected ColumnInfo(String className, OsSchemaInfo schemaInfo) {
        schemaInfo.getObjectSchemaInfo(className);
    }
}
