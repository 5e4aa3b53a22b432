/*
 * Receives the result of the order request that refreshes a book's links for
 * RefreshBookLinksWorker. A failure, or a reply without tracks, drops the book from
 * BaseBookDownloader's pending list and finishes. A reply with tracks swaps in the new audio files
 * and stores the link permissions.
 */
package ir.privazo.worker.myworkers;

import ir.privazo.repository.model.db.DbRepository;

import java.util.ArrayList;

import unnamed.AppLogger;
import unnamed.AudioTracksSwapEvent;
import unnamed.BaseBookDownloader;
import unnamed.BookDto;
import unnamed.Presenter;

public final class RefreshBookLinksCallback extends Presenter {
  public final RefreshBookLinksWorker worker;
  public final int bookId;
  public final int mode;

  public RefreshBookLinksCallback(RefreshBookLinksWorker worker,
                                  int bookId,
                                  int mode) {
    this.worker = worker;
    this.bookId = bookId;
    this.mode = mode;
  }

  @Override
  public final void onFailure(String s) {
    ArrayList<Integer> arrayList = BaseBookDownloader.pendingList;
    // indexOf boxes bookId and remove takes the found index, so only the first matching entry
    // goes: for [5, 9, 9] and bookId 9 the list becomes [5, 9].
    if (arrayList.indexOf(bookId) != -1) {
      arrayList.remove(arrayList.indexOf(bookId));
    }
    AppLogger.log("RefreshBookLinksWorker::failure");
    worker.finish(false);
  }

  @Override
  public final void onSuccess(Object bookDto) {
    BookDto bookDto2 = (BookDto) bookDto;
    BookDto bookDto3 = bookDto2;
    RefreshBookLinksWorker worker = this.worker;
    int bookId = this.bookId;
    if (bookDto3 == null
      || bookDto3.tracks == null
      || bookDto2.tracks.size() == 0) {
      ArrayList<Integer> arrayList = BaseBookDownloader.pendingList;
      if (arrayList.indexOf(bookId) != -1) {
        arrayList.remove(arrayList.indexOf(bookId));
      }
      AppLogger.log("RefreshBookLinksWorker::success");
      worker.finish(true);
    } else {
      AppLogger.log("RefreshBookLinksWorker::success:swapAudioBookFiles");
      int i = mode;
      // Mode 0 leaves the swap to whoever handles the posted event; any other mode swaps the files
      // in the database directly.
      if (i == 0) {
        worker.eventFlowBus.postEvent(new AudioTracksSwapEvent(bookDto2.tracks, bookId));
      } else {
        ((DbRepository) worker.repository.dbRepository).swapAudioFilesOnLocal(bookDto2.tracks, bookId);
      }
      ((DbRepository) worker.repository.dbRepository).saveAudioLinkValidation(bookId, bookDto2.disallowSaveLink, bookDto2.disallowDownloadFile);
      worker.finish(true);
    }
  }
}
