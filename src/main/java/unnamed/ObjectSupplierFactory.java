/*
 * A provider whose get() builds a new SuppliedObject on every call.
 */
package unnamed;

public final class ObjectSupplierFactory implements Provider2 {
    @Override
    public final Object get() {
        return new SuppliedObject();
    }
}
