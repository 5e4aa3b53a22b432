/*
 * Holds two static objects, built once when the class loads. schema is made by reflection from
 * com.google.protobuf.NewInstanceSchemaFull and stays null if that class is missing or fails to
 * construct. fallbackRegistry is always created.
 */
package unnamed;

public abstract class ProtoSchemaRegistry {

    public static final InstanceSchema schema;
    public static final com.google.android.gms.internal.places.f fallbackRegistry;

    static {
        InstanceSchema obj = null;
        try {
            Class cls = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            obj = (InstanceSchema) cls.getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
        }
        schema = obj;

        fallbackRegistry = new com.google.android.gms.internal.places.f();
    }
}
