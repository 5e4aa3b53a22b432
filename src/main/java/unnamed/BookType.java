package unnamed;

public enum BookType {

    AUTHOR_TYPE("Author"),
    PUBLISHER_TYPE("Publisher"),
    TEXT_BOOK_TYPE("Text"),
    AUDIO_BOOK_TYPE("Audio");

    private static final ey1 entries;
    private final String title;

    static {
        // A snapshot of all constants in declaration order, built once at class initialization.
        // getEntries returns this same object.
        ey1 entries2 = Preconditions2.i(values());
       entries = entries2;
    }

    private BookType(String str) {
        this.title = str;
    }

    public static ey1 getEntries() {
        return entries;
    }

    public final String getTitle() {
        return this.title;
    }
}
