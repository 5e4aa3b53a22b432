/*
 * Lazily walks values: the first from generator.b, each next from generator.c on the previous,
 * stopping at the first null.
 */
package unnamed

internal class GeneratorIterator(
    val generator: v25
) : Iterator<Any> {

    /**
     * -2 before the first value, -1 when the next must be computed, 0 when finished, 1 when a
     * value is ready.
     */
    var nextState = -2
    var nextValue: Any? = null

    fun calcNext() {
        var v : Any? = null
        val state = nextState
        if (state == -2) {
            val first = generator.b
            v = (first as () -> Any?)()
        } else {
            val nextFunction = generator.c
            v = nextFunction(nextValue!!)
        }
        nextValue = v
        nextState = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) {
            calcNext()
        }
        return nextState == 1
    }

    override fun next(): Any {
        if (nextState < 0) {
            calcNext()
        }

        return if (nextState == 0) {
            throw NoSuchElementException()
        } else {
            val result = nextValue as Any
            nextState = -1
            result
        }
    }
}
