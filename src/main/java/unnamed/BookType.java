/*
 * Four book kinds, each carrying a display title given at declaration. getEntries returns a Kotlin
 * EnumEntries list, built once from values() when the class loads.
 */
package unnamed;

public enum BookType {

    AUTHOR_TYPE("Author"),
    PUBLISHER_TYPE("Publisher"),
    TEXT_BOOK_TYPE("Text"),
    AUDIO_BOOK_TYPE("Audio");

    private static final kotlin.enums.EnumEntries<BookType> entries;
    private final String title;

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    private BookType(String str) {
        this.title = str;
    }

    public static kotlin.enums.EnumEntries<BookType> getEntries() {
        return entries;
    }

    public final String getTitle() {
        return this.title;
    }
}
