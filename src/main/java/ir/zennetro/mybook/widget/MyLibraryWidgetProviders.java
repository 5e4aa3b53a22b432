/*
 * Draws up to five of the user's library books as cover cells in a home-screen widget, and opens a
 * book when a cell is tapped. `onUpdate` and `onAppWidgetOptionsChanged` fetch the same book list
 * from `BookRepository` and pass it to `applyUpdate`. `applyUpdate` picks how many cells show from
 * the widget's width, fills each cell, and binds a click broadcast that carries the book id.
 * `onReceive` handles that broadcast by opening a PDF or EPUB reader when the file is present, or
 * else the main screen. `refreshWidgets` lets other code force a redraw of every placed instance.
 */
package ir.zennetro.mybook.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;

import java.io.File;
import java.util.List;

import unnamed.AppUtils;
import com.privazo.taaghcheplayer.BaseAudioWidgetProvider;
import unnamed.BookRepository;
import unnamed.DownloadInfo;

/**
 * Keeps no instance state, so every callback reads fresh data from the repository and rebuilds the
 * whole `RemoteViews` from scratch.
 */
public class MyLibraryWidgetProviders extends AppWidgetProvider {
    /**
     * Extra key under which each cell's click intent stores the book id; `onReceive` reads it back
     * with the same key.
     */
    public static final String INTENT_WIDGET_BOOK = "ir.zennetro.mybook.widget.intent.book";
    /**
     * Custom broadcast action for cell taps; `onReceive` acts only on this action and leaves all
     * others to the superclass.
     */
    public static final String ACTION_WIDGET_BOOK = "ir.zennetro.mybook.widget.action.book";

    /**
     * Sends an explicit `ACTION_APPWIDGET_UPDATE` broadcast to this provider with the ids of all
     * its placed widgets; `AppWidgetProvider.onReceive` turns that into an `onUpdate` call
     * covering every id.
     */
    public static void refreshWidgets(Context context) {
        Intent myWidget = new Intent(context, MyLibraryWidgetProviders.class);
        myWidget.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        AppWidgetManager man = AppWidgetManager.getInstance(context);
        int[] ids = man.getAppWidgetIds(new ComponentName(context, MyLibraryWidgetProviders.class));
        myWidget.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(myWidget);
    }

    /**
     * Builds one widget's views. The cell count comes from the width, and slots 0 to 4 are filled
     * from `data`, with missing entries treated as empty. The finished view is then pushed in one
     * `updateAppWidget` call. `data` must not be null, because its size is read for every slot.
     */
    public final void applyUpdate(Context context, AppWidgetManager manager, int appWidgetId, Bundle newOptions, List<BookWrapper> data) {
        Log.d("TGWidget ", "applyUpdate");
        // A missing option reads as 0, which gives a cell count of 0 and leaves every cell as the
        // layout declares it.
        int minWidthDp = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0);
        int minHeightDp = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0);
        Log.d("TGWidget ", "getRemoteViews");
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.apptg_mylibrary_widget);
        // one book cell per 80dp of width
        int rviewSize = minWidthDp / 80;


        Log.d("RemoteViews state ", "size: " + rviewSize + " minwidth: " + minWidthDp + " minHeight: " + minHeightDp);

        // Integer division sets the case. For example, 250dp gives 250/80 = 3, so three cells
        // show. 400dp gives 5. Under 80dp gives 0 and over 479dp gives 6 or more; both fall to
        // `default` and change nothing.
        switch (rviewSize) {
            case 5:
                views.setViewVisibility(R.id.first_book_lyt, View.VISIBLE);
                views.setViewVisibility(R.id.second_book_lyt, View.VISIBLE);
                views.setViewVisibility(R.id.third_book_lyt, View.VISIBLE);
                views.setViewVisibility(R.id.fourth_book_lyt, View.VISIBLE);
                views.setViewVisibility(R.id.fifth_book_lyt, View.VISIBLE);


                break;

            case 4:
                views.setViewVisibility(R.id.first_book_lyt, View.VISIBLE);
                views.setViewVisibility(R.id.second_book_lyt, View.VISIBLE);
                views.setViewVisibility(R.id.third_book_lyt, View.VISIBLE);
                views.setViewVisibility(R.id.fourth_book_lyt, View.VISIBLE);
                views.setViewVisibility(R.id.fifth_book_lyt, View.GONE);


                break;
            case 3:
                views.setViewVisibility(R.id.first_book_lyt, View.VISIBLE);
                views.setViewVisibility(R.id.second_book_lyt, View.VISIBLE);
                views.setViewVisibility(R.id.third_book_lyt, View.VISIBLE);
                views.setViewVisibility(R.id.fourth_book_lyt, View.GONE);
                views.setViewVisibility(R.id.fifth_book_lyt, View.GONE);


                break;
            case 2:
                views.setViewVisibility(R.id.first_book_lyt, View.VISIBLE);
                views.setViewVisibility(R.id.second_book_lyt, View.VISIBLE);
                views.setViewVisibility(R.id.third_book_lyt, View.GONE);
                views.setViewVisibility(R.id.fourth_book_lyt, View.GONE);
                views.setViewVisibility(R.id.fifth_book_lyt, View.GONE);
                break;

            case 1:
                Log.d("RemoteViews state ", "" + rviewSize);
                views.setViewVisibility(R.id.first_book_lyt, View.VISIBLE);
                views.setViewVisibility(R.id.second_book_lyt, View.GONE);
                views.setViewVisibility(R.id.third_book_lyt, View.GONE);
                views.setViewVisibility(R.id.fourth_book_lyt, View.GONE);
                views.setViewVisibility(R.id.fifth_book_lyt, View.GONE);


                break;
            // No visibility is set here, so the layout XML's own defaults decide which cells show.
            default:
                break;
        }


        Log.d("TGWidget", "updateAppWidget");
        // Runs for all five slots whatever the cell count, so hidden cells are still filled and
        // bound.
        for (int i = 0; i < 5; i++) {
            BookWrapper book;
            // Slots past the end of the list get a null book; an empty list makes every slot null.
            if (i >= data.size()) {
                book = null;
            } else book = data.get(i);

            // Audiobook and regular cells share each slot. Each branch shows its own default view
            // and hides the other's, so a slot whose book changes type is switched correctly on
            // redraw.
            if (book != null && book.isAudioBook()) {

                //AUDIO BOOK UI
                int layoutIsAudioBookId = R.id.first_audiobook_default_view;
                // These ids start on slot 0's views, so case 0 only has to toggle visibility.
                int imgAudioBookCoverId = R.id.first_audiobook_cover;
                int isSampleId = R.id.background_first_book_sample;
                switch (i) {
                    case 0:
                        views.setViewVisibility(R.id.first_audiobook_default_view, View.VISIBLE);
                        views.setViewVisibility(R.id.first_book_default_view, View.GONE);
                        break;
                    case 1:
                        layoutIsAudioBookId = R.id.second_audiobook_default_view;
                        imgAudioBookCoverId = R.id.second_audiobook_cover;
                        isSampleId = R.id.background_second_book_sample;
                        views.setViewVisibility(R.id.second_audiobook_default_view, View.VISIBLE);
                        views.setViewVisibility(R.id.second_book_default_view, View.GONE);
                        break;
                    case 2:
                        layoutIsAudioBookId = R.id.third_audiobook_default_view;
                        imgAudioBookCoverId = R.id.third_audiobook_cover;
                        isSampleId = R.id.background_third_book_sample;

                        views.setViewVisibility(R.id.third_audiobook_default_view, View.VISIBLE);
                        views.setViewVisibility(R.id.third_book_default_view, View.GONE);
                        break;
                    case 3:
                        layoutIsAudioBookId = R.id.fourth_audiobook_default_view;
                        imgAudioBookCoverId = R.id.fourth_audiobook_cover;
                        isSampleId = R.id.background_fourth_book_sample;

                        views.setViewVisibility(R.id.fourth_audiobook_default_view, View.VISIBLE);
                        views.setViewVisibility(R.id.fourth_book_default_view, View.GONE);
                        break;
                    case 4:
                        layoutIsAudioBookId = R.id.fifth_audiobook_default_view;
                        imgAudioBookCoverId = R.id.fifth_audiobook_cover;
                        isSampleId = R.id.background_fifth_book_sample;

                        views.setViewVisibility(R.id.fifth_audiobook_default_view, View.VISIBLE);
                        views.setViewVisibility(R.id.fifth_book_default_view, View.GONE);
                        break;


                }

                // The sample marker is set both ways on every pass, because a reused slot could
                // still show the marker from an earlier book.
                if (book.isSample()) {
                    views.setViewVisibility(isSampleId, View.VISIBLE);
                } else {
                    views.setViewVisibility(isSampleId, View.GONE);
                }

                // The downloaded cover file (the widget cannot fetch remote images here).
                Bitmap audioCover = BaseAudioWidgetProvider.coverBitmap(book.getId(),
                        context.getResources().getDimensionPixelSize(R.dimen.bookcover_default_width));
                // With no cover bitmap, the image is cleared to transparent rather than left
                // showing the previous book's cover. The click is bound in both cases.
                if (audioCover == null) {
                    views.setImageViewResource(imgAudioBookCoverId, android.R.color.transparent);
                    bindClickIntent(context, book, views, layoutIsAudioBookId, i);
                } else {
                    views.setImageViewBitmap(imgAudioBookCoverId, audioCover);
                    // audiobook cells take the click on their own view
                    bindClickIntent(context, book, views, layoutIsAudioBookId, i);
                }


            } else {

                // Defaults are slot 0's ids; each later case swaps in that slot's ids before the
                // cell is filled.
                int lytId = R.id.first_book_lyt;
                int imgCoverId = R.id.first_book_cover;
                int isSampleId = R.id.first_book_sample;
                int coverOverlayId = R.id.first_book_cover_overlay;

                switch (i) {
                    case 0:

                        views.setViewVisibility(R.id.first_book_default_view, View.VISIBLE);
                        views.setViewVisibility(R.id.first_audiobook_default_view, View.GONE);
                        break;
                    case 1:

                        isSampleId = R.id.second_book_sample;
                        coverOverlayId = R.id.second_book_cover_overlay;
                        lytId = R.id.second_book_lyt;
                        imgCoverId = R.id.second_book_cover;

                        views.setViewVisibility(R.id.second_book_default_view, View.VISIBLE);
                        views.setViewVisibility(R.id.second_audiobook_default_view, View.GONE);


                        break;
                    case 2:

                        isSampleId = R.id.third_book_sample;
                        coverOverlayId = R.id.third_book_cover_overlay;
                        lytId = R.id.third_book_lyt;
                        imgCoverId = R.id.third_book_cover;

                        views.setViewVisibility(R.id.third_book_default_view, View.VISIBLE);
                        views.setViewVisibility(R.id.third_audiobook_default_view, View.GONE);

                        break;
                    case 3:

                        isSampleId = R.id.fourth_book_sample;
                        coverOverlayId = R.id.fourth_book_cover_overlay;
                        lytId = R.id.fourth_book_lyt;
                        imgCoverId = R.id.fourth_book_cover;

                        views.setViewVisibility(R.id.fourth_book_default_view, View.VISIBLE);
                        views.setViewVisibility(R.id.fourth_audiobook_default_view, View.GONE);

                        break;

                    case 4:

                        isSampleId = R.id.fifth_book_sample;
                        coverOverlayId = R.id.fifth_book_cover_overlay;
                        lytId = R.id.fifth_book_lyt;
                        imgCoverId = R.id.fifth_book_cover;

                        views.setViewVisibility(R.id.fifth_book_default_view, View.VISIBLE);
                        views.setViewVisibility(R.id.fifth_audiobook_default_view, View.GONE);

                    // Case 4 reaches here after setting its ids, which only exits the switch, so
                    // slot 4 still ends up with the fifth-cell ids.
                    default:
                        break;

                }
                // An empty slot hides its whole cell even when the width-based switch above made
                // it visible. For example, at 400dp with 3 books, the fourth and fifth cells end
                // up hidden.
                if (book == null) {
                    views.setViewVisibility(lytId, View.GONE);
                } else {

                    if (book.isSample()) {
                        views.setViewVisibility(isSampleId, View.VISIBLE);
                    } else {
                        views.setViewVisibility(isSampleId, View.GONE);
                    }
                    // Overlay visibility, like the sample marker, is reset on every pass so it
                    // follows the current book.
                    if (book.isShowOverlay()) {
                        views.setViewVisibility(coverOverlayId, View.VISIBLE);
                    } else {
                        views.setViewVisibility(coverOverlayId, View.GONE);
                    }
                    // Cover lookup differs from the audiobook branch only in the first argument.
                    // The downloaded cover file (the widget cannot fetch remote images here).
                    Bitmap cover = BaseAudioWidgetProvider.coverBitmap(book.getId(),
                            context.getResources().getDimensionPixelSize(R.dimen.bookcover_default_width));
                    if (cover == null) {
                        views.setImageViewResource(imgCoverId, android.R.color.transparent);
                    } else {
                        views.setImageViewBitmap(imgCoverId, cover);
                    }
                    bindClickIntent(context, book, views, lytId, i);
                }
            }
        }
        // Replaces the widget's entire view with this `RemoteViews`, so anything not set above
        // falls back to the layout defaults.
        manager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Called when the user resizes the widget. The same list as in `onUpdate` is fetched, then
     * only the resized widget is redrawn with the new size options.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        Log.d("TGWidget ", "onAppWidgetOptionsChanged");

        BookRepository bookRepository = BookRepository.getInstance(context);
        // Uses the same repository query as `onUpdate`, so both paths render the same list of
        // books.
        List<BookWrapper> data = bookRepository.getAllMyBooks(0, 5, 1, true, 2);

        applyUpdate(context, appWidgetManager, appWidgetId, newOptions, data);
    }

    /**
     * The list is fetched once and shared by all widget ids. Each id is drawn with its own stored
     * size options, so widgets of different widths show different cell counts.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.d("TGWidget ", "onUpdate");

        BookRepository bookRepository = BookRepository.getInstance(context);
        List<BookWrapper> data = bookRepository.getAllMyBooks(0, 5, 1, true, 2);


        for (int widgetId : appWidgetIds) {
            Bundle options = appWidgetManager.getAppWidgetOptions(widgetId);
            applyUpdate(context, appWidgetManager, widgetId, options, data);
        }

        // The superclass runs after every widget has already been pushed its new views.
        super.onUpdate(context, appWidgetManager, appWidgetIds);

    }

    /**
     * Binds a tap on view `lytId` to a broadcast back to this provider carrying the book's id.
     * `index` picks a request code unique to the slot.
     */
    public static void bindClickIntent(Context context, BookWrapper book, RemoteViews views, int lytId, int index) {
        Intent intent = new Intent(context, MyLibraryWidgetProviders.class);
        intent.setAction(ACTION_WIDGET_BOOK);
        intent.putExtra(INTENT_WIDGET_BOOK, book.getId());
        // Only indexes 0 to 4 get an intent; any other index leaves `pi` null when it is set on
        // the view.
        PendingIntent pi = null;
        switch (index) {
            case 0:
                // PendingIntents compare equal on action and component but not on extras. Without
                // a distinct request code per slot, all five cells would share one PendingIntent,
                // and `FLAG_UPDATE_CURRENT` would make every cell carry the last bound book's id.
                pi = PendingIntent.getBroadcast(context, 1111, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            case 1:
                pi = PendingIntent.getBroadcast(context, 2222, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            case 2:
                pi = PendingIntent.getBroadcast(context, 3333, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            case 3:
                pi = PendingIntent.getBroadcast(context, 4444, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            case 4:
                pi = PendingIntent.getBroadcast(context, 5555, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
        }
        // The intent is attached to the cell's view in this `RemoteViews` only; it takes effect
        // when the caller pushes the views with `updateAppWidget`.
        views.setOnClickPendingIntent(lytId, pi);
    }

    /**
     * Handles cell taps and then hands every intent, taps included, to
     * `AppWidgetProvider.onReceive`, which routes the standard widget actions to `onUpdate` and
     * the other callbacks.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("TGWidget onReceive", intent.getAction());
        // The null check comes first so a broadcast with no action falls straight through to the
        // superclass.
        if (intent.getAction() != null && intent.getAction().equals(ACTION_WIDGET_BOOK)
                ) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // A missing key reads as 0, and the repository is then asked for book 0.
                int bookId = bundle.getInt(INTENT_WIDGET_BOOK, 0);
                BookRepository bookRepository = BookRepository.getInstance(context);
                BookWrapper book = bookRepository.getBookById(bookId);

                Log.d("RemoteViews title click", book.getTitle());

                if (!book.isAudioBook()) {
                    // The filter result selects the sample or the full version of the book. That
                    // choice is used for both the download lookup and the local file lookup below.
                    boolean isSample = book.matchWithFilter(2);
                    int dupNumber = book.getDownloadId(isSample);
                    // The book's file is here (a finished download, or one that needs none).
                    BookFile localFile = book.getLocalFile(isSample);
                    // The reader opens when the local file exists on disk, or when the download id
                    // is -2 even if no file is found. Any other case goes to the main screen.
                    if ((localFile != null && localFile.getStoragePath() != null && new File(localFile.getStoragePath()).exists()) || dupNumber == -2) {
                        //already downloaded
                        BookFile file = book.getLocalFile(isSample);
                        if (file != null) {
                            // File types 1 and 2 open the PDF reader and 3 and 4 open the EPUB
                            // reader, each passed the file's id. Any other type matches no case
                            // and opens nothing.
                            switch (file.getType()) {
                                case 1:
                                case 2:
                                    Intent pdfIntent = new Intent(context, NewPDFReaderActivity.class);
                                    pdfIntent.putExtra("id", file.getId());
                                    pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(pdfIntent);
                                    // Clears the notification whose id is the negated book id. For
                                    // example, book 42 clears notification -42.
                                    AppUtils.removeNotification(-bookId, context);
                                    break;
                                case 3:
                                case 4:
                                    Intent epubIntent = new Intent(context, EpubReaderActivity.class);
                                    epubIntent.putExtra("id", file.getId());
                                    epubIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(epubIntent);
                                    AppUtils.removeNotification(-bookId, context);
                                    break;
                            }
                        }else {
                            Intent mainIntent = new Intent(context, MainActivity.class);
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(mainIntent);
                        }
                    } else {
                        //not downloaded
                        Intent mainIntent = new Intent(context, MainActivity.class);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(mainIntent);
                    }
                } else {
                    book.isAudioBook();
                }
            }else {
                // Without extras there is no book id to look up, so the tap just opens the main
                // screen.
                Intent mainIntent = new Intent(context, MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(mainIntent);
            }
        }
        // Custom tap broadcasts also reach here; the superclass ignores actions it does not
        // handle.
        super.onReceive(context, intent);
    }
}
