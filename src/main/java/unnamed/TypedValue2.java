/*
 * Immutable pair of a RequestExecutor, stored as type, and an arbitrary value, both set once in
 * the constructor.
 */
package unnamed;

public final class TypedValue2 {
    public final RequestExecutor type;
    public final Object value;

    public TypedValue2(RequestExecutor type, Object value) {
        this.type = type;
        this.value = value;
    }
}
