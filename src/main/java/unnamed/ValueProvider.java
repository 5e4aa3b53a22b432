/*
 * Zero-argument Kotlin function type whose invoke returns an untyped Object.
 */
package unnamed;

import kotlin.Function;

public interface ValueProvider extends Function, kotlin.jvm.functions.Function0 {
    Object invoke();
}
