/*
 * A property reference whose getReflected returns itself and whose invoke returns the simple class
 * name of the bound receiver.
 */
package unnamed;

public abstract class ReflectionCallable extends PropertyReferenceBase implements ValueProvider {
	@Override
	public final ReflectedMember getReflected() {
		// The result is discarded; the call only throws NullPointerException when factory is null.
		ReflectionRegistry.factory.getClass();
		return this;
	}

	@Override
	public final Object invoke() {
		// Requires the runtime object to be a BoundPropertyReference, or the cast throws
		// ClassCastException. A null receiver throws at getClass.
		final Object receiver = ((BoundPropertyReference) this).receiver;
		return receiver.getClass().getSimpleName();
	}

	public ReflectionCallable(Object receiver, Class owner, String name, String signature, int flags) {
		super( receiver, owner, name, signature, flags);
	}

}
