package unnamed;

/**
 * A no-argument function: Kotlin's kotlin.jvm.functions.Function0 under another name.
 */
public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
