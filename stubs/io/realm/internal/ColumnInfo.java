// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm.internal;

/**
 * The columns of one model class in a realm's schema, taken from the realm's expected schema
 * (a class missing there has none). Each generated proxy has its own subclass.
 */
public abstract class ColumnInfo {

    private final OsObjectSchemaInfo objectSchemaInfo;

    protected ColumnInfo(String className, OsSchemaInfo schemaInfo) {
        this.objectSchemaInfo = schemaInfo.getObjectSchemaInfo(className);
    }
}
