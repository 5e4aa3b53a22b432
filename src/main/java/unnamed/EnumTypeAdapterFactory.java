package unnamed;

import com.google.gson.TypeAdapter;

public final class EnumTypeAdapterFactory implements AdapterProvider {
    @Override // unnamed.AdapterProvider
    public final TypeAdapter createAdapter(JsonHost host, GenericTypeCapture typeCapture) {
        // Only concrete enum types get an adapter, never Enum itself. Every other type yields
        // null.
        Class cls = typeCapture.rawType;
        if (Enum.class.isAssignableFrom(cls) && cls != Enum.class) {
            // Enum constants with bodies are anonymous subclasses; use the declaring enum type.
            if (!cls.isEnum()) {
                cls = cls.getSuperclass();
            }
            return new EnumValueAdapter(cls);
        }
        return null;
    }
}
