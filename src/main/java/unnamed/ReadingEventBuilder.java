package unnamed;

import ir.privazo.dataprovider.data.ReadingEvent;

/**
 * Builds the reading session that opens when a book file is opened:
 * new ReadingEventBuilder(accountId, bookId).openPage(position).type(fileType).filePath(path)
 * .build(). ReadingEvent's constructor reads the values back through the static getters.
 */
public class ReadingEventBuilder {
    private final int accountId;
    private final int bookId;
    private String openedPosition;
    private int fileType;
    private String filePath;

    public ReadingEventBuilder(int accountId, int bookId) {
        this.accountId = accountId;
        this.bookId = bookId;
    }

    /** Where reading starts (the page or position of the file). */
    public ReadingEventBuilder openPage(String position) {
        this.openedPosition = position;
        return this;
    }

    public ReadingEventBuilder type(int fileType) {
        this.fileType = fileType;
        return this;
    }

    public ReadingEventBuilder filePath(String path) {
        this.filePath = path;
        return this;
    }

    public ReadingEvent build() {
        return new ReadingEvent(this);
    }

    public static int getAccountId(ReadingEventBuilder builder) {
        return builder.accountId;
    }

    public static int getBookId(ReadingEventBuilder builder) {
        return builder.bookId;
    }

    public static String getOpenedPosition(ReadingEventBuilder builder) {
        return builder.openedPosition;
    }

    public static int getFileType(ReadingEventBuilder builder) {
        return builder.fileType;
    }

    public static String getFilePath(ReadingEventBuilder builder) {
        return builder.filePath;
    }
}
