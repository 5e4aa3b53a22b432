package unnamed;

/**
 * The first of the two entries a ServiceHolder2 keeps.
 */
public interface PrimaryEntry {
}
