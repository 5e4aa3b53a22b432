/*
 * Writes one named string value into a ValueWriter, converting the raw object with
 * AppHelpers.primaryInstance. The name and encoded flag are fixed at construction and passed along
 * with each value.
 */
package unnamed;

import java.util.Objects;

public final class StringFieldBinding extends ViewUtils {
    public final int kind;
    public final ValueConverter converter;
    public final boolean encoded;
    public final String name;

    public StringFieldBinding(String str, boolean z, int kind) {
        ValueConverter primaryInstance = AppHelpers.primaryInstance;
        this.kind = kind;
        // A null name fails here with this message, rather than later at write time.
        Objects.requireNonNull(str, "name == null");
        this.name = str;
        this.converter = primaryInstance;
        this.encoded = z;
    }

    // Kind 0 writes through addString, any other kind through putString.
    @Override
    public final void writeTo(ValueWriter requestBuilder, Object obj) {
        String value;

        switch (this.kind) {
            case 0:
                // A null input, or a converter result of null, writes nothing.
                if (obj == null || (value = (String) this.converter.convert(obj)) == null) {
                    return;
                }
                requestBuilder.addString(this.name, value, this.encoded);
                return;
            default:
                if (obj == null || (value = (String) this.converter.convert(obj)) == null) {
                    return;
                }
                requestBuilder.putString(this.name, value, this.encoded);
                return;
        }
    }
}
