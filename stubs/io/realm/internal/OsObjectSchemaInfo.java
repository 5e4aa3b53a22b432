// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The expected schema of one model class: its name and its persisted fields. */
public class OsObjectSchemaInfo {

    private final String className;
    private final List<String> propertyNames;

    public OsObjectSchemaInfo(String className, List<String> propertyNames) {
        this.className = className;
        this.propertyNames = Collections.unmodifiableList(new ArrayList<>(propertyNames));
    }

    public String getClassName() {
        return className;
    }
}
