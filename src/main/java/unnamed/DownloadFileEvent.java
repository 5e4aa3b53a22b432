package unnamed;

/** Posted by the downloader when a book file's download finished (ids may be null for other records). */
public final class DownloadFileEvent {
    public final Integer bookId;
    public final Integer bookFileId;

    public DownloadFileEvent(Integer bookId, Integer bookFileId) {
        this.bookId = bookId;
        this.bookFileId = bookFileId;
    }
}
