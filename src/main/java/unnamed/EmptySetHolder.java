/*
 * Holds a field setter for SetMultimapImpl's emptySet field, created once at class load.
 */
package unnamed;

public abstract class EmptySetHolder {
    public static final FieldSetterRef EMPTY_SET = Checks.getFieldSetter(SetMultimapImpl.class, "emptySet");
}
