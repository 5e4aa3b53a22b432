package unnamed;

/**
 * This interface converts a String key into an Object value.
 */
public interface StringLookup {

    /**
     * Looks up a String key to a value.
     */
    Object lookup(String key);

}
