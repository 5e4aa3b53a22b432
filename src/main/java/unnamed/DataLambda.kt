/*
 * A no-argument function whose invoke returns the item list for kind 0 or 1, and otherwise the
 * third item cast to Int.
 */
package unnamed

import kotlin.jvm.internal.Lambda

// Синтетический класс для данных
class DataLambda(
    @JvmField val items: List<Any?>,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> items
        1 -> items
        else -> items[2] as Int
    }
}
