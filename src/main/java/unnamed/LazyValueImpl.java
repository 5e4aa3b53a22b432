package unnamed;

/**
 * The lazy value that the lazy factories hand out: it takes its value from a kotlin.Lazy (made
 * by kotlin.LazyKt, synchronized or not) and can be held under any of the app's lazy names.
 */
public final class LazyValueImpl<T> implements FragmentHolder<T> {
    private final kotlin.Lazy<? extends T> delegate;

    public LazyValueImpl(kotlin.Lazy<? extends T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
