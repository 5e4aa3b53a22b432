/*
 * Deletes a stored list of paths through BookWrapper.deleteFiles and then posts an
 * AudioDeleteEvent with the book id, download ids and audio flag to the EventFlowBus passed to
 * run.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles deletion of all files related to a book and reports the results.
 */

public final class BookFileDeleter {
    private final int bookId;
    private final Integer[] downloadIds;
    private final boolean audio;
    private final List<String> storagePaths;

    public BookFileDeleter(int bookId, Integer[] downloadIds, boolean audio, ArrayList<String> deletePaths) {
        // The cast selects the private List constructor, which keeps the caller's list by
        // reference.
        this(bookId, downloadIds, audio, (List<String>) deletePaths);
    }

    /**
     * Counts the paths held, whether or not deleting them succeeded.
     */
    public int getDeletedFileCount() {
        return storagePaths.size();
    }

    public void run(EventFlowBus eventFlowBus) {
        BookWrapper.deleteFiles(storagePaths);
        eventFlowBus.postEvent(new AudioDeleteEvent(bookId, downloadIds, audio));
    }

    private BookFileDeleter(int bookId, Integer[] downloadIds, boolean audio, List<String> storagePaths) {
        this.bookId = bookId;
        this.downloadIds = downloadIds;
        this.audio = audio;
        this.storagePaths = storagePaths;
    }
}
