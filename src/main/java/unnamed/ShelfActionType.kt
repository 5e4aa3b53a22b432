package unnamed

/**
 * The bulk library actions the server knows, with the code sent as the request's type.
 */
enum class ShelfActionType(val type: Int) {
    ADD_TO_SHELF(1),
    REMOVE_FROM_SHELF(2),
    EDIT_SHELF(3),
    MARK_AS_READ(4),
    HIDE(5),
    RESTORE(6),
    DELETE(7),
}
