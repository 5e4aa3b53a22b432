/*
 * Runnable that saves a bitmap as a JPEG at quality 75 into the app's external file for a book
 * key. After the write it records the file's Uri in the cache's uriCache under the same key, on
 * the main thread. It reaches the application, repository and cache through the saver's cache
 * object, so that object must be fully set up before run. A storage failure shows a toast; any
 * other failure, including the book missing from the repository, is logged and reported without
 * touching the cache.
 */
package unnamed;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import ir.privazo.repository.StorageNotFoundException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapSaveTask implements Runnable {

    public final BitmapLoadTarget2 saver;
    public final Bitmap bitmap;

    @Override
    public final void run() {
        FileOutputStream os = null;
        try {

            // If the repository no longer holds the book, this exception jumps to the generic
            // handler, so no file is written and no Uri is cached.
            if (!((RealmBookRepository) this.saver.cache.realmProvider).hasBook(this.saver.key)) {
                throw new Exception();
            }

            File file = new File(AppUtils.getExternalFilePath(this.saver.cache.application, this.saver.key));
            file.setWritable(true);
            // The result of createNewFile is ignored, so an existing file is fine; the
            // FileOutputStream then truncates it, so an older cover is overwritten rather than
            // appended to.
            file.createNewFile();
            os = new FileOutputStream(file);
            this.bitmap.compress(Bitmap.CompressFormat.JPEG, 75, os);
            Looper mainLooper = Looper.getMainLooper();
            // This is reached only if nothing above threw. Posting to the main looper runs the
            // follow-up on the UI thread: the saved file becomes the book's cached cover.
            new Handler(mainLooper).post(() -> this.saver.cache.uriCache.put(this.saver.key, Uri.fromFile(file)));

        } catch (StorageNotFoundException e) {

            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            Application application = this.saver.cache.application;
            // This worker thread has no looper, so the message is shown from the main thread.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(application, application.getResources().getString(2131953064), Toast.LENGTH_LONG).show());

        } catch (Exception e) {

            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();

        } finally {

            // os is still null when the failure came before the stream was opened, so only an
            // opened stream is closed. A close failure is logged and reported but not rethrown.
            if (os != null) {

                try {
                    os.close();
                } catch (IOException e) {
                    AppUtils.logException(e);
                    AppUtils.reportAppCenterError(e);
                    e.printStackTrace();
                }
            }

        }

    }

    public BitmapSaveTask(BitmapLoadTarget2 saver, Bitmap bitmap) {
        this.saver = saver;
        this.bitmap = bitmap;
    }

}
