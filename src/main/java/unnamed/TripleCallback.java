package unnamed;

import kotlin.Function;

/**
 * Adds no members; only gives kotlin.Function a distinct name.
 */
public interface TripleCallback extends Function {
}
