/*
 * Gson-style adapter for Long values. Reading returns null for a JSON null and otherwise the
 * reader's long, turning a NumberFormatException into a JsonSyntaxException. Writing emits null or
 * the value's longValue.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

public final class LongTypeAdapter extends ObjectWriter {
    @Override
    public final Object read(JsonStreamReader in) {
        Long value;
        // 9 marks a JSON null
        if (in.peekKind() == 9) {
            in.skipNull();
            value = null;
        } else {
            try {
                value = in.readLong();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        return value;
    }

    @Override
    public final void write(JsonStreamWriter out, Object value) {
        // Any Number is accepted, and fractional values are truncated by longValue, so 3.7 is
        // written as 3.
        Number number = (Number) value;
        if (number == null) {
            out.writeNull();
        } else {
            out.writeNumber(number.longValue());
        }

   }
}
