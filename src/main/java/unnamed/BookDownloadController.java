package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import io.realm.Realm;

import ir.privazo.repository.StorageNotFoundException;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.Wishlist;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

/**
 * Controller لمدیریت دانلود کتاب‌ها
 */
public abstract class BookDownloadController implements DownloadEventListener {

    public final Context context;
    public final PrivazoAppRepository settings;
    public final CommonServiceProxy userManager;

    public final BookCoverCache bookRepository;
    public final DownloadCore downloadManager;
    public final EventFlowBus eventBus;
    public static final ArrayList items = new ArrayList();
    /**
     * When true, audio downloads are enqueued or re-prioritised at 202 instead of 200. Book
     * downloads always use 202.
     */
    public boolean highPriority = false;

    /**
     * The subclass is the worker that the notification factory is built with (the app's current
     * copy of this class is BaseBookDownloader).
     */
    public BookDownloadController(Application application, PrivazoAppRepository settings,
                                  BookCoverCache bookRepository, EventFlowBus eventBus) {
        Context applicationContext = application.getApplicationContext();
        this.context = applicationContext;
        this.settings = settings;
        this.userManager = settings.commonServiceProxy;
        this.bookRepository = bookRepository;
        this.eventBus = eventBus;
        eventBus.builderFor(DownloadEventType.class)
                .build(new DownloadCompleteListener());
        DownloaderOptions logger = new DownloaderOptions(19);
        BookDownloadController worker = this;
        // The notification factory is a process-wide singleton. Only the first controller built
        // creates it, so later controllers reuse its worker and settings.
        if (BookNotificationIntentFactory.instance == null) {
            BookNotificationIntentFactory.instance = new BookNotificationIntentFactory(applicationContext, worker, settings);
        }
        BookNotificationIntentFactory notificationFactory = BookNotificationIntentFactory.instance;
        DownloadController.ListenerRegistry listenerHolder = new DownloadController.ListenerRegistry();
        AppHelpers dbRegistryReader = new AppHelpers();
        DownloadCore downloadCore = new DownloadCore();
        // The runtime context is captured once per process. On first set, both handler instances'
        // loopers are also touched.
        if (DownloaderContext.appContext == null) {
            DownloaderContext.appContext = applicationContext.getApplicationContext();
            DownloadWorker.handler.getLooper();
            DownloadDbWorker.handler.getLooper();
        } else {
            applicationContext.getApplicationContext();
        }
        // The literal is non-empty, so dbName is always "neneDb".
        String dbName = TextUtils.isEmpty("neneDb") ? null : "neneDb";
        downloadCore.config = new DownloadConfig(dbName, logger, notificationFactory, listenerHolder, dbRegistryReader);
        this.downloadManager = downloadCore;
        this.downloadManager.registerListener(this);
        // Checked again so the listener registered below is never null.
        if (BookNotificationIntentFactory.instance == null) {
            BookNotificationIntentFactory.instance = new BookNotificationIntentFactory(applicationContext, worker, settings);
        }
        this.downloadManager.registerListener(BookNotificationIntentFactory.instance);
    }

    /**
     * Audio download key "bookId:8:fileId", e.g. book 12 and file 5 give "12:8:5". The key parsers
     * below rely on this layout.
     */
    public static String buildDownloadKey(BookWrapper book, BookFile bookFile) {
        return book.getId() + ":8:" + bookFile.getId();
    }

    /**
     * True only when the first key segment parses to -3. Null progress returns false. A
     * non-numeric first segment throws NumberFormatException.
     */
    public static boolean isDownloadStopped(EmptyMarker5 downloadProgress) {
        return (downloadProgress != null) && (Integer.parseInt(((DownloadProgress) downloadProgress).key.toString().split(":")[0]) == -3);
    }

    /**
     * Percent rounded and clamped to 0..100, e.g. 512 of 2048 bytes gives 25. Returns 0 until both
     * sizes are positive.
     */
    public static int getDownloadProgress(EmptyMarker5 downloadProgress) {
        DownloadProgress progress = ((DownloadProgress) downloadProgress);
        long totalSize = progress.totalBytes;
        long downloadedSize = progress.downloadedBytes;

        if ((totalSize > 0) && (downloadedSize > 0)) {
            int percent = Math.round(downloadedSize / (float) totalSize * 100);
            if (percent > 100) {
                percent = 100;
            } else if (percent < 0) {
                percent = 0;
            }
            return percent;
        } else {
            return 0;
        }
    }

    /**
     * Second key segment, which is 8 for audio keys built by buildDownloadKey.
     */
    public static Integer getDownloadType(EmptyMarker5 downloadProgress) {
        return Integer.valueOf(((DownloadProgress) downloadProgress).key.toString().split(":")[1]);
    }

    public static Integer getBookIdFromKey(EmptyMarker5 downloadProgress) {
        return Integer.valueOf(((DownloadProgress) downloadProgress).key.toString().split(":")[0]);
    }

    /**
     * Third key segment for type 8 keys. Any other type returns -1 without reading it.
     */
    public static Integer getAudioFileId(EmptyMarker5 downloadProgress) {
        if (getDownloadType(downloadProgress) == 8) {
            return Integer.valueOf(((DownloadProgress) downloadProgress).key.toString().split(":")[2]);
        } else {
            return -1;
        }
    }

    @Override
    public final void onDownloadStatusChanged(int status, EmptyMarker5 downloadProgress) {
        // Fires only when the stored status is 140 and the reported status is not 252. Every key
        // type gets the sticky IndexedItem; only type 8 also gets the audio event.
        if (((DownloadProgress) downloadProgress).status == 140 && status != 252) {
            if (getDownloadType(downloadProgress) == 8) {
                this.eventBus.postEvent(new DownloadFileEvent(getBookIdFromKey(downloadProgress), getAudioFileId(downloadProgress)));
            }
            this.eventBus.postMessage(new DownloadProgressEvent(getBookIdFromKey(downloadProgress)));
        }
    }

    public final DownloadProgress getDownloadItem(int downloadId) {
        return this.downloadManager.config.registry.findById(downloadId);
    }

    @Override
    public final void onDownloadProgress(DownloadProgress downloadProgress) {
    }

    /**
     * True as soon as one local audio file's download has status 140. No local audio gives false.
     */
    public final boolean hasAnyAudioDownloaded(BookWrapper book) {
        if (book.hasAudioFileOnLocal()) {
            List<BookFile> audioFiles = book.getAudioFilesOnLocal();
            for (BookFile file : audioFiles) {
                DownloadProgress progress = getDownloadItem(file.getDownloadId());
                if (progress != null && progress.status == 140) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Every local audio file must have a registry entry with status 140. A missing entry counts as
     * not downloaded.
     */
    public final boolean isAudioFullyDownloaded(BookWrapper book) {
        if (book.hasAudioFileOnLocal()) {
            List<BookFile> audioFiles = book.getAudioFilesOnLocal();
            for (BookFile file : audioFiles) {
                DownloadProgress progress = getDownloadItem(file.getDownloadId());
                if (progress == null || progress.status != 140) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true only when a new download is enqueued. Its id and storage path are then saved on
     * the BookFile.
     */
    public final boolean downloadAudioFile(BookWrapper book, BookFile bookFile) {
        DownloadProgress download = null;
        // Ids of 0 or less are never looked up, so they are treated as having no download.
        if (bookFile.getDownloadId() > 0) {
            download = getDownloadItem(bookFile.getDownloadId());
        }
        // a download in any state other than 130 is left as is; a queued one (120) only gets its priority updated
        if (download != null && download.status != 130) {
            if (download.status == 120) {
                int priority = 200;
                if (this.highPriority) {
                    priority = 202;
                }
                this.downloadManager.updatePriority(bookFile.getDownloadId(), priority);
            }
            return false;
        }
        String bookFileAudioPath = null;
        // Target path is <external files>/<bookId>_<fileId>_8.mp3, e.g. "12_5_8.mp3". If storage
        // is missing, the stack trace is printed and the method returns false.
        try {
            bookFileAudioPath = new File(AppUtils3.getExternalFilesPath(this.context),
                    book.getId() + "_" + bookFile.getId() + "_8.mp3").toString();
        } catch (StorageNotFoundException e) {
            e.printStackTrace();
        }
        if (bookFileAudioPath != null) {
            String bookFileAudioLink = bookFile.getLink();
            String downloadKey = buildDownloadKey(book, bookFile);
            // An earlier download with the same key is removed first, so only one entry per key
            // exists after enqueueing.
            if (this.downloadManager.findByKey(downloadKey) != null) {
                deleteDownload(this.downloadManager.findByKey(downloadKey).id);
            }
            int priority = 200;
            if (this.highPriority) {
                priority = 202;
            }
            DownloadCore downloadManager = this.downloadManager;
            bookFile.setDownloadId(downloadManager.enqueue(priority, downloadKey, bookFileAudioLink, bookFileAudioPath, downloadKey).id);
            bookFile.setStoragePath(bookFileAudioPath);
            ((DbRepository) this.settings.dbRepository).updateFileDownload(bookFile);
            return true;
        }
        return false;
    }

    /**
     * Returns the new download id, or -1 when the book record could not be saved. A missing
     * storage path propagates as StorageNotFoundException.
     */
    public final int downloadBook(BookWrapper book, String downloadPath, int bookType, String downloadKey, boolean isFreeBook) throws StorageNotFoundException {
        // Book downloads are looked up and removed by "bookId:downloadKey", the same key passed
        // last to enqueue below.
        DownloadProgress existing = this.downloadManager.findByKey(book.getId() + ":" + downloadKey);
        if (existing != null) {
            deleteDownload(existing.id);
        }

        String path;
        try {
            path = AppUtils3.getExternalFilesPath(this.context);
        } catch (StorageNotFoundException e) {
            throw BookDownloadController.<RuntimeException>sneakyThrow(e);
        }
        int bookId = book.getId();
        String extension = "";
        // Types 1 and 2 get ".pdf", 3 and 4 get ".epub", any other type no extension. Book 12 with
        // type 3 gives "12_3.epub".
        if (bookType == 1 || bookType == 2) {
            extension = ".pdf";
        } else if (bookType == 3 || bookType == 4) {
            extension = ".epub";
        }
        String fileName = bookId + "_" + bookType + extension;
        String str2 = new File(path, fileName).toString();
        BookFile bookFile = new BookFile(-1, bookType, str2, downloadKey);
        UserInfo userInfo = this.userManager.getAccount();

        // An account with a non-empty email or phone counts as signed in.
        boolean isOwnershipState;
        if (((userInfo.email == null || userInfo.email.isEmpty())
                && (userInfo.phone == null || userInfo.phone.isEmpty()))) {
            isOwnershipState = false;
        } else {
            isOwnershipState = true;
        }

        int ownershipState = 0;

        // Only signed-in downloads of type 1 or 3 get a non-zero state: 11 if free, otherwise 10.
        if (isOwnershipState && (bookType == 3 || bookType == 1)) {
            ownershipState = 10;
            if (isFreeBook) {
                ownershipState = 11;
            }
        }

        DbRepository bookRepository = (DbRepository) this.settings.dbRepository;
        WriteResult saveResult;
        // Holding the repository's lock keeps this read-then-write transaction from interleaving
        // with others that lock the same repository.
        synchronized (bookRepository) {
            Realm createdRealm = ((DefaultRealmDB) bookRepository.realmDbSource).getDefaultRealm();
            try {
                createdRealm.beginTransaction();
                BookWrapper bookWrapper = createdRealm.where(BookWrapper.class)
                        .equalTo("id", Integer.valueOf(book.getId())).findFirst();
                boolean isNewBook = (bookWrapper == null);
                boolean isSaved = true;
                if (isNewBook) {
                    book.setOwnershipState(ownershipState);
                    book.setCreationTime(System.currentTimeMillis());
                    book.setReadPortion(-1.0d);
                    // A failed save cancels the transaction here, so the commit below is skipped
                    // and the result is (false, true). A cover is requested only when the book has
                    // no type 6 file.
                    if (!book.save(createdRealm)) {
                        createdRealm.cancelTransaction();
                        isSaved = false;
                    } else if (createdRealm.where(BookFile.class)
                            .equalTo("book.id", Integer.valueOf(book.getId()))
                            .equalTo("type", Integer.valueOf(6)).findFirst() == null) {
                        this.bookRepository.requestCover(book, true);
                    }
                } else {
                    // An existing record keeps its creation time. Only the download date,
                    // ownership, read portion and last position are refreshed.
                    bookWrapper.setDownloadDate(new Date());
                    bookWrapper.setOwnershipState(ownershipState);
                    bookWrapper.setReadPortion(-1.0d);
                    bookWrapper.copyLastPosition(book);
                }
                if (isSaved) {
                    // State 11 calls hasOtherFilteredBook; state 10 removes the book's wishlist
                    // entry. Both happen inside the same transaction before the commit.
                    if (ownershipState == 11) {
                        RealmBookRepository.hasOtherFilteredBook(createdRealm, book.getId());
                    }
                    if (ownershipState == 10) {
                        Wishlist item = createdRealm.where(Wishlist.class)
                                .equalTo("bookId", Integer.valueOf(book.getId())).findFirst();
                        if (item != null) {
                            item.deleteFromRealm();
                        }
                    }
                    createdRealm.commitTransaction();
                    saveResult = new WriteResult(true, isNewBook);
                } else {
                    saveResult = new WriteResult(false, true);
                }
            } catch (Exception e) {
                // Any failure rolls back an open transaction and yields (false, false). The realm
                // is closed in every case by the finally block.
                AppUtils.logException(e);
                AppUtils.reportAppCenterError(e);
                e.printStackTrace();
                if (createdRealm != null && createdRealm.isInTransaction()) {
                    createdRealm.cancelTransaction();
                }
                saveResult = new WriteResult(false, false);
            } finally {
                createdRealm.close();
            }
        }

        int downloadId;
        // The download is enqueued only after the book record is committed, and the reader file is
        // replaced with the new download id.
        if (saveResult.isSuccess) {
            downloadId = this.downloadManager.enqueue(202, book.getId() + ":" + bookType, downloadPath, str2, book.getId() + ":" + downloadKey).id;
            bookFile.setDownloadId(downloadId);
            ((DbRepository) this.settings.dbRepository).addDownloadedFile(book.getId(), bookFile, saveResult.isNewBook);
            this.eventBus.postEvent(new DownloadStateChangedEvent(book.getId(), bookType, saveResult.isNewBook));
        } else {
            downloadId = -1;
        }
        return downloadId;
    }

    public final void addListener(DownloadEventListener launchListener) {
        this.downloadManager.registerListener(launchListener);
    }

    /**
     * Unknown ids are ignored.
     */
    public final void cancelDownload(int downloadId) {
        if (getDownloadItem(downloadId) == null) {
            return;
        } else {
            deleteDownload(downloadId);
            return;
        }
    }

    /**
     * Returns false for unknown ids. Otherwise the download is cancelled before it is removed,
     * with the entry looked up again for each step.
     */
    public final boolean deleteDownload(int downloadId) {
        if (getDownloadItem(downloadId) == null) {
            return false;
        } else {
            DownloadConfig config = this.downloadManager.config;
            config.cancel(config.registry.findById(downloadId));
            DownloadConfig config2 = this.downloadManager.config;
            config2.remove(config2.registry.findById(downloadId));
            return true;
        }
    }

    public final void removeListener(DownloadEventListener launchListener) {
        // Removes only the first occurrence. A listener that was never added is left alone.
        int indexOfListener = this.downloadManager.config.listenerHolder.listeners.indexOf(launchListener);
        if (indexOfListener == -1) {
            launchListener.toString();
            return;
        }
        this.downloadManager.config.listenerHolder.listeners.remove(indexOfListener);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked exception needs no
        // throws clause. The cast is erased, so the original exception object is what propagates.
        throw (T) thrown;
    }
}
