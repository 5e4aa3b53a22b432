/*
 * Holds one WrappedValue, fixed at construction.
 */
package unnamed;

public final class WrapperHolder {
	public final WrappedValue wrapped;

	public WrapperHolder(WrappedValue wrappedValue) {
		this.wrapped = wrappedValue;
	}
}
