package unnamed;

/**
 * Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the name the decompiled code gives
 * it; the constructor takes the arity. Subclasses implement the matching FunctionN.
 */
public abstract class kj3<R> extends kotlin.jvm.internal.Lambda<R> {
    public kj3(int arity) {
        super(arity);
    }
}
