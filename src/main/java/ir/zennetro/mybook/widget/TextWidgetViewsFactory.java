/*
 * Supplies the rows of a home-screen collection widget that shows text-book covers. onCreate and
 * onDataSetChanged both call loadBooks. loadBooks reads at most 50 matching books from Realm under
 * the repository lock, copies them out of the database and drops borrowed ones, and the result
 * replaces arrayList. getViewAt turns one list entry into a row by loading its cover bitmap
 * synchronously through Glide and attaching a fill-in intent with the book id. The subscription
 * flag is computed once in the constructor and used by every later reload.
 */
package ir.zennetro.mybook.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import ir.zennetro.mybook.R;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.db.DbRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;

import unnamed.AppUtils3;
import unnamed.ErrorLogger;
import unnamed.FeatureFlags;

public final class TextWidgetViewsFactory
        implements RemoteViewsService.RemoteViewsFactory {

    public final TextWidgetService service;
    public final Context context;
    /**
     * True only when the user is logged in and the account has subscription time left; the &&
     * means the account isn't read when logged out. It is fixed at construction, so a subscription
     * that starts or ends later is seen only by a new factory.
     */
    public final boolean subscription;
    /**
     * Starts empty, so getCount is 0 and getViewAt returns a blank row until onCreate fills it.
     */
    public ArrayList<BookWrapper> arrayList;

    public TextWidgetViewsFactory(TextWidgetService service, Context context) {
        this.service = service;
        this.arrayList = new ArrayList<>();
        this.subscription = FeatureFlags.isLoggedIn() && this.service.bookRepository.commonServiceProxy.getAccount().subscriptionRemainingTime > 0;
        this.context = context;
    }

    public final ArrayList<BookWrapper> loadBooks() {
        ArrayList<BookWrapper> result = new ArrayList<>();
        boolean subscription = this.subscription;
        DbRepository repository = (DbRepository) this.service.bookRepository.database;
        List<BookWrapper> books;
        // The Realm is opened, queried and closed while holding the repository's monitor, so other
        // blocks that synchronize on the same repository wait for it.
        synchronized (repository) {
            Realm realm = ((DefaultRealmDB) repository.realmDb).getRealm();
            realm.getPath();
            try {
                RealmQuery<BookWrapper> query = realm.where(BookWrapper.class)
                        .notEqualTo("ownershipState", Integer.valueOf(0))
                        .equalTo("type", "Text")
                        .equalTo("presentFileFilter", Integer.valueOf(1));
                // Without a subscription only owned books (state 10) are listed
                RealmResults<BookWrapper> results = DbRepository.findAllSorted(2,
                        subscription ? query.notEqualTo("ownershipState", Integer.valueOf(0))
                                : query.equalTo("ownershipState", Integer.valueOf(10)));
                if (results.size() > 0) {
                    // copyFromRealm detaches the first 50 sorted results, so the objects stay
                    // usable after the Realm is closed below; fewer results are copied as they
                    // are, e.g. 12 results give 12 books.
                    books = realm.copyFromRealm(results.subList(0, Math.min(results.size(), 50)));
                } else {
                    books = new ArrayList<>();
                }
            } catch (Exception e) {
                // Any query failure is logged and yields an empty list, so the widget shows no
                // rows instead of failing.
                ErrorLogger.log(e);
                books = new ArrayList<>();
            } finally {
                // Runs on every path, including after an exception, so the Realm instance is never
                // left open.
                realm.close();
            }
        }
        // A borrowed book is kept only when subscription is on and it is the subscription's active
        // book; every non-borrowed book is kept. For example, with subscription on and active id
        // 7, a borrowed book 7 stays and a borrowed book 8 is dropped.
        for (BookWrapper book : books) {
            if ((this.service.widgetData.getActiveBookIdForSubscription() == book.getId()) && subscription) {
                result.add(book);
            } else if (!book.isBorrowed()) {
                result.add(book);
            }
        }
        return result;
    }

    @Override
    public final int getCount() {
        return this.arrayList.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final RemoteViews getLoadingView() {
        // Shown by the widget host while getViewAt is still building a row.
        return new RemoteViews(this.context.getPackageName(), R.layout.empty_widget_item);
    }

    @Override
    public final RemoteViews getViewAt(int position) {
        Context context = this.context;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.empty_widget_item);
        // Guards an empty list, such as a row asked for after onDestroy cleared it, by returning
        // the blank layout.
        if (this.arrayList.isEmpty()) {
            return views;
        }
        BookWrapper book = this.arrayList.get(position);
        Uri bookCoverUri = this.service.dataSource.getCoverUri(book.getId(), book.getCoverUri(), false);

        try {
            // Strings starting with / or file:/ are loaded as a File built from the local path.
            // Anything else goes to Glide as a Uri.
            if (bookCoverUri.toString().startsWith("/") || bookCoverUri.toString().startsWith("file:/")) {
                // A path starting with "/" is used as is; a "file:/" uri is reduced to its path,
                // e.g. "file:/data/c.jpg" becomes "/data/c.jpg".
                RequestBuilder<Bitmap> fileRequest = AppUtils3.getGlideRequestManager(context).asBitmap().load(new File(bookCoverUri.toString().startsWith("/") ? bookCoverUri.toString() : bookCoverUri.getPath()));
                FutureTarget<Bitmap> fileTarget = fileRequest.submit(context.getResources().getDimensionPixelSize(R.dimen.widget_text_width), context.getResources().getDimensionPixelSize(R.dimen.widget_text_height));
                // get() blocks this thread until Glide has decoded the bitmap at the widget cover
                // size; the widget host calls the factory off the main thread, so waiting here
                // does not freeze the UI.
                Bitmap fileBitmap = fileTarget.get();
                views.setImageViewBitmap(R.id.image_view, fileBitmap);
            } else {
                RequestBuilder<Bitmap> uriRequest = AppUtils3.getGlideRequestManager(context).asBitmap().load(bookCoverUri);
                FutureTarget<Bitmap> uriTarget = uriRequest.submit(context.getResources().getDimensionPixelSize(R.dimen.widget_text_width), context.getResources().getDimensionPixelSize(R.dimen.widget_text_height));
                Bitmap uriBitmap = uriTarget.get();
                views.setImageViewBitmap(R.id.image_view, uriBitmap);
            }
            Bundle bundle = new Bundle();
            bundle.putInt("ir.zennetro.mybook.widget.intent.book", book.getId());
            Intent intent = new Intent();
            intent.putExtras(bundle);
            // The widget host merges this fill-in intent into the collection's pending-intent
            // template, so a tap carries the book id under this key.
            views.setOnClickFillInIntent(R.id.image_view, intent);
        } catch (Exception e) {
            e.printStackTrace();
            Bundle bundle = new Bundle();
            bundle.putInt("ir.zennetro.mybook.widget.intent.book", book.getId());
            Intent intent = new Intent();
            intent.putExtras(bundle);
            views.setOnClickFillInIntent(R.id.image_view, intent);
        }
        return views;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final void onCreate() {
        this.arrayList = loadBooks();
    }

    @Override
    public final void onDataSetChanged() {
        // Reloads the whole list when the host reports changed data; the host then asks for the
        // rows again.
        this.arrayList = loadBooks();
    }

    @Override
    public final void onDestroy() {
        this.arrayList.clear();
    }
}
