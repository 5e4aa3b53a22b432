/*
 * Declares a Kotlin one-argument function that takes and returns Object.
 */
package unnamed;

import kotlin.Function;

public abstract interface ValueFunction extends Function, kotlin.jvm.functions.Function1 {
    public abstract Object invoke(Object object);
}
