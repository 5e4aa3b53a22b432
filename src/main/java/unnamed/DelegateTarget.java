package unnamed;

/**
 * The object a WrappedDelegate holds.
 */
public interface DelegateTarget {
}
