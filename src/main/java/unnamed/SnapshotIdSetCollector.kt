/*
 * Feeds each id held by a snapshot id set to a suspending yield scope, one value at a time.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotIdSet

class SnapshotIdSetCollector(
    private val snapshotIdSet: SnapshotIdSet
) {
    // Yields the ids below the bound first, then the bits of the two 64-bit windows above it.
    suspend fun collect(collector: YieldScope<Int>) {
        snapshotIdSet.belowBound?.let {
            for (changedId in it) {
                collector.yieldValue(changedId)
            }
        }
        val lowerSet = snapshotIdSet.lowerSet
        if (lowerSet != 0L) {
            for (bitIndex in 0 until 64) {
                // Bit i of the lower word stands for lowerBound + i; with lowerBound 128, bit 3
                // yields 131.
                if (lowerSet and (1L shl bitIndex) != 0L) collector.yieldValue(snapshotIdSet.lowerBound + bitIndex)
            }
        }
        val upperSet = snapshotIdSet.upperSet
        if (upperSet != 0L) {
            for (bitIndex in 0 until 64) {
                // The upper word continues at offset 64, so with lowerBound 128, bit 3 yields 195.
                if (upperSet and (1L shl bitIndex) != 0L) collector.yieldValue(snapshotIdSet.lowerBound + (bitIndex + 64))
            }
        }
    }
}
