package unnamed;

/**
 * The kind of a book's readable file, as the readers report an opened book.
 */
public enum BookFileType {
    TYPE_EPUB,
    TYPE_PDF,
    TYPE_AUDIO
}
