/*
 * Gson-style adapter for Short values. Reading returns null for a JSON null, and otherwise an int
 * that is range-checked and narrowed to short. Writing emits null or the value's shortValue.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

public final class ShortTypeAdapter extends ObjectWriter {

    @Override
    public final Object read(JsonStreamReader reader) {
        Short s1;

        // 9 marks a JSON null
        if (reader.peekKind() == 9) {
            reader.skipNull();
            s1 = null;
        } else {
            int i;
            try {
                i = reader.readInt();
            } catch (final NumberFormatException exc) {
                throw new JsonSyntaxException(exc);
            }
            // Accepts -32768 through 65535, so unsigned 16-bit values pass and wrap on the cast:
            // 65535 becomes -1. Out-of-range values such as 70000 fail with the value and the JSON
            // path.
            if (i > 65535 || i < -32768) {
                throw new JsonSyntaxException(BundleFactory2.concat(i, "Lossy conversion from ", " to short; at path ").append(reader.getPath()).toString());
            }

            s1 = (short) i;
        }

        return s1;
    }

    @Override
    public final void write(JsonStreamWriter out, Object value) {

        if (value == null) {
            out.writeNull();
        } else {
            // shortValue narrows any Number, so an Integer 40000 is written as -25536.
            out.writeNumber(((Number) value).shortValue());
        }

    }
}
