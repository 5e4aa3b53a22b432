/*
 * JSON adapter for nullable numbers. Reading turns a null token into null and anything else into a
 * long. Writing emits null for null, or otherwise the number as text.
 */
package unnamed;

public final class NullableLongAdapter extends JsonValueAdapter {
    @Override // unnamed.JsonValueAdapter
    public final Object read(JsonInput reader) {
        // 9 marks a null token
        if (reader.peekKind() == 9) {
            reader.consumeNull();
            return null;
        }
        return reader.readLong();
    }

    @Override // unnamed.JsonValueAdapter
    public final void write(JsonOutput jsonOutput, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            jsonOutput.writeNull();
        } else {
            // Any Number is accepted and written as its toString text; for example, Long 42 is
            // written as "42" and Double 1.5 as "1.5".
            jsonOutput.writeValue(number.toString());
        }
    }
}
