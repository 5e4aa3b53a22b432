/*
 * Default value for each field kind. Scalar kinds hold a zero, false or empty value, while ENUM
 * and MESSAGE hold null, so callers must handle a missing default for those two.
 */
package unnamed;

import java.io.Serializable;

public enum ValueDefault {
    /**
     * The int and long literals autobox to Integer and Long, which are Serializable.
     */
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(com.google.protobuf.ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);
    
    public final Serializable defaultValue;

    private ValueDefault(Serializable serializable) {
        this.defaultValue = serializable;
    }
}
