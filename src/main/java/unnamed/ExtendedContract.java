package unnamed;

import kotlin.Function;

/**
 * Declares no members of its own; it only narrows kotlin.Function.
 */
public interface ExtendedContract extends Function {
}
