package unnamed;

/**
 * Kotlin's marker interface for function types (kotlin.Function) under another name.
 */
public interface pn2<R> extends kotlin.Function<R> {
}
