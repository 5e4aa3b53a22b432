package unnamed;

/**
 * The second of the two entries a ServiceHolder2 keeps.
 */
public interface SecondaryEntry {
}
