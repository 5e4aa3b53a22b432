package unnamed;

/**
 * A lazily found view model or owner of a fragment: a kotlin.Lazy (LazyValue) under the name the
 * fragments give it. The lazy factories (FeatureFlags.lazy, Preconditions2.lazy ...) make them.
 */
public interface FragmentHolder<T> extends LazyValue<T> {
}
