package unnamed;

public abstract class ProtobufSchemaProbe {
    public static final int SCHEMA_LEVEL;

    static {
        // Always 0. The probe below only checks that the class loads and instantiates, and it
        // discards the instance.
        SCHEMA_LEVEL = 0;
        // Probes for the full protobuf runtime; any failure is ignored.
        try {
            ProtobufSchemaFactory protobufSchemaFactory = (ProtobufSchemaFactory) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception unused) {
        }
    }
}
