package unnamed

/**
 * The library list's bulk selection: the selected book ids and whether selection mode is on.
 */
data class LibrarySelectionState(
    val selectedIds: Set<Int> = emptySet(),
    val isEditing: Boolean = false,
) {
    /** Selection mode is on. */
    val isActive: Boolean get() = isEditing

    companion object {
        @JvmField
        val EMPTY = LibrarySelectionState()
    }
}
