/*
 * ArrayEntryBase for float data, passing all arguments straight through.
 */
package unnamed;

public final class FloatArrayEntry extends ArrayEntryBase {
    public FloatArrayEntry(float[] data, PropertyBase propertyBase, Object[] argNames) {
        super(data, propertyBase, argNames);
    }
}
