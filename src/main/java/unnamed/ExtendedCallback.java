package unnamed;

/**
 * Adds no members to Flow2; it only narrows the type.
 */
public interface ExtendedCallback extends Flow2 {
}
