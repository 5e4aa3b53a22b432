/*
 * Looks up the datastore protobuf ExtensionRegistry class once, when the class loads. The field
 * stays null when that class is not on the classpath.
 */
package unnamed;

public abstract class ExtensionRegistryHolder {

    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> cls = null;
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
        }
        extensionRegistryClass = cls;
    }
}
