package unnamed;

/**
 * The value a WrapperHolder keeps.
 */
public class WrappedValue {
}
