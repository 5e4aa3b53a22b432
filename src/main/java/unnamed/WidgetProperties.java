/*
 * Holds two static field accessors, for NestedMap's map and size fields, created once when the
 * class loads.
 */
package unnamed;

public abstract class WidgetProperties {
   public static final FieldAccessor mapProperty = Checks.fieldAccessor(NestedMap.class, "map");
   public static final FieldAccessor sizeProperty = Checks.fieldAccessor(NestedMap.class, "size");
}
