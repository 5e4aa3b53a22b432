package unnamed;

/**
 * Which confirmation a bulk delete asks for: several books, one owned book, or one book the user
 * does not own.
 */
public enum DeleteConfirmType {
    MULTIPLE,
    SINGLE_OWNED,
    SINGLE_BORROWED
}
