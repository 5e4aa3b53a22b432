package ir.privazo.repository.model.cover;

import android.app.Application;
import android.net.Uri;

import io.realm.Realm;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.api.IApiRepository;
import ir.privazo.repository.model.db.DbRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import unnamed.ErrorLogger;
import unnamed.FeatureFlags;
import unnamed.RepositoryHolder;

/**
 * Book covers: the remote cover URL sized for the screen, and a local copy of the covers of the
 * user's books. loadCover downloads a cover into <files>/covers/<bookId>.jpg on a background
 * thread and records it as the book's file of type 6, so getCoverUri answers the local file from
 * then on (the in-memory cache by book id saves the Realm look-up).
 */
public class BookCoverRepository {

    /** The front-cover file type of BookFile. */
    public static final int COVER_FILE_TYPE = 6;

    /**
     * Shared by all instances. While both stay at 0 or below, covers are asked for 202 wide by
     * 298 high.
     */
    public static int largeCoverWidth;
    public static int smallCoverWidth;
    public static int screenWidth;
    public static int screenHeight;
    public static int largeThumbnailWidth;
    public static int gridSpacing;

    private static final ExecutorService DOWNLOADS = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "cover-download");
        t.setDaemon(true);
        return t;
    });

    public final RepositoryHolder dbRepository;
    public final IApiRepository apiRepository;
    public final Application application;
    /** Book ids whose cover is being downloaded, with the resolved URL. */
    public final Map<Integer, String> coverRequests = new ConcurrentHashMap<>();
    /** Local cover files by book id. */
    public final Map<Integer, Uri> uriCache = new ConcurrentHashMap<>();

    @Inject
    public BookCoverRepository(Application application, IApiRepository apiRepository, RepositoryHolder dbRepository) {
        this.apiRepository = apiRepository;
        this.dbRepository = dbRepository;
        this.application = application;
    }

    /** The remote URL of a cover at the screen's size (small: the list size). */
    public static String sizedUrl(String url, boolean small) {
        int width = smallCoverWidth;
        int height = small ? smallCoverWidth : largeCoverWidth;
        if (height <= 0 && width <= 0) {
            height = 298;
            width = 202;
        }
        return FeatureFlags.buildCoverUrl(width, height, url);
    }

    /** Downloads a book's cover to local storage unless it is there (or, skipIfPending, on its way). */
    public final void loadCover(int bookId, String url, boolean skipIfPending) {
        if (url == null || url.trim().isEmpty()) return;
        if (getCachedCoverUri(bookId) != null) return;
        String resolved = sizedUrl(url, false);
        if (resolved == null || resolved.trim().isEmpty()) return;
        if (coverRequests.putIfAbsent(bookId, resolved) != null && skipIfPending) return;
        coverRequests.put(bookId, resolved);
        DOWNLOADS.execute(() -> {
            try {
                File file = download(bookId, resolved);
                if (file != null) store(bookId, file);
            } catch (IOException | RuntimeException e) {
                ErrorLogger.log(e);
            } finally {
                coverRequests.remove(bookId);
            }
        });
    }

    /** Same as loadCover. */
    public final void downloadCover(int bookId, String url, boolean skipIfPending) {
        loadCover(bookId, url, skipIfPending);
    }

    public final void loadCoverForBook(BookWrapper book, boolean skipIfPending) {
        loadCover(book.getId(), book.getCoverUri(), skipIfPending);
    }

    /** Same as loadCoverForBook (the book's cover kept locally). */
    public final void cacheCover(BookWrapper book, boolean skipIfPending) {
        loadCoverForBook(book, skipIfPending);
    }

    /** Same as loadCoverForBook. */
    public final void saveBook(BookWrapper book, boolean skipIfPending) {
        loadCoverForBook(book, skipIfPending);
    }

    private File download(int bookId, String url) throws IOException {
        File dir = new File(application.getFilesDir(), "covers");
        if (!dir.exists() && !dir.mkdirs() && !dir.exists()) throw new IOException("cannot create " + dir);
        File file = new File(dir, bookId + ".jpg");
        File tmp = new File(dir, bookId + ".jpg.tmp");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(20_000);
        connection.setReadTimeout(30_000);
        try {
            if (connection.getResponseCode() >= 400) return null;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        if (!tmp.renameTo(file)) {
            file.delete();
            if (!tmp.renameTo(file)) throw new IOException("cannot move " + tmp);
        }
        return file;
    }

    /** Records the local cover as the book's type-6 file (only for a book that is stored). */
    private void store(int bookId, File file) {
        DbRepository repository = (DbRepository) dbRepository;
        synchronized (repository) {
            Realm db = ((DefaultRealmDB) repository.realmDbSource).getRealm();
            try {
                BookWrapper book = db.where(BookWrapper.class).equalTo("id", bookId).findFirst();
                if (book == null) return;
                db.beginTransaction();
                BookFile cover = new BookFile(-1, COVER_FILE_TYPE, file.getPath(), null);
                cover.setId(-(bookId * 10 + COVER_FILE_TYPE));
                cover.setBook(book);
                BookFile managed = db.copyToRealmOrUpdate(cover);
                if (book.getFileRefs() != null && !book.getFileRefs().contains(managed)) {
                    book.getFileRefs().add(managed);
                }
                db.commitTransaction();
                uriCache.put(bookId, Uri.fromFile(file));
            } catch (RuntimeException e) {
                ErrorLogger.log(e);
                if (db.isInTransaction()) db.cancelTransaction();
            } finally {
                db.close();
            }
        }
    }

    /** The local cover file of a book, or null. */
    public final Uri getCachedCoverUri(int bookId) {
        Uri uri = uriCache.get(bookId);
        if (uri != null) return uri;
        String path = null;
        DbRepository repository = (DbRepository) dbRepository;
        try (Realm db = ((DefaultRealmDB) repository.realmDbSource).getRealm()) {
            BookFile found = db.where(BookFile.class)
                    .equalTo("book.id", bookId)
                    .equalTo("type", COVER_FILE_TYPE)
                    .findFirst();
            if (found != null) path = found.getStoragePath();
        } catch (RuntimeException e) {
            ErrorLogger.log(e);
        }
        if (path == null) return null;
        uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
        if (uri != null) uriCache.put(bookId, uri);
        return uri;
    }

    /**
     * The cover to show: the local file when it exists (a stale entry is dropped), else the remote
     * URL at the screen's size; null when neither is known.
     */
    public final Uri getCoverUri(int bookId, String url, boolean small) {
        Uri uri = getCachedCoverUri(bookId);
        if (uri != null && uri.getPath() != null && new File(uri.getPath()).exists()) {
            return uri;
        } else if (uri != null) {
            dropLocalCover(bookId);
        }
        if (url != null && !url.trim().isEmpty()) {
            return Uri.parse(sizedUrl(url, small));
        }
        String pending = coverRequests.get(bookId);
        return pending == null ? null : Uri.parse(pending);
    }

    /** Same as getCoverUri (isAudio does not change the cover). */
    public final Uri getBookCoverUri(int bookId, String url, boolean isAudio) {
        return getCoverUri(bookId, url, false);
    }

    /** Same as getCoverUri. */
    public final Uri buildCoverUri(int bookId, String url, boolean small) {
        return getCoverUri(bookId, url, small);
    }

    /** Same as getCoverUri. */
    public final Uri resolveCoverUri(int bookId, String url, boolean small) {
        return getCoverUri(bookId, url, small);
    }

    /** Forgets the cached cover of a book (e.g. after it changed). */
    public final void update(int bookId) {
        removeCachedCover(bookId);
    }

    public final void removeCachedCover(int id) {
        uriCache.remove(id);
    }

    private void dropLocalCover(int bookId) {
        DbRepository repository = (DbRepository) dbRepository;
        synchronized (repository) {
            Realm db = ((DefaultRealmDB) repository.realmDbSource).getRealm();
            try {
                db.beginTransaction();
                BookWrapper book = db.where(BookWrapper.class).equalTo("id", bookId).findFirst();
                if (book != null) book.deleteFrontCover();
                db.commitTransaction();
            } catch (RuntimeException e) {
                ErrorLogger.log(e);
                if (db.isInTransaction()) db.cancelTransaction();
            } finally {
                db.close();
                removeCachedCover(bookId);
            }
        }
    }
}
