/*
 * Supports no class: isSupported is always false, and messageInfoFor throws IllegalStateException
 * for every type.
 */
package unnamed;

public final class NullMessageInfoFactory implements MessageInfoProvider {
    @Override
    public final MessageSchemaInfo messageInfoFor(Class type) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(Class type) {
        return false;
    }
}
