/*
 * Caches book cover URIs by book id and starts Glide bitmap loads for covers that are not cached
 * yet. requestCover records a BitmapLoadTarget2 in pendingRequests, adds size parameters to its
 * URL and hands it to Glide. getCoverUri answers from uriCache while the cached file exists.
 * Otherwise it deletes the stale cover from the Realm book and falls back to a sized remote URL, a
 * pending load's URL, or an API fetch that ends in requestCover.
 */
package unnamed;

import android.app.Application;
import android.net.Uri;
import android.util.SparseArray;

import io.realm.Realm;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.api.IApiRepository;

import java.io.File;
import java.util.Objects;

public final class BookCoverCache {
    /**
     * Both defaults start at 0. Whenever width and height are both 0 or less, the code uses 202
     * wide by 298 high instead.
     */
    public static int defaultCoverHeight = 0;
    public static int defaultCoverWidth = 0;
    public Application application;
    public IApiRepository apiRepository;
    /**
     * Maps a book id to its BitmapLoadTarget2. requestCover adds the entry before it knows whether
     * the URL is usable, and removes it again when the URL is blank.
     */
    public SparseArray pendingRequests;
    public BookRepositoryHolder realmProvider;
    public SparseArray uriCache;

    public final void requestCover(BookWrapper bookWrapper, boolean skipIfPending) {
        SparseArray pending = this.pendingRequests;
        // With skipIfPending set, a load already pending for this id is not started twice. Without
        // it, the new target replaces the pending entry.
        if (skipIfPending && pending.get(bookWrapper.getId()) != null) {
            return;
        }
        bookWrapper.getId();
        int id = bookWrapper.getId();
        SparseArray cache = this.uriCache;
        Uri uri = cache != null ? (Uri) cache.get(id) : null;
        Objects.toString(uri);
        // Any cached URI ends the request here, even one whose file is gone. Only getCoverUri
        // clears such entries.
        if (uri != null) {
            return;
        }
        BitmapLoadTarget2 target = new BitmapLoadTarget2(this, bookWrapper.getId(), bookWrapper.getCoverUri());
        pending.put(bookWrapper.getId(), target);
        String path = target.path;
        int width = target.width;
        // Size parameters are added only when neither dimension is -1. A 0 by 0 target becomes 202
        // by 298, but 0 by 150 is passed on as is, because only one side is not positive.
        if (width != -1) {
            int height = target.height;
            if (height != -1) {
                if (height <= 0 && width <= 0) {
                    height = 298;
                    width = 202;
                }
                path = AppUtils.addSizeParams(width, height, path);
            }
        }
        target.pendingUrl = path;
        // A blank URL leaves nothing to load. The target is dropped so that later skipIfPending
        // calls are not blocked by it.
        if (path == null || path.trim().equals("")) {
            pending.remove(target.key);
            return;
        }
        com.bumptech.glide.Glide.with(this.application).asBitmap().load(target.pendingUrl).into(target);
    }

    /**
     * Returns the cached local cover while its file exists; otherwise drops the stale cover and
     * returns a sized remote URL, a pending request's URL, or starts a fetch and returns null.
     */
    public final Uri getCoverUri(int bookId, String coverUrl, boolean useWidthForHeight) {
        SparseArray cache = this.uriCache;
        Uri uri = cache != null ? (Uri) cache.get(bookId) : null;
        if (uri != null) {
            if (new File(uri.getPath()).exists()) {
                return uri;
            }
            RealmBookRepository realmBookRepository = (RealmBookRepository) this.realmProvider;
            CallbackAdapter callbackAdapter = new CallbackAdapter(this, 11);
            // The repository object is the lock, so this transaction cannot interleave with other
            // code that synchronizes on the same repository.
            synchronized (realmBookRepository) {
                Realm realm = realmBookRepository.realmSource.getRealm();
                try {
                    realm.beginTransaction();
                    BookWrapper bookWrapper = realm.where(BookWrapper.class).equalTo("id", Integer.valueOf(bookId)).findFirst();
                    if (bookWrapper != null) {
                        bookWrapper.deleteFrontCover();
                        // the stale local cover leaves the cache with it
                        this.uriCache.remove(bookId);
                    }
                    realm.commitTransaction();
                } catch (Exception e) {
                    AppUtils.logException(e);
                    AppUtils.reportAppCenterError(e);
                    if (realm != null && realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                } finally {
                    realm.close();
                }
            }
        }
        if (!AppUtils.isNullOrEmpty(coverUrl)) {
            int width = defaultCoverWidth;
            // useWidthForHeight asks for a square. A default width of 150 gives 150 by 150. A
            // default width of 0 makes both sides 0, so the result is 202 by 298 and not square.
            int height = useWidthForHeight ? width : defaultCoverHeight;
            if (height <= 0 && width <= 0) {
                height = 298;
                width = 202;
            }
            return Uri.parse(AppUtils.addSizeParams(width, height, coverUrl));
        }
        BitmapLoadTarget2 target = (BitmapLoadTarget2) this.pendingRequests.get(bookId);
        if (target != null) {
            // A load already running for this id supplies its sized URL, so no second fetch is
            // started.
            return Uri.parse(target.pendingUrl);
        }
        this.apiRepository.getBook(bookId, null, new retrofit.Callback<BookWrapper>() {
            // The fetched book brings its cover URL: the cover is then loaded and saved.
            @Override public void success(BookWrapper book, retrofit.client.Response response) { if (book != null) requestCover(book, true); }
            // A failed fetch leaves no pending entry, so the next call for this id fetches again.
            @Override public void failure(retrofit.RetrofitError error) { }
        });
        return null;
    }
}
