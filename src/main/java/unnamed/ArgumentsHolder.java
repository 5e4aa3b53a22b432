/*
 * Pairs an ArgumentDescriptor with the argument values, storing the varargs array exactly as
 * passed rather than copying it.
 */
package unnamed;

public final class ArgumentsHolder {
    public final ArgumentDescriptor descriptor;
    public final Object[] arguments;

    public ArgumentsHolder(ArgumentDescriptor descriptor, Object... arguments) {
        this.descriptor = descriptor;
        this.arguments = arguments;
    }
}
