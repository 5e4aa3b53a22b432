/*
 * Manages book downloads on top of a DownloadQueue. The constructor builds the queue and its
 * DownloadController, then registers this object and a shared notification factory as listeners.
 * The other methods enqueue, resume, cancel or remove records. Each record's tag is a
 * colon-separated string: the book id, then a file type, then, for type 8 (the type
 * downloadAudioFile uses), the book file id. Most queries scan every record and parse that tag,
 * silently skipping records whose tag does not parse. startBookDownload writes the book to Realm
 * in a transaction and enqueues only after that write commits. Queue callbacks are turned into
 * events on the EventFlowBus.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import io.realm.Realm;

import ir.privazo.repository.StorageNotFoundException;
import ir.privazo.dataprovider.data.AudioBookLinkValidation;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.Wishlist;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.downloader.base.MyDownloadHandler;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registers itself with its own queue in the constructor, so onInfoChange and onProgressChange
 * receive that queue's record updates.
 */
public abstract class BaseBookDownloader implements PlaybackListener {

    public final Context context;
    public final PrivazoAppRepository appRepository;
    public final CommonServiceProxy prefs;
    public final BookCoverRepository coverRepository;
    public final EventFlowBus eventBus;
    public final DownloadQueue downloader;
    /**
     * When true, audio enqueues and resumes in downloadAudioFile use priority 202 instead of 200.
     * deleteAudioFiles sets it, and nothing in this class resets it.
     */
    public boolean audioPrioritized = false;
    public static final ArrayList pendingList = new ArrayList<>();

    public BaseBookDownloader(
            Application application,
            PrivazoAppRepository privazoAppRepository,
            BookCoverRepository bookCoverRepository,
            EventFlowBus eventFlowBus) {
        // The application context is kept, not the Application passed in, and it is also what
        // seeds DownloaderContext below.
        this.context = application.getApplicationContext();
        this.appRepository = privazoAppRepository;
        this.prefs = privazoAppRepository.commonServiceProxy;
        this.coverRepository = bookCoverRepository;
        this.eventBus = eventFlowBus;
        // Subscribes a DownloadCompleteListener to DownloadEventType events on the bus before any
        // download is queued.
        this.eventBus.builderFor(DownloadEventType.class)
                .build(new DownloadCompleteListener());

        // Build the download queue and its collaborators
        DownloaderOptions downloaderOptions = new DownloaderOptions(28);
        // Precondition: every concrete subclass must also be a MyDownloadHandler, or construction
        // fails here with ClassCastException.
        MyDownloadHandler myDownloadHandler = (MyDownloadHandler) this;

        // The factory is a process-wide singleton created lazily by the first instance, so later
        // instances reuse the context, handler and repository of the first.
        if (DownloadNotificationIntentFactory.instance == null) {
            DownloadNotificationIntentFactory.instance = new DownloadNotificationIntentFactory(this.context, myDownloadHandler, this.appRepository);
        }
        DownloadNotificationIntentFactory downloadNotificationIntentFactory = DownloadNotificationIntentFactory.instance;
        ComponentHolder componentHolder = new ComponentHolder(myDownloadHandler, this.appRepository, this.eventBus, 4, false);
        DownloadQueueConfig downloadQueueConfig = new DownloadQueueConfig(7);

        DownloadQueue downloadQueue = new DownloadQueue();

        // DownloaderContext.appContext is static and is set only once, by the first instance to
        // get here.
        if (DownloaderContext.appContext == null) {
            Context applicationContext = this.context.getApplicationContext();
            DownloaderContext.appContext = applicationContext;
            DownloadWorker.handler.getLooper();
            DownloadDbWorker.handler.getLooper();
        } else {
            this.context.getApplicationContext();
        }

        // The literal is not empty, so name is always "neneDb"; it becomes the controller's name
        // argument.
        String name = TextUtils.isEmpty("neneDb") ? null : "neneDb";

        downloadQueue.controller = new DownloadController(name, downloaderOptions, downloadNotificationIntentFactory, componentHolder, downloadQueueConfig);
        this.downloader = downloadQueue;
        // This object is added before the notification factory, so it is the first of the two
        // listeners registered here.
        this.downloader.addListener(this);

        // Normally already set by the check above, so the same shared factory instance is the one
        // added as a listener.
        if (DownloadNotificationIntentFactory.instance == null) {
            DownloadNotificationIntentFactory.instance = new DownloadNotificationIntentFactory(this.context, myDownloadHandler, this.appRepository);
        }
        this.downloader.addListener(DownloadNotificationIntentFactory.instance);
    }

    // ========================================================================
    // DOWNLOAD SYSTEM CORE
    // ========================================================================

    @SuppressWarnings("java:S112")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Returns the new queue id, or -1 when the Realm write fails. Any exception thrown along the
     * way, including StorageNotFoundException, leaves through rethrowUnchecked unchanged. Example:
     * book 42, fileType 3, key "k" gives path <downloadDir>/42_3.epub, queue key "42:k" and tag
     * "42:3".
     */
    public final int startBookDownload(BookWrapper book, String downloadUrl, int fileType, String key, boolean priority, String customPath) throws StorageNotFoundException {
        try {
        // A record with the same book and key is cancelled and removed inside a batch, so a repeat
        // call replaces the old download instead of adding a second one.
        DownloadInfo existing = downloader.findByKey(book.getId() + ":" + key);
        if (existing != null) {
            downloader.beginBatch();
            cancelDownload(existing.id);
            downloader.endBatch();
        }
        int bookId = book.getId();
        int downloadId;
        String name = "";
        // Types 1 and 2 get ".pdf", 3 and 4 get ".epub". Any other type gets no extension, so book
        // 42 type 5 gives "42_5".
        switch (fileType) {
            case 1:
            case 2:
                name = ".pdf";
                break;
            case 3:
            case 4:
                name = ".epub";
                break;
        }

        String str = new File(StorageUtils.getDownloadDir(context), bookId + "_" + fileType + name).toString();
        BookFile myFile = new BookFile(-1, fileType, str, key);
        // The custom path is stored only on the BookFile. The queue below is still given str as
        // its target path.
        if (customPath != null && !customPath.isEmpty()) {
            myFile.setFilePath(customPath);
        }
        UserInfo user = prefs.getUserInfo();
        // Assumes getUserInfo never returns null. An empty string counts as missing, so an empty
        // email with a non-empty phone still counts as having contact data.
        boolean hasPhoneOrEmail =
                (!(user.email == null || user.email.isEmpty()) ||
                        !(user.phone == null || user.phone.isEmpty())
                );
        int ownershipState = 0;
        // Only types 3 and 1 with contact data get a non-zero state. Example: email set, fileType
        // 1, priority false gives 10. fileType 4, or no email and phone, gives 0.
        if (hasPhoneOrEmail && (fileType == 3 || fileType == 1)) {
            if (priority) {
                ownershipState = 11;
            } else {
                ownershipState = 10;
            }
        }
        DbRepository dbRepository = (DbRepository) this.appRepository.dbRepository;
        BookCoverRepository bookCoverRepository = this.coverRepository;
        WriteResult result;
        // Locks on the repository object so that this transaction does not run alongside other
        // code that locks the same DbRepository.
        synchronized (dbRepository) {
            DefaultRealmDB defaultRealmDB = (DefaultRealmDB) dbRepository.realmDbSource;
            Realm realm = defaultRealmDB.getDefaultRealm();
            try {
                realm.beginTransaction();
                BookWrapper bookWrapper = realm.where(BookWrapper.class).equalTo("id", book.getId()).findFirst();
                boolean isNewBook;
                // A book not yet in Realm is saved from the passed object with a fresh creation
                // time and readPortion -1. If the save fails, the transaction is cancelled and -1
                // is returned before anything is queued; finally still closes the realm.
                if (bookWrapper == null) {
                    book.setOwnershipState(ownershipState);
                    book.setCreationTime(System.currentTimeMillis());
                    book.setReadPortion(-1.0d);

                    if (!book.save(realm)) {
                        realm.cancelTransaction();
                        return -1;
                    }
                    // The cover is requested only when the new book has no stored BookFile of type
                    // 6.
                    BookFile myFile2 = realm.where(BookFile.class).equalTo("book.id", book.getId()).equalTo("type", 6).findFirst();
                    if (myFile2 == null) {
                        bookCoverRepository.loadCoverForBook(book, true);
                    }
                    isNewBook = true;
                } else {
                    // For a stored book, the managed Realm copy is updated: download date,
                    // ownership state, progress reset to -1, and last position copied from the
                    // passed book.
                    bookWrapper.setDownloadDate(new Date());
                    bookWrapper.setOwnershipState(ownershipState);
                    bookWrapper.setReadPortion(-1.0d);
                    bookWrapper.copyLastPosition(book);
                    isNewBook = false;
                }
                if (ownershipState == 11) {
                    DbRepository.hasPresentAudioFile(realm, book.getId());
                }
                // State 10 also deletes the book's Wishlist entry inside the same transaction.
                if (ownershipState == 10) {
                    Wishlist myFile3 = realm.where(Wishlist.class).equalTo("bookId", book.getId()).findFirst();
                    if (myFile3 != null) {
                        myFile3.deleteFromRealm();
                    }
                }
                realm.commitTransaction();
                result = new WriteResult(true, isNewBook);
            } catch (Exception exception) {
                ExceptionLogger.log(exception);
                if (realm != null && realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                result = new WriteResult(false, false);
            } finally {
                realm.close();
            }
        }
        if (result.isSuccess) {
            // Enqueued at priority 202 only after the commit. The returned id is stored on the
            // BookFile before that file is added to the repository and the state-change event is
            // posted.
            downloadId = this.downloader.enqueue(202, downloadUrl, str, book.getId() + ":" + key, book.getId() + ":" + fileType).id;
            myFile.setDownloadId(downloadId);
            boolean isNewBook = result.isNewBook;
            ((DbRepository) this.appRepository.dbRepository).addDownloadedFile(book.getId(), myFile, isNewBook);
            this.eventBus.postEvent(new DownloadStateChangedEvent(book.getId(), fileType, result.isNewBook));
        } else {
            downloadId = -1;
        }
        return downloadId;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Returns true only when a new queue record is created. A record in state 130 is replaced by a
     * fresh download. A record in state 120 is resumed and returns false. Any other existing state
     * returns false unchanged. With no record, or a download id of 0 or less, a fresh download is
     * queued.
     */
    public final boolean downloadAudioFile(BookWrapper book, BookFile bookFile) {
        DownloadInfo info = bookFile.getDownloadId() > 0 ? getDownloadRecord(bookFile.getDownloadId()) : null;
        if (info != null) {
            switch (info.state) {
                case 130:
                    break;
                case 120:
                    int priority = audioPrioritized ? 202 : 200;
                    downloader.resume(bookFile.getDownloadId(), priority);
                    //fall through
                default:
                    return false;
            }
        }

        String str = null;

        try {
            // Example: book 42, file 7 gives <downloadDir>/42_7_8.mp3. If building the path
            // throws, str stays null and the method returns false.
            str = new File(StorageUtils.getDownloadDir(context), book.getId() + "_" + bookFile.getId() + "_8.mp3").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (str != null) {
            String link = bookFile.getLink();
            String key = downloadKey(book, bookFile);

            // Any older record with the same key is cancelled and removed first, so each book file
            // has at most one record under that key.
            if (downloader.findByKey(key) != null) {
                cancelDownload(downloader.findByKey(key).id);
            }

            int priority = audioPrioritized ? 202 : 200;
            // The key is passed both as key and as the last argument. "42:8:7" is the form
            // getBookId, getDownloadType and getBookFileId read as book 42, type 8, file 7.
            bookFile.setDownloadId(this.downloader.enqueue(priority, link, str, key, key).id);
            bookFile.setStoragePath(str);
            ((DbRepository) this.appRepository.dbRepository).updateFileDownload(bookFile);
            return true;
        }
        return false;
    }

    /**
     * Example: book 42, file 7 gives "42:8:7".
     */
    public static String downloadKey(BookWrapper book, BookFile file) {
        return book.getId() + ":8:" + file.getId();
    }

    /**
     * True only when the book has local audio files and every one of them has a type-8 record for
     * this book in state 140 whose file exists on disk. A book with no local audio files returns
     * false.
     */
    public final boolean allAudioFilesDownloaded(BookWrapper wrapper) {
        if (!wrapper.hasAudioFileOnLocal()) {
            return false;
        }
        HashSet doneSet = new HashSet<>();
        // Records whose tag cannot be parsed, or that are not DownloadInfo, are skipped by the
        // empty catch.
        for (DownloadInfoBase info : downloader.getDownloads()) {
            try {
                if (((DownloadInfo) info).state == 140
                        && getDownloadType(info).intValue() == 8
                        && getBookId(info).intValue() == wrapper.getId()
                        && fileExists(((DownloadInfo) info).path)) {
                    doneSet.add(getBookFileId(info));
                }
            } catch (Exception e) {
            }
        }
        for (BookFile file : wrapper.getAudioFilesOnLocal()) {
            if (!doneSet.contains(file.getId())) {
                return false;
            }
        }
        return true;
    }

    public final boolean isBookDownloaded(BookWrapper wrapper) {
        // For audio books, any record of this book in state 100 or 110 returns true, whatever its
        // type. Other books check only the record from getDownloadId(false).
        if (wrapper.isAudioBook()) {
            for (DownloadInfoBase info2 : downloader.getDownloads()) {
                try {
                    if (getBookId(info2).intValue() == wrapper.getId()) {
                        switch (((DownloadInfo) info2).state) {
                            case 100:
                                return true;
                            case 110:
                                return true;
                        }

                        continue;
                    }
                } catch (Exception e) {
                }
            }
            return false;
        }
        DownloadInfo info = getDownloadRecord(wrapper.getDownloadId(false));
        if (info != null) {

            if (info.state == 100) {
                return true;
            }
            else return info.state == 110;

        }
        return false;
    }

    public final boolean isBookFileDownloading(BookWrapper wrapper) {
        DownloadInfo info = getDownloadRecord(wrapper.getDownloadId(false));
        // True only when that record exists and is in state 140; a missing record gives false.
        return info != null && info.state == 140;
    }

    /**
     * Parses the first tag field. Throws ClassCastException or NumberFormatException on a foreign
     * or malformed tag, which the scanning callers catch.
     */
    public static Integer getBookId(DownloadInfoBase downloadInfoBase) {
        return Integer.valueOf(((DownloadInfo) downloadInfoBase).tag.toString().split(":")[0]);
    }

    /**
     * Returns false when the link validation disallows downloading, when the book is borrowed and
     * the subscription is invalid, or when isBookDownloaded is true. Otherwise it returns the
     * negation of allAudioFilesDownloaded for audio books, or of isBookFileDownloading for other
     * books.
     */
    public final boolean canDownloadBook(BookWrapper wrapper) {
        boolean isBookDownloaded;
        boolean isBookDownloading;
        DbRepository dbRepository = (DbRepository) this.appRepository.dbRepository;

        int bookId = wrapper.getId();

        AudioBookLinkValidation audioLinkValidation = dbRepository.getAudioBookLinkValidation(bookId);
        boolean disallowDownload = audioLinkValidation != null && audioLinkValidation.isDisallowDownloadFile();

        // The subscription counts as invalid if the feature flag is off, the remaining time is 0
        // or less, or the book is not available by subscription.
        boolean invalidSubscription = !FeatureFlags.isSubscriptionEnabled() || prefs.getUserInfo().subscriptionRemainingTime <= 0L || !wrapper.isSubscriptionAvailable();
        if (wrapper.isAudioBook()) {
            isBookDownloaded = allAudioFilesDownloaded(wrapper);
        } else {
            isBookDownloading = isBookFileDownloading(wrapper);
            isBookDownloaded = isBookDownloading;
        }
        boolean isBookAlreadyDownloaded = isBookDownloaded(wrapper);

        // The middle term reduces to wrapper.isBorrowed() && invalidSubscription.
        if (disallowDownload || !(!wrapper.isBorrowed() || !invalidSubscription) || isBookAlreadyDownloaded) {
            isBookDownloading = false;
        } else {
            isBookDownloading = !isBookDownloaded;
        }

        return isBookDownloading;
    }

    /**
     * Returns false without touching the queue when no record has that id; otherwise it returns
     * the queue's own result.
     */
    public final boolean removeDownload(int i) {
        DownloadInfo downloadRecord = getDownloadRecord(i);
        if (downloadRecord == null) {
            return false;
        }
        return this.downloader.remove(i);
    }

    public final void addDownloadListener(PlaybackListener playbackListener) {
        this.downloader.addListener(playbackListener);
    }

    /**
     * Cancels the record, then removes it from the controller. Each step looks the record up again
     * by id. Returns false only when no record had that id.
     */
    public final boolean cancelDownload(int i) {
        DownloadInfo info = getDownloadRecord(i);
        if (info == null) {
            return false;
        }
        DownloadController controller = this.downloader.controller;
        controller.cancel(controller.records.findById(i));
        DownloadController controller2 = this.downloader.controller;
        controller2.removeRecord(controller2.records.findById(i));
        return true;
    }

    public final void resumeDownload(int i) {
        DownloadInfo downloadRecord = getDownloadRecord(i);
        if (downloadRecord == null) {
            return;
        }
        // Always resumes at priority 202, regardless of audioPrioritized.
        this.downloader.resume(i, 202);
    }

    public final DownloadInfo getDownloadRecord(int i) {
        return this.downloader.controller.records.findById(i);
    }

    /**
     * Returns 1–100, or -1 when the book is read or no usable progress exists. Read state,
     * readPortion and lastProgress come from book; the audio position comes from bookWrapper.
     */
    public static int getReadPercent(BookWrapper book, BookWrapper bookWrapper) {
        if (book.isRead()) {
            return -1;
        }
        int readPercent;
        if (book.isAudioBook()) {
            readPercent = bookWrapper.getLastAudioFileIndex() <= 0 && bookWrapper.getLastAudioFilePosition() <= 0 ?
                    -1 :
                    bookWrapper.getListenedPercentage(bookWrapper.getLastAudioFileIndex(), bookWrapper.getLastAudioFilePosition());
        } else {
            // The epsilon stops float error from rounding up. 0.07 * 100 is 7.000000000000001,
            // which ceil alone would turn into 8; subtracting 1e-9 gives 7. A portion of -1 gives
            // -100 and falls through to the fallback below.
            readPercent = Math.min((int) Math.ceil((book.getReadPortion() * 100.0d) - 1.0E-9d), 100);
        }

        // Out-of-range values fall back to the last stored progress
        if (readPercent < 1 || readPercent > 100) {
            int lastProgress = book.getLastProgress();
            readPercent = lastProgress >= 1 && lastProgress <= 100 ? lastProgress : -1;
        }

        return readPercent;
    }

    public static Integer getBookFileId(DownloadInfoBase downloadInfoBase) {
        // Only type-8 tags carry a third field. "42:8:7" gives 7, while "42:3" gives -1.
        if (Integer.valueOf(((DownloadInfo) downloadInfoBase).tag.toString().split(":")[1]).intValue() == 8) {
            return Integer.valueOf(((DownloadInfo) downloadInfoBase).tag.toString().split(":")[2]);
        }
        return -1;
    }

    public static Integer getDownloadType(DownloadInfoBase downloadInfoBase) {
        return Integer.valueOf(((DownloadInfo) downloadInfoBase).tag.toString().split(":")[1]);
    }

    public static int getDownloadPercent(DownloadInfoBase downloadInfoBase) {
        DownloadInfo downloadInfo = (DownloadInfo) downloadInfoBase;
        long totalBytes = downloadInfo.totalBytes;
        long downloadedBytes = downloadInfo.downloadedBytes;
        // Returns 0 when either count is 0 or less, which includes an unknown total. Example: 512
        // of 2048 bytes gives 25. The result is clamped to 0–100.
        if (totalBytes <= 0 || downloadedBytes <= 0) {
            return 0;
        }
        int round = Math.round(((((float) downloadedBytes) / totalBytes) * 100.0f));
        if (round > 100) {
            return 100;
        }
        return round < 0 ? 0 : round;
    }

    /**
     * Returns the first type-8 record matching both ids, in queue order, or null. Unparseable tags
     * are skipped.
     */
    public final DownloadInfoBase findAudioRecord(int bookId, int bookFileId) {
        for (DownloadInfoBase downloadInfoBase : this.downloader.getDownloads()) {
            try {
                if (getDownloadType(downloadInfoBase).intValue() == 8 && getBookId(downloadInfoBase).intValue() == bookId && getBookFileId(downloadInfoBase).intValue() == bookFileId) {
                    return downloadInfoBase;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    public static boolean fileExists(String str) {
        // Null or empty paths count as missing without touching the file system.
        if (!AppHelper.isNullOrEmpty(str)) {
            return new File(str).exists();
        }
        return false;
    }

    public static boolean isPlaceholderDownload(DownloadInfoBase downloadInfoBase) {
        if (downloadInfoBase == null) {
            return false;
        }
        // True only when the first tag field is -3. Unlike the scanning methods, a malformed tag
        // throws from here.
        return Integer.parseInt(((DownloadInfo) downloadInfoBase).tag.toString().split(":")[0]) == -3;
    }

    /**
     * Needs local audio files; then any record of this book in state 100 or 110 counts, whatever
     * its type.
     */
    public final boolean hasDownloadedAudio(BookWrapper wrapper) {
        if (!wrapper.hasAudioFileOnLocal()) {
            return false;
        }
        for (DownloadInfoBase info : downloader.getDownloads()) {
            try {
                if (getBookId(info).intValue() == wrapper.getId()
                        && (((DownloadInfo) info).state == 100
                        || ((DownloadInfo) info).state == 110)) {
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * True as soon as one type-8 record of this book is in state 140 and its file exists on disk.
     */
    public final boolean hasLocalAudioPlaying(BookWrapper wrapper) {
        if (!wrapper.hasAudioFileOnLocal()) {
            return false;
        }
        for (DownloadInfoBase info : downloader.getDownloads()) {
            try {
                if (((DownloadInfo) info).state == 140
                        && getDownloadType(info).intValue() == 8
                        && getBookId(info).intValue() == wrapper.getId()
                        && fileExists(((DownloadInfo) info).path)) {
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Does in one pass what hasDownloadedAudio and allAudioFilesDownloaded do separately.
     * hasCompleted means a state-100 record exists, and hasCompletedOrDownloading means a
     * state-100 or state-110 record exists; both ignore local audio files. allDownloaded needs
     * every local audio file to have an existing type-8 record in state 140.
     */
    public final AudioDownloadState getAudioDownloadState(BookWrapper wrapper) {
        HashSet<Integer> downloadingIds = new HashSet<>();
        boolean hasCompleted = false;
        boolean hasCompletedOrDownloading = false;
        for (DownloadInfoBase info : downloader.getDownloads()) {
            try {
                int state = ((DownloadInfo) info).state;
                if (getBookId(info).intValue() == wrapper.getId()) {
                    if (state == 100) {
                        hasCompleted = true;
                    }
                    if (state == 100 || state == 110) {
                        hasCompletedOrDownloading = true;
                    }
                    if (state == 140
                            && getDownloadType(info).intValue() == 8
                            && fileExists(((DownloadInfo) info).path)) {
                        downloadingIds.add(getBookFileId(info));
                    }
                }
            } catch (Exception e) {
            }
        }
        boolean allDownloaded = wrapper.hasAudioFileOnLocal();
        if (allDownloaded) {
            for (BookFile file : wrapper.getAudioFilesOnLocal()) {
                if (!downloadingIds.contains(file.getId())) {
                    allDownloaded = false;
                    break;
                }
            }
        }
        AudioDownloadState downloadState = new AudioDownloadState();
        downloadState.allDownloaded = allDownloaded;
        downloadState.hasCompleted = hasCompleted;
        downloadState.hasCompletedOrDownloading = hasCompletedOrDownloading;
        return downloadState;
    }

    /**
     * Removes the downloads of every other book that has a record in state 100 or 110. Ids are
     * gathered first, so records are removed only after the scan ends. bookId != keepBookId
     * unboxes, so the comparison is by value.
     */
    public final void cleanupOtherBooks(int keepBookId) {
        HashSet<Integer> otherBookIds = new HashSet<>();
        for (DownloadInfoBase info : downloader.getDownloads()) {
            try {
                int state = ((DownloadInfo) info).state;
                if (state == 100 || state == 110) {
                    Integer bookId = getBookId(info);
                    if (bookId != keepBookId) {
                        otherBookIds.add(bookId);
                    }
                }
            } catch (Exception e) {
            }
        }
        for (int otherBookId : otherBookIds) {
            BookWrapper otherBook = ((DbRepository) this.appRepository.dbRepository).getBookCopy(otherBookId);
            // Ids with no stored book copy are skipped.
            if (otherBook != null) {
                removeBookDownloads(otherBook);
            }
        }
    }

    /**
     * Cancels and removes every type-8 record of the book in one batch, then posts
     * AudioBookDeletedEvent even if no record matched.
     */
    public final void removeAudioBook(int bookId) {
        ArrayList<Integer> downloadIds = new ArrayList<>();

        for (DownloadInfoBase entry : downloader.getDownloads()) {
            try {
                if (getDownloadType(entry).intValue() == 8
                        && getBookId(entry).intValue() == bookId) {
                    downloadIds.add(((DownloadInfo) entry).id);
                }
            } catch (Exception ignored) {
            }
        }

        // The try/finally keeps beginBatch and endBatch paired even if a cancel throws.
        downloader.beginBatch();
        try {
            for (Integer downloadId : downloadIds) {
                cancelDownload(downloadId.intValue());
            }
        } finally {
            downloader.endBatch();
        }

        eventBus.postEvent(new AudioBookDeletedEvent(bookId));
    }

    // ========================================================================
    // DOWNLOAD CALLBACKS
    // ========================================================================

    @Override
    public final void onProgressChange(DownloadInfoBase downloadInfoBase) {
    }

    /**
     * Acts only on records in state 140 and change codes other than 252. Type-8 records also post
     * a DownloadFileEvent. A progress message for the book is posted in every case that passes. An
     * unparseable tag throws from here.
     */
    @Override
    public final void onInfoChange(DownloadInfoBase downloadInfoBase, int i) {
        DownloadInfo info = (DownloadInfo) downloadInfoBase;
        if (info.state != 140) {
            return;
        }
        if (i != 252) {
            int downloadType = getDownloadType(downloadInfoBase);
            EventFlowBus eventFlowBus = this.eventBus;
            if (downloadType == 8) {
                eventFlowBus.postEvent(new DownloadFileEvent(getBookId(downloadInfoBase), getBookFileId(downloadInfoBase)));
            }
            eventFlowBus.postMessage(new DownloadProgressEvent(getBookId(downloadInfoBase)));
        }
    }

    /**
     * Looks the listener up with indexOf and removes it by index. A listener that is not
     * registered leaves the list unchanged.
     */
    public final void removeDownloadListener(PlaybackListener playbackListener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.downloader.controller.listenerRegistry.listeners;
        int iIndexOf = copyOnWriteArrayList.indexOf(playbackListener);
        if (iIndexOf == -1) {
            playbackListener.toString();
            return;
        }
        copyOnWriteArrayList.remove(iIndexOf);
    }

    /**
     * Takes the books' downloads off the device (the library's bulk delete): first the books
     * handled, second the ids of those that had a downloaded file. Each book is then deleted with
     * its files, marked intentional, as the first commit's bulk delete (FilterBooksForSelection)
     * does; a book whose delete fails, or whose removal throws (logged), is left out of both.
     */
    public final kotlin.Pair<List<BookWrapper>, List<Integer>> removeDownloads(List<BookWrapper> books) {
        ArrayList<BookWrapper> removed = new ArrayList<>();
        ArrayList<Integer> deletedFiles = new ArrayList<>();
        for (BookWrapper book : books) {
            try {
                // Read before removeBookDownloads, because afterwards the book's records are gone
                // and the check would report false.
                boolean downloaded = isBookDownloaded(book);
                removeBookDownloads(book);
                // The callback given to deleteBook does nothing. On a false result the book is
                // skipped, so it is in neither list.
                if (!((DbRepository) appRepository.dbRepository).deleteBook(book, index -> { }, true)) continue;
                removed.add(book);
                if (downloaded) {
                    deletedFiles.add(book.getId());
                }
            } catch (Exception exception) {
                ExceptionLogger.log(exception);
            }
        }
        return new kotlin.Pair<>(removed, deletedFiles);
    }

    /**
     * For audio books, every type-8 record of the book is removed in one batch with queue.remove,
     * without cancelDownload, and then AudioBookRemovedEvent is posted. For other books, the ids
     * from getDownloadId(false) and getDownloadId(true) are removed, except when an id is -1, is
     * -2, or has no record.
     */
    public final void removeBookDownloads(BookWrapper wrapper) {
        if (wrapper.isAudioBook()) {
            ArrayList<Integer> downloadIds = new ArrayList<>();

            for (DownloadInfoBase entry : downloader.getDownloads()) {
                try {
                    if (getDownloadType(entry).intValue() == 8
                            && getBookId(entry).intValue() == wrapper.getId()) {
                        downloadIds.add(((DownloadInfo) entry).id);
                    }
                } catch (Exception ignored) {
                }
            }

            downloader.beginBatch();
            try {
                for (Integer downloadId : downloadIds) {
                    downloader.remove(downloadId.intValue());
                }
            } finally {
                downloader.endBatch();
            }

            eventBus.postEvent(new AudioBookRemovedEvent(wrapper.getId()));
        } else {
            int pdfDownloadId = wrapper.getDownloadId(false);
            int epubDownloadId = wrapper.getDownloadId(true);

            if (pdfDownloadId != -1
                    && pdfDownloadId != -2
                    && getDownloadRecord(pdfDownloadId) != null) {
                removeDownload(pdfDownloadId);
            }
            if (epubDownloadId != -1
                    && epubDownloadId != -2
                    && getDownloadRecord(epubDownloadId) != null) {
                removeDownload(epubDownloadId);
            }
        }
    }

    /**
     * Removes the downloads of every other book, turns on audioPrioritized, then passes each local
     * audio file to downloadAudioFile in reverse list order inside one batch. The event is posted
     * even when the book has no local audio files.
     */
    public final void deleteAudioFiles(BookWrapper wrapper) {
        cleanupOtherBooks(wrapper.getId());
        DownloadQueue q = this.downloader;
        q.beginBatch();
        if (wrapper.hasAudioFileOnLocal()) {
            this.audioPrioritized = true;
            ArrayList<BookFile> audioFiles = wrapper.getAudioFilesOnLocal();
            for (int i = audioFiles.size() - 1; i >= 0; i--) {
                downloadAudioFile(wrapper, audioFiles.get(i));
            }
        }
        q.endBatch();
        eventBus.postEvent(new AudioDownloadEnqueuedEvent(wrapper.getId()));
    }

    /**
     * Returns silently when no record has that id; otherwise the same as cancelDownload.
     */
    public final void cancelDownloadIfExists(int downloadId) {
        DownloadInfo info = getDownloadRecord(downloadId);
        if (info == null) {
            return;
        }
        cancelDownload(downloadId);
    }
}
