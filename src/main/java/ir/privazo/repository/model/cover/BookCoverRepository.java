/*
 * Finds a book's front cover and tracks cover downloads. One SparseArray maps book ids to cover
 * Uris and is backed by the Realm BookFile row of type 6. A second SparseArray holds each
 * CoverRequest that loadCover hands to Glide as the bitmap target. getCoverUri returns a stored
 * file that still exists and clears the record when the file is gone. Otherwise it returns a sized
 * remote URL, the URL of a download in progress, or null after asking the API for the book so its
 * cover can be loaded. Nothing here locks either SparseArray, and SparseArray is not synchronized.
 */
package ir.privazo.repository.model.cover;

import android.app.Application;
import android.net.Uri;
import android.util.SparseArray;

import io.realm.Realm;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.api.IApiRepository;
import ir.privazo.repository.model.db.DbRepository;

import java.io.File;

import javax.inject.Inject;

import unnamed.AppHelper;
import unnamed.AppUtils3;
import unnamed.CoverRequest;
import unnamed.ErrorLogger;
import unnamed.FeatureFlags;
import unnamed.RepositoryHolder;

public class BookCoverRepository {

  /**
   * These pixel widths size the cover URLs in getCoverUri; Java leaves them 0 until they are
   * assigned, and with both small and large width at 0 the 202 by 298 fallback applies.
   */
  public static int          largeCoverWidth;
  public static int          smallCoverWidth;
  public static int screenWidth;
  public static int screenHeight;
  public static int largeThumbnailWidth;
  public static int gridSpacing;
  /** The front-cover file type of BookFile. */
  public static final int COVER_FILE_TYPE = 6;
  public final  RepositoryHolder dbRepository;
  public final IApiRepository            apiRepository;
  public final Application               application;
  /**
   * Keyed by book id. An entry means loadCover has started a download for that book, and
   * skipIfPending uses it to avoid starting a second one.
   */
  public final SparseArray<CoverRequest> coverRequests;
  public final SparseArray<Uri>          uriCache;

  @Inject
  public BookCoverRepository(Application application,
      IApiRepository apiRepository,
      RepositoryHolder dbRepository) {
    this.apiRepository = apiRepository;
    this.dbRepository = dbRepository;
    this.application = application;
    this.uriCache = new SparseArray<>();
    this.coverRequests = new SparseArray<>();
  }

  /**
   * Returns early when any cover path is recorded, without checking that the file exists;
   * getCoverUri is the method that checks the disk.
   */
  public final void loadCover(int bookId, String url, boolean skipIfPending) {
    if (skipIfPending && coverRequests.get(bookId) != null) {
      return;
    }
    if (getCachedCoverUri(bookId) != null) {
      return;
    }
    CoverRequest request = new CoverRequest(this, bookId, url);
    coverRequests.put(bookId, request);
    String resolvedUrl = request.sourceUrl;
    int size = request.size;
    // a size of -1 keeps the source URL as it is
    if (size != -1) {
      int width;
      // Example: size 0 gives buildCoverUrl(202, 298, source), while size 400 gives
      // buildCoverUrl(0, 400, source).
      if (size <= 0) {
        size = 298;
        width = 202;
      } else {
        width = 0;
      }
      resolvedUrl = FeatureFlags.buildCoverUrl(width, size, resolvedUrl);
    }
    request.resolvedUrl = resolvedUrl;
    // A null or blank URL would give Glide nothing to load, so the request entry is removed and a
    // later call can try again.
    if (request.resolvedUrl == null || request.resolvedUrl.trim().equals("")) {
      coverRequests.remove(request.bookId);
      return;
    }
    // CoverRequest is the Glide target, so the finished bitmap is handled there and not in this
    // method.
    AppUtils3.getGlideRequestManager(application).asBitmap().load(request.resolvedUrl).into(request);
  }

  public final void loadCoverForBook(BookWrapper book, boolean skipIfPending) {
    loadCover(book.getId(), book.getCoverUri(), skipIfPending);
  }

  public final Uri getCachedCoverUri(int bookId) {
    Uri ourUri = null;
    if (uriCache != null) {
      ourUri = uriCache.get(bookId);
    }
    if (ourUri == null) {
      BookFile bookFile = null;
      // copyFromRealm detaches the row, so its storage path can still be read after
      // try-with-resources closes the Realm.
      try (Realm db = ((DefaultRealmDB) ((DbRepository) dbRepository).realmDb).getRealm()) {
        BookFile found = db.where(BookFile.class)
            .equalTo("book.id", bookId)
            .equalTo("type", 6)
            .findFirst();
        if (found != null) {
          bookFile = db.copyFromRealm(found);
        }
      }
      if (bookFile != null) {
        ourUri = Uri.parse(bookFile.getStoragePath());
        if (ourUri != null) {
          uriCache.put(bookId, ourUri);
        }
      }
    }
    return ourUri;
  }

  public final Uri getCoverUri(int bookId, String url, boolean small) {
    Uri uri = getCachedCoverUri(bookId);
    // Example: when a path is recorded but its file was deleted, this return is skipped and the
    // stale cover record is cleared below.
    if (uri != null && new File(uri.getPath()).exists()) {
      return uri;
    } else if (uri != null) {
      DbRepository repository = (DbRepository) dbRepository;
      // Locking the repository object serializes this write with any other code that locks the
      // same DbRepository.
      synchronized (repository) {
        Realm db = ((DefaultRealmDB) repository.realmDb).getRealm();
        try {
          db.beginTransaction();
          BookWrapper bookWrapper =
              db.where(BookWrapper.class).equalTo("id", bookId).findFirst();
          if (bookWrapper != null) {
            bookWrapper.deleteFrontCover();
            // Dropping the memory entry makes the next getCachedCoverUri go back to Realm instead
            // of returning the dead path.
            removeCachedCover(bookId);
          }
          db.commitTransaction();
        } catch (Exception e) {
          ErrorLogger.log(e);
          if (db != null && db.isInTransaction()) {
            db.cancelTransaction();
          }
        } finally {
          db.close();
        }
      }

    }

    if (!AppHelper.isNullOrEmpty(url)) {
      int width = smallCoverWidth;
      int size = small ? smallCoverWidth : largeCoverWidth;
      // The fallback applies only when both widths are unset. Example: with smallCoverWidth 0 and
      // largeCoverWidth 300, a large request gives buildCoverUrl(0, 300, url).
      if (size <= 0 && width <= 0) {
        size = 298;
        width = 202;
      }
      String coverUrl = FeatureFlags.buildCoverUrl(width, size, url);
      return Uri.parse(coverUrl);
    } else {
      CoverRequest request = coverRequests.get(bookId);
      if (request != null) {
        return Uri.parse(request.resolvedUrl);
      } else {
        // The fetched book brings its cover URL: its cover is then loaded.
        apiRepository.getBook(bookId, null, new retrofit.Callback<BookWrapper>() {
          @Override public void success(BookWrapper book, retrofit.client.Response response) { if (book != null) loadCoverForBook(book, true); }
          @Override public void failure(retrofit.RetrofitError error) { }
        });
        // The caller gets null this time. Once the book arrives, loadCover runs with skipIfPending
        // true, and a later call can find its pending request.
        return null;
      }
    }
  }

  public final void removeCachedCover(int id) {
    uriCache.remove(id);
  }

  /** The other names callers use for loadCover, loadCoverForBook and getCoverUri. */
  public final void downloadCover(int bookId, String url, boolean skipIfPending) { loadCover(bookId, url, skipIfPending); }
  public final void cacheCover(BookWrapper book, boolean skipIfPending) { loadCoverForBook(book, skipIfPending); }
  public final void saveBook(BookWrapper book, boolean skipIfPending) { loadCoverForBook(book, skipIfPending); }
  public final Uri buildCoverUri(int bookId, String url, boolean small) { return getCoverUri(bookId, url, small); }
  public final Uri resolveCoverUri(int bookId, String url, boolean small) { return getCoverUri(bookId, url, small); }
}
