package unnamed;

import ir.privazo.dataprovider.data.BookFile;

/** Posted when the files of the book being played changed (links refreshed, downloads changed). */
public final class ActiveBookFilesUpdatedEvent {
    public final BookFile activeFile;

    public ActiveBookFilesUpdatedEvent(BookFile activeFile) {
        this.activeFile = activeFile;
    }
}
