/*
 * Feeds a home-screen collection widget with books read from the local Realm store. onCreate and
 * onDataSetChanged rebuild the books list through loadBooks, which queries the repository under
 * its lock, copies at most 50 rows out of Realm and then drops borrowed titles that don't qualify.
 * getCount and getViewAt read that list, and onDestroy empties it. Each row blocks while its cover
 * bitmap loads and carries the book id for click handling.
 */
package unnamed;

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

import ir.zennetro.mybook.widget.TextWidgetService;
import ir.privazo.dataprovider.data.BookWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class BookWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    public final TextWidgetService service;
    public ArrayList books;
    /**
     * Fixed at construction: true only when a user is logged in and the current account has
     * subscription time left, so a later change only shows up in a new factory.
     */
    public final boolean hasSubscription;
    public final Context context;

    public BookWidgetFactory(TextWidgetService service, Context applicationContext) {
        this.service = service;
        this.books = new ArrayList();
        this.hasSubscription = AppUtils.isUserLoggedIn()
                && service.bookRepository.accounts.currentAccount().subscriptionRemainingTime > 0L;
        this.context = applicationContext;
    }

    public final ArrayList loadBooks() {
        ArrayList bookWrappers = new ArrayList();
        BookRepositoryHolder bookRepositoryHolder = service.bookRepository.books;
        // Subscribers get every matching text book with a nonzero ownershipState; others get only
        // those whose ownershipState is 10, as chosen on the query below.
        int listType = hasSubscription ? 1 : 0;
        RealmBookRepository bookRepository = (RealmBookRepository) bookRepositoryHolder;
        List bookWrapperList;
        // Holding the repository's monitor keeps this read from overlapping other work that
        // synchronizes on the same repository.
        synchronized (bookRepository) {
            Realm realm = ((RealmProvider) bookRepository.realmSource).getRealm();
            realm.getPath();
            try {
                RealmQuery whereQuery = realm.where(BookWrapper.class).notEqualTo("ownershipState", Integer.valueOf(0)).equalTo("type", "Text").equalTo("presentFileFilter", Integer.valueOf(1));
                RealmQuery filteredQuery = listType != 0 ? whereQuery.notEqualTo("ownershipState", Integer.valueOf(0)) : whereQuery.equalTo("ownershipState", Integer.valueOf(10));
                RealmResults filteredResults = RealmBookRepository.sortResults(2, filteredQuery);
                // copyFromRealm detaches the first 50 results, or fewer, so they stay readable
                // after the Realm is closed in the finally block.
                if (filteredResults.size() > 0)
                    bookWrapperList = realm.copyFromRealm(filteredResults.subList(0, Math.min(filteredResults.size(), 50)));
                else
                    bookWrapperList = new ArrayList();
            } catch (Exception e) {
                // Any query failure is logged and reported, and the widget then shows an empty
                // list instead of failing.
                AppUtils.logException(e);
                AppUtils.reportAppCenterError(e);
                e.printStackTrace();
                bookWrapperList = new ArrayList();
            } finally {
                realm.close();
            }
        }

        for (Object item : bookWrapperList) {
            BookWrapper bookWrapper = (BookWrapper) item;
            int bookID = service.widgetData.currentBookId();

            // Non-borrowed books are always kept; a borrowed one is kept only if it is the
            // widget's current book and the user subscribes. Example: borrowed book 5 with current
            // book 5 and a subscription stays, but with current book 7 it is dropped.
            if (bookID == bookWrapper.getId() && hasSubscription || !bookWrapper.isBorrowed()) {
                bookWrappers.add(bookWrapper);
            }
        }
        return bookWrappers;
    }

    @Override
    public final int getCount() {
        return books.size();
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final RemoteViews getLoadingView() {
        return new RemoteViews(context.getPackageName(), 2131558993);
    }

    @Override
    public final RemoteViews getViewAt(int position) {
        RemoteViews views = new RemoteViews(context.getPackageName(), 2131558993);

        // With no books loaded, a bare row is returned without a cover or click data.
        if (books.isEmpty()) {
            return views;
        }
        BookWrapper book = (BookWrapper) books.get(position);
        // The resolved Uri decides below whether the cover is read as a local file or loaded by
        // URI.
        Uri cover = service.dataSource.resolveCoverUri(book.getId(), book.getCoverUri(), false);
        try {
            Bitmap bitmap = null;
            ImageRequestBuilder requestBuilder;
            SchedulerImpl dispatcher;
            ImageRequestBuilder sizeRequestBuilder;
            // Covers starting with "/" or "file:/" are loaded as a File made from the plain path
            // or the URI's path. Others are loaded by URI. Both block on target.get() until a bitmap at the
            // widget cover size arrives.
            if (!cover.toString().startsWith("/") && !cover.toString().startsWith("file:/")) {
                requestBuilder = DeviceUtils.getGlideRequestManager(context).asBitmap();
                sizeRequestBuilder = (ImageRequestBuilder) requestBuilder.loadUri(cover);
                int width = context.getResources().getDimensionPixelSize(2131166785);
                int height = context.getResources().getDimensionPixelSize(2131166784);
                dispatcher = AppUtils.secondaryDispatcher;
                FutureImageTarget target = new FutureImageTarget(width, height);
                sizeRequestBuilder.into(target, target, sizeRequestBuilder, dispatcher);
                bitmap = (Bitmap) target.get();
            } else {
                requestBuilder = DeviceUtils.getGlideRequestManager(context).asBitmap();
                sizeRequestBuilder = (TypedImageRequestBuilder) ((TypedImageRequestBuilder) requestBuilder).loadFile(new File(cover.toString().startsWith("/") ? cover.toString() : cover.getPath()));
                int width = context.getResources().getDimensionPixelSize(2131166785);
                int height = context.getResources().getDimensionPixelSize(2131166784);
                dispatcher = AppUtils.secondaryDispatcher;
                FutureImageTarget target2 = new FutureImageTarget(width, height);
                sizeRequestBuilder.into(target2, target2, sizeRequestBuilder, dispatcher);
                bitmap = (Bitmap) target2.get();
            }
            views.setImageViewBitmap(2131362448, bitmap);
        } catch (Exception e2) {
            // A failed cover load only prints its trace; the row keeps no bitmap but still gets
            // its click data below.
            e2.printStackTrace();
        }
        // The fill-in intent carries only the book id, so a click on the cover view tells which
        // book was tapped.
        Bundle bundle = new Bundle();
        bundle.putInt("ir.zennetro.mybook.widget.intent.book", book.getId());
        Intent intent = new Intent();
        intent.putExtras(bundle);
        views.setOnClickFillInIntent(2131362448, intent);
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
        // First load; onDataSetChanged repeats it whenever the widget's collection data is marked
        // as changed.
        books = (loadBooks());
    }

    @Override
    public final void onDataSetChanged() {
        books = ((loadBooks()));
    }

    @Override
    public final void onDestroy() {
        // Clearing makes getCount return 0 and getViewAt return bare rows until the list is loaded
        // again.
        books.clear();
    }
}
