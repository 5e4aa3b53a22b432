package unnamed;

import kotlin.Function;

/**
 * Declares no members; it only marks a type as a kotlin.Function.
 */
public interface ExtensionMarker extends Function {

}
