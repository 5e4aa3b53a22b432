/*
 * Iterates either a generator sequence or a subsequence, with the mode fixed by which constructor
 * is used. In generator mode, hasNext and next share a lazy step: computeNext calls c() for the
 * first value or b() with the last value, and a null result ends iteration. In subsequence mode,
 * the wrapped iterator is advanced past startIndex on first use, and elements are returned until
 * index reaches endIndex.
 */
package unnamed

import kotlin.sequences.GeneratorSequence
import kotlin.sequences.SubSequence

internal class SequenceIterator<T> : Iterator<T?> {
    /**
     * 0 selects generator behaviour and 1 selects subsequence behaviour.
     */
    private var mode = 0

    private var source: Any?

    private var current: Any? = null

    /**
     * For a generator: -2 before the first value, -1 when the next value must be computed,
     * 0 when the sequence is exhausted, 1 when a value is ready.
     * For a subsequence: the current position in the underlying sequence.
     */
    private var index = 0

    internal constructor(sequence: GeneratorSequence<T>?) {
        mode = 0
        source = sequence
        index = -2
    }

    internal constructor(sequence: SubSequence<T>?) {
        mode = 1
        source = sequence
        index = 0

        // In subsequence mode, current holds the wrapped sequence's iterator rather than a value.
        val iterator = sequence!!.sequence.iterator()
        this.current = iterator
    }

    override fun hasNext(): Boolean {
        if (mode == 0) {
            if (index < 0) {
                computeNext()
            }
            return index == 1
        }
        val iterator = current as Iterator<*>?
        val subsequence = source as SubSequence<*>?
        while (index < subsequence!!.startIndex && iterator!!.hasNext()) {
            iterator.next()
            ++index
        }
        return index < subsequence.endIndex && iterator!!.hasNext()
    }

    override operator fun next(): T? {
        if (mode == 0) {
            if (index < 0) {
                computeNext()
            }
            if (index == 0) {
                throw NoSuchElementException()
            }
            @Suppress("UNCHECKED_CAST")
            val result = current as T
            // Setting -1 marks the value as consumed, so the following call computes the next
            // value from it.
            index = -1
            return result
        }
        val iterator = current as Iterator<*>
        val subsequence = source as SubSequence<*>?
        while (index < subsequence!!.startIndex && iterator.hasNext()) {
            iterator.next()
            ++index
        }

        if (index >= subsequence.endIndex)
            throw NoSuchElementException()

        ++index
        return iterator.next() as T
    }

    private fun computeNext() {
        val generatorSequence: GeneratorSequence<T> = source as GeneratorSequence<T>
        val nextItem = if (index == -2) generatorSequence.c() else generatorSequence.b(@Suppress("UNCHECKED_CAST") (current as T)!!)

        this.current = nextItem
        // A null value means the sequence is exhausted.
        index = if (nextItem == null) 0 else 1
    }
}
