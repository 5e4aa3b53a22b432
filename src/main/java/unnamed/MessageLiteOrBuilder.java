/*
 * Contract for types that can report the default ProtoMessage instance of their type.
 */
package unnamed;

public interface MessageLiteOrBuilder {
    ProtoMessage getDefaultInstanceForType();
}
