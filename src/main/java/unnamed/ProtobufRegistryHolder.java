/*
 * Looks up the protobuf ExtensionRegistry class once, at class initialization. If the protobuf
 * library is not on the classpath, extensionRegistryClass stays null, so callers can test for
 * protobuf support without linking to it.
 */
package unnamed;

public abstract class ProtobufRegistryHolder {
    public static final Class extensionRegistryClass;

    static {
        Class cls;
        try {
            cls = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {
            cls = null;
        }
        extensionRegistryClass = cls;
    }
}
