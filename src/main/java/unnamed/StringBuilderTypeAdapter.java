package unnamed;

public final class StringBuilderTypeAdapter extends ac5 {

    @Override
    public final Object b(sh2 reader) {
        StringBuilder s;
        // When Z() returns 9, V() consumes the value and the result is null.
        if (reader.Z() == 9) {
            reader.V();
            s = null;
        } else {
            s = new StringBuilder(reader.X());
        }
        return s;
    }

    @Override
    public final void c(xh2 writer, Object value) {
        StringBuilder builder = (StringBuilder) value;
        // A null builder is written as null.
        writer.T(builder == null ? null : builder.toString());
    }
}
