package unnamed;

/**
 * The bulk actions of the library's selection mode. The declaration order is part of the contract:
 * code elsewhere branches on ordinal(). requestType is the server's code for the action; sample
 * deletion is local only (null).
 */
public enum BulkActionType {
    MARK_AS_READ(4),
    HIDE(5),
    REMOVE_FROM_SHELF(2),
    EDIT_SHELF(3),
    RESTORE_TO_LIBRARY(6),
    DELETE(7),
    DELETE_SAMPLE(null);

    public final Integer requestType;

    BulkActionType(Integer requestType) {
        this.requestType = requestType;
    }
}
