package unnamed;

/**
 * One-argument function whose untyped argument and result implementers cast themselves.
 */
public abstract interface ValueFunction extends Function3Base, kotlin.jvm.functions.Function1 {
    public abstract Object invoke(Object object);
}
