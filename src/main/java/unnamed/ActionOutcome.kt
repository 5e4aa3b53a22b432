package unnamed

/**
 * What a local bulk action did: the books it changed and how many it could not change.
 */
data class ActionOutcome(
    val succeededIds: Set<Int>,
    val failedCount: Int,
) {
    companion object {
        /** All of the books when the action succeeded, none of them otherwise. */
        fun of(ids: Set<Int>, success: Boolean): ActionOutcome =
            if (success) ActionOutcome(ids, 0) else ActionOutcome(emptySet(), ids.size)
    }
}
