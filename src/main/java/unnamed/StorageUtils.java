package unnamed;

import android.content.Context;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.StorageNotFoundException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Where the app keeps its files: the storage directory is the app's external files directory
 * (StorageNotFoundException when there is none, as when the storage is not mounted), with
 * downloads, dumps and share files under it; the index files of the EPUB engine live in the
 * internal files directory. Also small text and stream helpers.
 */
public final class StorageUtils {
    /** What MyBookApplication sets up for the other processes. */
    public static Object factoryAdapter;

    private StorageUtils() {
    }

    /** The app's storage directory (external files, else none). */
    public static String getStorageDir(Context context) throws StorageNotFoundException {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            throw new StorageNotFoundException();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new StorageNotFoundException();
        }
        return dir.getAbsolutePath();
    }

    public static String getStoragePath(Context context) throws StorageNotFoundException {
        return getStorageDir(context);
    }

    public static String getExternalStoragePath(Context context) throws StorageNotFoundException {
        return getStorageDir(context);
    }

    private static String subDir(Context context, String name) throws StorageNotFoundException {
        File dir = new File(getStorageDir(context), name);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new StorageNotFoundException();
        }
        return dir.getAbsolutePath();
    }

    /** Where books are downloaded: the storage's books folder, else the internal one. */
    public static String getDownloadDir(Context context) {
        try {
            return subDir(context, "books");
        } catch (StorageNotFoundException e) {
            File dir = new File(context.getFilesDir(), "books");
            dir.mkdirs();
            return dir.getAbsolutePath();
        }
    }

    /** Where app updates are downloaded. */
    public static String getDownloadPath(Context context) throws StorageNotFoundException {
        return subDir(context, "download");
    }

    /** Where the crash dumps of the native engine are written. */
    public static String getDumpPath(Context context) throws StorageNotFoundException {
        return subDir(context, "dumps");
    }

    /** The EPUB engine's second and third index files (internal storage). */
    public static String getIndexFile2Path(Context context) {
        return new File(context.getFilesDir(), "index_file2").getAbsolutePath();
    }

    public static String getIndexFile3Path(Context context) {
        return new File(context.getFilesDir(), "index_file3").getAbsolutePath();
    }

    public static String getIndexFile(Context context) {
        return new File(context.getFilesDir(), "index_file").getAbsolutePath();
    }

    /** The file a book's cover is written to before it is shared. */
    public static File getShareFile(Context context, BookWrapper book) throws StorageNotFoundException {
        return new File(subDir(context, "share"), "book_" + book.getId() + ".jpg");
    }

    public static File getShareImageFile(Context context, BookWrapper book) throws StorageNotFoundException {
        return getShareFile(context, book);
    }

    public static File createShareFile(Context context, BookWrapper book) throws StorageNotFoundException {
        return getShareFile(context, book);
    }

    /** Moves a file (a rename, else a copy and delete). */
    public static void moveFile(String from, String to) throws IOException {
        File source = new File(from);
        File target = new File(to);
        if (source.renameTo(target)) {
            return;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
            }
        }
        if (!source.delete()) {
            throw new IOException("cannot delete " + from);
        }
    }

    /** The stream's text (UTF-8); the stream is closed. */
    public static String readText(InputStream in) {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            ErrorLogger.log(e);
            return "";
        }
    }

    public static String readTextResource(InputStream in) throws java.io.IOException {
        return readText(in);
    }

    public static String readStreamAsString(InputStream in) {
        return readText(in);
    }

    public static String localizeDigits(String text) {
        return PersianDigits.convertAllNumbersToPersian(text);
    }

    public static String localizeNumber(int number) {
        return PersianDigits.convertAllNumbersToPersian(number);
    }

    public static String formatCount(int count) {
        return PersianDigits.convertAllNumbersToPersian(count);
    }

    /** A number of minutes as Persian digits. */
    public static String formatText(int value) {
        return PersianDigits.convertAllNumbersToPersian(value);
    }

    /** Whether a byte of UTF-8 stands alone (ASCII). */
    public static boolean isOneByte(byte b) {
        return b >= 0;
    }

    /** A shared flow with the given replay and extra buffer (Kotlin's MutableSharedFlow()). */
    public static <T> MutableSharedFlow<T> createSharedFlow(int replay, int extraBufferCapacity, int overflow, int defaultsMask) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.SUSPEND);
    }

    public static <E> kotlinx.coroutines.channels.Channel<E> createChannel(int capacity, int overflow, int unused, int defaultsMask) {
        return Analytics.createChannel(capacity, overflow, defaultsMask);
    }

    public static void checkRange(int size, int from, int to) {
        if (from < 0 || to > size || from > to) {
            throw new IndexOutOfBoundsException("from " + from + ", to " + to + ", size " + size);
        }
    }
}
