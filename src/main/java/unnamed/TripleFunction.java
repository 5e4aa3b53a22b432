/*
 * Kotlin Function type that takes three untyped arguments and returns an untyped result.
 */
package unnamed;

import kotlin.Function;

public interface TripleFunction extends Function {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
