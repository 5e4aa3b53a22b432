package unnamed;

public abstract class SchemaRegistry3 {
    // Null when the full protobuf runtime is not on the classpath
    public static final ProtoMapHelper fullSchema;
    public static final ProtoMapHelper liteSchema;

    static {
        ProtoMapHelper protoMapHelper = null;
        // Loaded by name so the lite runtime works without this class. Any failure leaves
        // fullSchema null.
        try {
            protoMapHelper = (ProtoMapHelper) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        fullSchema = protoMapHelper;
        // Always non-null, unlike fullSchema.
        liteSchema = new ProtoMapHelper();
    }
}
