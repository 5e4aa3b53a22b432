package ir.privazo.worker.myworkers;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.repository.model.db.DbRepository;

import java.util.ArrayList;

import unnamed.AppLogger;
import unnamed.AudioTracksSwapEvent;
import unnamed.BookDto;
import unnamed.Presenter;

/**
 * The order answer for RefreshBookLinksWorker ({status, bookId, files, tracks, disallowSaveLink,
 * disallowDownloadFile}); mode is the worker's "type" input: 0 hands the fresh tracks to the
 * player (AudioTracksSwapEvent), anything else swaps them in the database.
 */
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
    RefreshBookLinksWorker.PENDING.remove(Integer.valueOf(bookId));
    AppLogger.log("RefreshBookLinksWorker::failure");
    worker.finish(false);
  }

  @Override
  public final void onError(String message) {
    onFailure(message);
  }

  @Override
  public final void onSuccess(Object answer) {
    BookDto order = BookDto.from(answer);
    ArrayList<BookFile> tracks = new ArrayList<>();
    if (order != null && order.tracks != null) {
      tracks.addAll(order.tracks);
    }
    RefreshBookLinksWorker.PENDING.remove(Integer.valueOf(bookId));
    if (tracks.isEmpty()) {
      // Nothing to swap: the refresh still went through.
      AppLogger.log("RefreshBookLinksWorker::success");
      worker.finish(true);
      return;
    }
    AppLogger.log("RefreshBookLinksWorker::success:swapAudioBookFiles");
    if (mode == 0) {
      worker.eventFlowBus.postEvent(new AudioTracksSwapEvent(tracks, bookId));
    } else {
      ((DbRepository) worker.repository.dbRepository).swapAudioFilesOnLocal(tracks, bookId);
    }
    ((DbRepository) worker.repository.dbRepository).saveAudioLinkValidation(bookId, order.disallowSaveLink, order.disallowDownloadFile);
    worker.finish(true);
  }
}
