/*
 * Writes a collection or an array by handing each element, in order, to the wrapped element
 * writer; switchingField picks which input shape is expected.
 */
package unnamed;

import java.lang.reflect.Array;

public final class CollectionTypeAdapter extends CoroutineScopeFactory {
    public final CoroutineScopeFactory elementWriter;
    public final int switchingField;

    public CollectionTypeAdapter(CoroutineScopeFactory serializer, int i) {
        switchingField = i;
        elementWriter = serializer;
    }

    @Override
    public final void write(ValueWriter writer, Object value) {
        if (value != null) {
            // Mode 0 treats value as an Iterable; any other mode reads it as an array by
            // reflection, so int[]{4, 7} writes boxed 4 and then 7. A null value writes nothing.
            switch (this.switchingField) {
                case 0:
                    for (Object item : (Iterable) value) {
                        elementWriter.write(writer, item);
                    }
                    break;
                default:
                    int length = Array.getLength(value);
                    for (int i = 0; i < length; i++) {
                        elementWriter.write(writer, Array.get(value, i));
                    }
                    break;
            }
        }
    }
}
