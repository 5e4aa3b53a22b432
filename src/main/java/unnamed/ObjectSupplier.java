/*
 * A single-method source that returns an untyped object on request.
 */
package unnamed;

public interface ObjectSupplier {
    Object get();
}
