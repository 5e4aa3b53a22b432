package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.realm.Realm;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;

import java.io.File;
import java.io.FileOutputStream;

/**
 * One cover download of BookCoverRepository.loadCover (its twin is BookCoverCache's
 * BitmapLoadTarget2): the loaded bitmap is saved as the book's JPEG cover, recorded as its
 * front-cover file and becomes its cached cover; the pending entry goes when the load ends.
 */
public final class CoverRequest extends CustomTarget<Bitmap> {
    public final BookCoverRepository repository;
    public final int bookId;
    public final String sourceUrl;
    public final int size;
    public String resolvedUrl;

    public CoverRequest(BookCoverRepository repository, int bookId, String sourceUrl) {
        this.repository = repository;
        this.bookId = bookId;
        this.sourceUrl = sourceUrl;
        this.size = 800;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        new Thread(() -> {
            if (!((DbRepository) repository.dbRepository).hasBook(bookId)) return;
            File file = new File(AppUtils.getExternalFilePath(repository.application, bookId));
            try (FileOutputStream os = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, os);
                // The book's front-cover file row keeps the plain path, as getCachedCoverUri and the
                // widgets read it.
                DbRepository db = (DbRepository) repository.dbRepository;
                synchronized (db) {
                    try (Realm realm = ((DefaultRealmDB) db.realmDb).getRealm()) {
                        // The look-up and the write share one transaction: Hilt gives each user its own
                        // DbRepository, so this lock does not keep out the logout cleanup, which
                        // deleted the book found here before the write put it back.
                        realm.beginTransaction();
                        BookWrapper book = realm.where(BookWrapper.class).equalTo("id", bookId).findFirst();
                        if (book != null) book.addFile(realm, new BookFile(0, BookFile.FRONT_PICTURE_TYPE, file.getPath(), null), false);
                        realm.commitTransaction();
                    }
                }
                new Handler(Looper.getMainLooper()).post(() -> repository.uriCache.put(bookId, Uri.parse(file.getPath())));
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }).start();
        repository.coverRequests.remove(bookId);
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        repository.coverRequests.remove(bookId);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        repository.coverRequests.remove(bookId);
    }
}
