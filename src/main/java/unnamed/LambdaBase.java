package unnamed;

/**
 * Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the name the decompiled code gives
 * it; the constructor takes the arity. Subclasses implement the matching FunctionN.
 */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
