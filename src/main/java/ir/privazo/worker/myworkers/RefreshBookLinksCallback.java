package ir.privazo.worker.myworkers;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.repository.model.db.DbRepository;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AppLogger;
import unnamed.AudioTracksSwapEvent;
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
    JsonObject json = answer instanceof JsonObject ? (JsonObject) answer : null;
    ArrayList<BookFile> tracks = new ArrayList<>();
    if (json != null) {
      JsonElement list = json.has("tracks") ? json.get("tracks") : json.get("files");
      if (list != null && list.isJsonArray()) {
        BookFile[] parsed = new Gson().fromJson(list, BookFile[].class);
        if (parsed != null) tracks.addAll(Arrays.asList(parsed));
      }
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
    boolean disallowSaveLink = json.has("disallowSaveLink") && json.get("disallowSaveLink").getAsBoolean();
    boolean disallowDownloadFile = json.has("disallowDownloadFile") && json.get("disallowDownloadFile").getAsBoolean();
    ((DbRepository) worker.repository.dbRepository).saveAudioLinkValidation(bookId, disallowSaveLink, disallowDownloadFile);
    worker.finish(true);
  }
}
