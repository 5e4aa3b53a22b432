package unnamed;

/** The kind of book file that was opened or closed: an EPUB, a PDF or an audiobook. */
public enum BookType2 {
    TYPE_EPUB,
    TYPE_PDF,
    TYPE_AUDIO
}
