/*
 * Builds two instance schemas once at class load. fullSchema is created by reflection from
 * com.google.protobuf.NewInstanceSchemaFull and stays null when that class is absent or fails to
 * build; liteSchema is always a plain InstanceSchema, so callers must check fullSchema for null.
 */
package unnamed;

public abstract class ProtoSchemas {
    public static final InstanceSchema fullSchema;
    public static final InstanceSchema liteSchema;

    static {
        InstanceSchema schema = null;
        try {
            Class<?> cls = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            schema = (InstanceSchema) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            // the full runtime is optional
        }
        fullSchema = schema;
        liteSchema = new InstanceSchema();
    }
}
