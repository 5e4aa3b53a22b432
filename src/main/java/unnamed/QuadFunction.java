/*
 * A Kotlin Function of four arguments returning one value.
 */
package unnamed;

import kotlin.Function;

public interface QuadFunction extends Function {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
