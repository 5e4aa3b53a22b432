package unnamed;

public interface TripleFunction extends Function3Base {
    /**
     * Takes three untyped arguments and returns an untyped result, so type checks fall to the
     * caller.
     */
    Object invoke(Object arg1, Object arg2, Object arg3);
}
