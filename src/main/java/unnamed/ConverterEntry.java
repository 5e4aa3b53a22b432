/*
 * Pairs a key type and a value type with a TypeConverter, held in public final fields set once by
 * the constructor.
 */
package unnamed;

public final class ConverterEntry {
    public final TypeConverter converter;
    public final Class keyType;
    public final Class valueType;

    public ConverterEntry(Class<?> keyType, Class<?> valueType, TypeConverter converter) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.converter = converter;
    }
}
