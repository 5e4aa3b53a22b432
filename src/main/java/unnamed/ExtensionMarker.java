package unnamed;

/**
 * Declares no members; it only marks a type as a Function3Base.
 */
public interface ExtensionMarker extends Function3Base {

}
