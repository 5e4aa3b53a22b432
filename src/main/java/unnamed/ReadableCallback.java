package unnamed;

import kotlin.Function;

/**
 * Adds no members to kotlin.Function. It only names this callback type.
 */
public interface ReadableCallback extends Function {
}
