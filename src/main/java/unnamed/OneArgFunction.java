package unnamed;

/**
 * A one-argument function: Kotlin's kotlin.jvm.functions.Function1 under another name.
 */
public interface OneArgFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
