package unnamed;

/**
 * Declares no members; implementing it adds only the type itself.
 */
public interface Marker {

}
