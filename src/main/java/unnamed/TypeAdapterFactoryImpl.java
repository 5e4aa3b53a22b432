/*
 * Adapter factory with three match modes fixed at construction. Mode 0 returns the stored writer
 * only for the exact raw class. Mode 1 wraps itself in an AdapterBinding for the stored class or
 * any subclass of it. Any other mode returns the writer only for an equal TypeToken. A null result
 * means the requested type did not match.
 */
package unnamed;

public final class TypeAdapterFactoryImpl implements TypeAdapterFactory {
    public final int matchMode;
    public final Object type;
    public final ObjectWriter adapter;
    /**
     * type must be a Class for modes 0 and 1 and a TypeToken otherwise, or the casts in create and
     * toString throw.
     */
    public TypeAdapterFactoryImpl(Object type, ObjectWriter objectWriter, int matchMode) {
        this.matchMode = matchMode;
        this.type = type;
        this.adapter = objectWriter;
    }

    @Override
    public final ObjectWriter create(Gson gson, TypeToken typeToken) {
        int mode = this.matchMode;
        ObjectWriter objectWriter = this.adapter;
        Object obj = this.type;
        switch (mode) {
            case 0:
                // Compares with ==, so in this mode a subclass of the stored class does not match.
                if (typeToken.rawType == ((Class) obj)) {
                    return objectWriter;
                }
                return null;
            case 1:
                Class cls = typeToken.rawType;
                // isAssignableFrom accepts the class itself and every subtype; for example, a
                // stored Number matches a request for Integer.
                if (((Class) obj).isAssignableFrom(cls)) {
                    return new AdapterBinding(this, cls);
                }
                return null;
            default:
                // Equality with the stored token decides the match, and the writer is returned as
                // is rather than wrapped.
                if (typeToken.equals((TypeToken) obj)) {
                    return objectWriter;
                }
                return null;
        }
    }

    @Override 
    public final String toString() {
        // Only modes 0 and 1 build a descriptive string; any other mode falls back to the default
        // Object string.
        switch (this.matchMode) {
            case 0:
                Class cls = (Class) this.type;
                ObjectWriter objectWriter = this.adapter;
                return "Factory[type=" + cls.getName() + ",adapter=" + objectWriter + "]";
            case 1:
                Class cls2 = (Class) this.type;
                ObjectWriter objectWriter2 = this.adapter;
                return "Factory[typeHierarchy=" + cls2.getName() + ",adapter=" + objectWriter2 + "]";
            default:
                return super.toString();
        }
    }
}
