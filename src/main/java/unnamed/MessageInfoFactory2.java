/*
 * Supplies MessageTypeInfo for classes assignable to com.google.protobuf.i, with INSTANCE as a
 * shared instance. isSupported only tests assignability; messageInfoFor repeats that test, failing
 * with IllegalArgumentException, and otherwise builds the info from the class's default instance.
 */
package unnamed;

public final class MessageInfoFactory2 implements MessageInfoFactory4
{
    public static final MessageInfoFactory2 INSTANCE = new MessageInfoFactory2();

    @Override
    public final boolean isSupported(Class messageType) {
        return com.google.protobuf.i.class.isAssignableFrom(messageType);
    }

    @Override
    public final MessageTypeInfo messageInfoFor(Class messageType) {
        if (!com.google.protobuf.i.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(messageType.getName()));
        }

        try {
            Class asSubclass = messageType.asSubclass(com.google.protobuf.i.class);
            return (MessageTypeInfo) com.google.protobuf.i.getDefaultInstance(asSubclass).buildMessageInfo();
        }
        catch (Exception e) {
            // Any failure while building the info is rethrown unchecked with the type name and
            // original cause.
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
        }
    }
}
