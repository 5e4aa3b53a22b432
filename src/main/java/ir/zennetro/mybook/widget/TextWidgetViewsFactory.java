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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.privazo.taaghcheplayer.BaseAudioWidgetProvider;

import unnamed.ErrorLogger;

public final class TextWidgetViewsFactory
        implements RemoteViewsService.RemoteViewsFactory {

    public final TextWidgetService service;
    public final Context context;
    public final boolean subscription;
    public ArrayList<BookWrapper> arrayList;

    public TextWidgetViewsFactory(TextWidgetService service, Context context) {
        this.service = service;
        this.arrayList = new ArrayList<>();
        this.subscription = false;
        this.context = context;
    }

    /**
     * The library's owned text books whose file is here (at most 50, last read first); borrowed
     * books are not listed. Read straight from the app's Realm.
     */
    public final ArrayList<BookWrapper> loadBooks() {
        ArrayList<BookWrapper> result = new ArrayList<>();
        List<BookWrapper> books;
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmResults<BookWrapper> results = realm.where(BookWrapper.class)
                    .equalTo("type", "Text")
                    .equalTo("presentFileFilter", Integer.valueOf(1))
                    .notEqualTo("ownershipState", Integer.valueOf(0))
                    .sort("lastReadingTime", io.realm.Sort.DESCENDING)
                    .findAll();
            books = results.isEmpty() ? new ArrayList<BookWrapper>() : realm.copyFromRealm(results.subList(0, Math.min(results.size(), 50)));
        } catch (Exception e) {
            // A query failure gives an empty list: the widget shows no items instead of failing.
            ErrorLogger.log(e);
            books = new ArrayList<>();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        for (BookWrapper book : books) {
            if (!book.isBorrowed()) {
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
        return new RemoteViews(this.context.getPackageName(), R.layout.empty_widget_item);
    }

    @Override
    public final RemoteViews getViewAt(int position) {
        Context context = this.context;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.empty_widget_item);
        // An empty list yields the blank item layout instead of indexing into it.
        if (this.arrayList.isEmpty()) {
            return views;
        }
        BookWrapper book = this.arrayList.get(position);
        int width = context.getResources().getDimensionPixelSize(R.dimen.widget_text_width);
        int height = context.getResources().getDimensionPixelSize(R.dimen.widget_text_height);
        try {
            // The downloaded cover file when there is one, else the cover's address. getViewAt runs
            // off the main thread, so waiting for the image here is allowed.
            Bitmap cover = BaseAudioWidgetProvider.coverBitmap(book.getId(), width);
            if (cover == null && book.getCoverUri() != null && !book.getCoverUri().isEmpty()) {
                cover = Glide.with(context).asBitmap().load(Uri.parse(book.getCoverUri())).submit(width, height).get();
            }
            if (cover != null) {
                views.setImageViewBitmap(R.id.image_view, cover);
            }
            Bundle bundle = new Bundle();
            // The host merges this extra into the widget's pending intent template, so a click
            // delivers this book id.
            bundle.putInt("ir.zennetro.mybook.widget.intent.book", book.getId());
            Intent intent = new Intent();
            intent.putExtras(bundle);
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
        // The list is replaced, not mutated, here and on every data change.
        this.arrayList = loadBooks();
    }

    @Override
    public final void onDataSetChanged() {
        this.arrayList = loadBooks();
    }

    @Override
    public final void onDestroy() {
        this.arrayList.clear();
    }
}
