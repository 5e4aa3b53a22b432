package unnamed;

/**
 * Something that holds a delegate for others (WrappedDelegate).
 */
public interface DelegateProvider {
}
