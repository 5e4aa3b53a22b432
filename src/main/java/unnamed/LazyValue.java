package unnamed;

/**
 * A value computed on first use: Kotlin's kotlin.Lazy under the name the decompiled code gives it.
 * FeatureFlags.lazy and the other lazy factories make them.
 */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
