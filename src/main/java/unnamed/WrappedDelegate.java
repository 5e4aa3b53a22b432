/*
 * Implements DelegateProvider by holding a DelegateTarget in a final field.
 */
package unnamed;

public final class WrappedDelegate implements DelegateProvider {

    public final DelegateTarget delegate;

    public WrappedDelegate(DelegateTarget delegate) {
        this.delegate = delegate;
    }

}
