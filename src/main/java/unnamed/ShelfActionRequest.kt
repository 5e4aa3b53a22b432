/*
 * Holds a shelf request for a session and a list of book ids, deriving shelves from the type code.
 * A second constructor takes a ShelfActionType and passes its type.
 */
package unnamed

class ShelfActionRequest(
    val session: String?,
    val type: Int,
    val bookIds: List<Int>,
    shelves: List<ShelfItem>? = null
) {
    /**
     * Add and remove copy each item with action 1 or 2, and edit keeps the list as given. Empty
     * lists and any other type give null.
     */
    val shelves: List<ShelfItem>? = when {
        type == ShelfActionType.ADD_TO_SHELF.type -> {
            shelves?.takeIf { it.isNotEmpty() }?.map { original -> original.copy(action = 1) }
        }
        type == ShelfActionType.REMOVE_FROM_SHELF.type -> {
            shelves?.takeIf { it.isNotEmpty() }?.map { original -> original.copy(action = 2) }
        }
        type == ShelfActionType.EDIT_SHELF.type -> {
            if (shelves.isNullOrEmpty()) null else shelves
        }
        else -> null
    }

    constructor(
        session: String?,
        action: ShelfActionType,
        bookIds: List<Int>,
        shelves: List<ShelfItem>? = null
    ) : this(session, action.type, bookIds, shelves)
}
