/*
 * Backs the audio player screen with download bookkeeping. It forwards listener registration and
 * removal to a BaseBookDownloader and reports whether a book file's download record is in an
 * active state. It also records a book's all-files-downloaded flag in the default Realm. After
 * each flag write it posts an AudioDownloadStateEvent on the EventFlowBus so observers learn the
 * new value. The constructor null-checks every injected dependency.
 */
package ir.privazo.player.ui.fragments.audioplayer;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.realm.Realm;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.player.base.PlayerBaseFragmentViewModel;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AnalyticsHelper;
import unnamed.AudioDownloadStateEvent;
import unnamed.BaseBookDownloader;
import unnamed.DownloadInfo;
import unnamed.DownloadInfoBase;
import unnamed.ErrorLogger;
import unnamed.PlaybackListener;

@HiltViewModel
public final class AudioPlayerFragmentViewModel extends PlayerBaseFragmentViewModel {
   public final Application app;
   public final DbRepository dbRepository;
   public final PrivazoAppRepository appRepository;
   public final BaseBookDownloader downloadHandler;
   public final Prefs prefs;
   public final BookCoverRepository bookCoverRepository;
   public final EventFlowBus eventFlowBus;

   @Inject
   public AudioPlayerFragmentViewModel(
      Application app,
      DbRepository dbRepository,
      PrivazoAppRepository appRepository,
      BaseBookDownloader downloadHandler,
      Prefs prefs,
      BookCoverRepository bookCoverRepository,
      CommonServiceProxy commonServiceProxy,
      EventFlowBus eventFlowBus
   ) {
      // Java wants super first; the null checks follow it.
      super(app);
      Intrinsics.checkNotNullParameter(app, "app");
      Intrinsics.checkNotNullParameter(dbRepository, "dbRepository");
      Intrinsics.checkNotNullParameter(appRepository, "appRepository");
      Intrinsics.checkNotNullParameter(downloadHandler, "downloadHandler");
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      Intrinsics.checkNotNullParameter(bookCoverRepository, "bookCoverRepository");
      Intrinsics.checkNotNullParameter(commonServiceProxy, "commonServiceProxy");
      Intrinsics.checkNotNullParameter(eventFlowBus, "eventFlowBus");
      this.app = app;
      this.dbRepository = dbRepository;
      this.appRepository = appRepository;
      this.downloadHandler = downloadHandler;
      this.prefs = prefs;
      this.bookCoverRepository = bookCoverRepository;
      this.eventFlowBus = eventFlowBus;
   }

   /**
    * Registration lives in the downloader; this method keeps no reference to the listener.
    */
   public final void addDownloadListener(PlaybackListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.downloadHandler.addDownloadListener(listener);
   }

   /**
    * Looks up the download record by book id and file id; with no record, or a record in any state
    * other than 100 or 110, the answer is false. Example: a record in state 110 gives true, and
    * one in state 0 gives false.
    */
   public final boolean isBookFileDownloaded(int bookId, BookFile bookFile) {
      Intrinsics.checkNotNullParameter(bookFile, "bookFile");
      DownloadInfoBase info = this.downloadHandler.findAudioRecord(bookId, bookFile.getId());
      boolean downloaded;
      // A non-null record is taken to be a DownloadInfo, because its state is read after a cast to
      // that subtype.
      if (info != null) {
         // states 100 (running) and 110 (waiting) count: the file's download is under way (its
         // only caller, AudioDownloadController, shows the spinner for it)
         int state = ((DownloadInfo)info).state;
         if (state == 110 || state == 100) {
            downloaded = true;
            return downloaded;
         }
      }

      downloaded = false;
      return downloaded;
   }

   public final void removeDownload(BookWrapper bookWrapper) {
      // Unlike the listener methods, bookWrapper gets no null check here.
      this.downloadHandler.removeBookDownloads(bookWrapper);
      Context context = this.app;
      AnalyticsHelper analytics = AnalyticsHelper.getInstance(context);
      context.getResources().getString(2131952971);
      context.getResources().getString(2131952946);
      bookWrapper.getTitle();
      analytics.getClass();
   }

   public final void removeDownloadListener(PlaybackListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.downloadHandler.removeDownloadListener(listener);
   }

   public final void toggleDownloadState(BookWrapper bookWrapper) {
      // Despite the name, the flag is not inverted: it is set to the downloader's
      // allAudioFilesDownloaded answer for this book.
      if (this.downloadHandler.allAudioFilesDownloaded(bookWrapper)) {
         this.updateDownloadedState(bookWrapper, true);
      } else {
         this.updateDownloadedState(bookWrapper, false);
      }
   }

   /**
    * Looks up the stored BookWrapper by id in the default Realm and writes the flag inside its own
    * transaction.
    */
   public final void updateDownloadedState(BookWrapper bookWrapper, boolean downloaded) {
      int id = bookWrapper.getId();
      Realm realm = ((DefaultRealmDB)this.dbRepository.realmDbSource).getDefaultRealm();
      try {
         BookWrapper stored = realm.where(BookWrapper.class).equalTo("id", Integer.valueOf(id)).findFirst();
         // If no row has that id, no write happens, and any transaction left open on this Realm is
         // cancelled.
         if (stored == null) {
            if (realm.isInTransaction()) {
               realm.cancelTransaction();
            }
         } else {
            realm.beginTransaction();
            stored.setAreAudioFilesDownloaded(downloaded);
            realm.commitTransaction();
         }
      } catch (Exception e) {
         ErrorLogger.logException(e);
         if (realm != null && realm.isInTransaction()) {
            realm.cancelTransaction();
         }
      } finally {
         // Runs on every path, so the Realm obtained above is always released.
         realm.close();
      }

      // The event goes out even when no row was found or the write failed, so listeners see the
      // requested value, not necessarily the stored one.
      AudioDownloadStateEvent event = new AudioDownloadStateEvent(bookWrapper.getId(), downloaded);
      this.eventFlowBus.postEvent(event);
   }
}
