package unnamed;

/**
 * One element of a vector drawable's tree; VectorPath is the path kind.
 */
public abstract class VectorObject {
}
