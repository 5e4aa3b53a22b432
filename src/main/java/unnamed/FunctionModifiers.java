package unnamed;

/**
 * A function with a given set of modifiers.
 */
public interface FunctionModifiers extends ReflectedCallable, FunctionType {

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
