/*
 * Subclasses supply the slot and array factories. Each collector calls allocateSlot and later
 * freeSlot. All slot bookkeeping happens under this instance's monitor. The count buffer is
 * changed after the lock is released.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Allocates collector slots, reusing free ones and doubling the slot array when it is full,
 * and keeps the subscription count up to date once it has been requested.
 */
internal abstract class SharedFlowSlots<S: SharedFlowSlot> {
    private var slots: Array<S?>? = null // allocated slots
    private var nCollectors = 0 // number of allocated (!free) slots
    private var nextIndex = 0 // oracle for the next free slot index
    /**
     * Stays null until getSubscriptionCount is first read; until then, allocation and freeing skip
     * count updates.
     */
    private var subscriptionCount: SharedIntBuffer? = null

    val getSubscriptionCount: SharedIntBuffer
        get() = synchronized(this) {
            // Seeded with the current nCollectors, so a late reader starts from the right count.
            this.subscriptionCount ?: SharedIntBuffer(1, 2147483647, StartMode.DROP_OLDEST).also {
                it.initialize(nCollectors)
                subscriptionCount = it
            }
        }

    fun allocateSlot(): S {
        val subCount: SharedIntBuffer?
        val newSlot: S
        synchronized(this) {
            val slotsLocal = slots.let { currentSlots ->
                if (currentSlots == null) {
                    createSlotArray().also { slots = it }
                } else if (nCollectors >= currentSlots.size) {
                    // A full array doubles: two slots holding two collectors become four, and
                    // existing slots keep their indices.
                    currentSlots.copyOf(currentSlots.size * 2).also {
                        slots = it
                    }
                } else {
                    currentSlots
                }
            }
            var i = nextIndex
            var slot: S
            // Scans from the nextIndex hint, wrapping to 0, creating slots for null entries until
            // one accepts allocateLocked.
            do {
                slot = slotsLocal[i] ?: createSlot().also {
                    slotsLocal[i] = it
                }
                if (++i >= slotsLocal.size) i = 0
            } while (!slot.allocateLocked(this))
            nextIndex = i
            nCollectors++
            subCount = subscriptionCount
            newSlot = slot
        }
        subCount?.addValue(1)
        return newSlot
    }

    fun freeSlot(slot: S) {
        val subCount: SharedIntBuffer?
        val toResume: Array<Continuation<Unit>?>
        synchronized(this) {
            nCollectors--
            subCount = subscriptionCount
            // With no collectors left, the next scan restarts at index 0.
            if (nCollectors == 0) nextIndex = 0
            toResume = slot.freeLocked(this)
        }
        // Continuations returned by freeLocked are resumed outside the lock.
        for (cont in toResume) {
            cont?.resumeWith(Result.success(Unit))
        }
        subCount?.addValue(-1)
    }

    abstract fun createSlot(): S
    abstract fun createSlotArray(): Array<S?>
}
