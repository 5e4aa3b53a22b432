package unnamed;

import androidx.datastore.preferences.protobuf.l0;
import androidx.datastore.preferences.protobuf.n0;

public abstract class ProtobufSchemas2 {
    public static final n0 defaultSchema = new n0();
    public static final l0 fullSchema;

    // The full extension schema is optional; it stays null when the class is absent.
    static {
        l0 schema = null;
        try {
            schema = (l0) Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        // Any exception during loading or construction leaves this null, not only a missing class,
        // so callers must handle null.
        fullSchema = schema;
    }
}
