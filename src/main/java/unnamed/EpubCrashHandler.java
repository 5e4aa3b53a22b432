package unnamed;

import java.io.File;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * The process's crash handler while the EPUB reader is open: a crash may have left the engine's
 * cache of the book (the ".cached" file beside it) half written, so that file is removed and is
 * made again on the next opening; the crash then goes on to the handler that was in place before
 * the reader's (the reader puts that one back in onDestroy).
 */
public final class EpubCrashHandler implements Thread.UncaughtExceptionHandler {
    public final EpubReaderActivity activity;
    public final String storagePath;
    public final Thread.UncaughtExceptionHandler previousHandler;

    public EpubCrashHandler(EpubReaderActivity activity, String storagePath, Thread.UncaughtExceptionHandler previousHandler) {
        this.activity = activity;
        this.storagePath = storagePath;
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            File cachedFile = new File(this.storagePath + ".cached");
            if (cachedFile.exists()) {
                cachedFile.delete();
            }
            ErrorLogger.log(throwable);
        } catch (Throwable ignored) {
        }
        if (this.previousHandler != null) {
            this.previousHandler.uncaughtException(thread, throwable);
        }
    }
}
