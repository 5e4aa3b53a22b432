/*
 * Holds the lite schema, created unconditionally, and a full-runtime schema loaded reflectively by
 * class name, which is left null when that class cannot be found or constructed.
 */
package unnamed;

public abstract class ProtobufSchemas {
    public static final ProtoSchemaLite LITE_SCHEMA = new ProtoSchemaLite();

    public static final ProtoSchemaLite FULL_SCHEMA = loadSchemaForFullRuntime();

    // Returns null when the full protobuf runtime is not available.
    private static ProtoSchemaLite loadSchemaForFullRuntime() {
        try {
            return (ProtoSchemaLite) Class.forName("com.google.protobuf.ExtensionSchemaFull")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
