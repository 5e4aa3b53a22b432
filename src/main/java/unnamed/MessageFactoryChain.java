/*
 * Delegates message-info requests to the first of its sources that supports the given class.
 */
package unnamed;

public final class MessageFactoryChain implements MessageInfoSource {
    public final MessageInfoSource[] factories;

    public MessageFactoryChain(MessageInfoSource... factories) {
        this.factories = factories;
    }

    @Override
    public final MessageDescriptor messageInfoFor(Class cls) {
        MessageInfoSource[] factories = this.factories;
        // Only indices 0 and 1 are consulted. The array must therefore hold at least two sources,
        // and any sources past the second are never asked.
        for (int i = 0; i < 2; i++) {
            MessageInfoSource factory = factories[i];
            if (factory.isSupported(cls)) {
                return factory.messageInfoFor(cls);
            }
        }
        // This is reached when neither source supports the class, and the exception message names
        // that class.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    @Override
    public final boolean isSupported(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
