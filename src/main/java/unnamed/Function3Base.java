package unnamed;

/**
 * Kotlin's marker interface for function types (kotlin.Function) under another name.
 */
public interface Function3Base<R> extends kotlin.Function<R> {
}
