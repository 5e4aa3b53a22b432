/*
 * MessageInfoSource that delegates to the first entry in factories that supports a class, so array
 * order sets priority.
 */
package unnamed;

public final class ChainedMessageInfoSource implements MessageInfoSource {
    public MessageInfoSource[] factories;

    @Override
    public final boolean isSupported(Class cls) {
        for (MessageInfoSource source : this.factories) {
            if (source.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfoData getMessageInfo(Class cls) {
        for (MessageInfoSource messageInfoFactory : this.factories) {
            if (messageInfoFactory.isSupported(cls)) {
                return messageInfoFactory.getMessageInfo(cls);
            }
        }
        // Reached only when no source supports cls; the exception message ends with the class
        // name.
        String name = cls.getName();
        throw new UnsupportedOperationException(name.length() != 0 ? "No factory is available for message type: ".concat(name) : new String("No factory is available for message type: "));
    }
}
