/*
 * Runs a home-screen widget that lists books in a grid and opens a tapped book. onUpdate gives
 * every widget instance a remote adapter backed by TextWidgetService and a click template that
 * broadcasts the book action back to this class. onReceive first makes sure the fields are
 * injected. It then either opens a reader for the tapped book's local file or falls back to
 * MainActivity, or, on the refresh action, tells all instances to reload their grid data.
 */
package ir.zennetro.mybook.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Inject;

import unnamed.BaseBookDownloader;
import unnamed.DownloadInfo;
import unnamed.ErrorLogger;
import androidx.core.app.NotificationManagerCompat;

@AndroidEntryPoint
public class TextWidgetProvider extends Hilt_TextWidgetProvider {

    public final static int NONE = 0;
    @Inject
    PrivazoAppRepository repository;
    @Inject
    BaseBookDownloader downloadHandler;


    /**
     * Starts MainActivity in a new, cleared task. A receiver context has no activity task of its
     * own, so FLAG_ACTIVITY_NEW_TASK is required.
     */
    public static void startMainActivity(Context context) {
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            Intent mainIntent = new Intent(context, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(mainIntent);
        } catch (ClassNotFoundException e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Double-checked flag: volatile lets the unlocked read see a finished injection, and the lock
     * keeps two concurrent receives from injecting twice.
     */
    public volatile boolean injected = false;
    public final Object injectLock = new Object();
    /** Injects this BroadcastReceiver if it has not already been injected. */
    public final void injectIfNeeded(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    ((TextWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager
                            .generatedComponent(context)).injectTextWidgetProvider(
                            UnsafeCasts.<TextWidgetProvider>unsafeCast(this));
                    injected = true;
                }
            }
        }
        // This runs on every receive, whether or not injection happened this time.
        super.onReceive(context, intent);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Injection must come first, because repository and downloadHandler are both used below.
        injectIfNeeded(context, intent);

        if (intent.getAction() != null && intent.getAction().equals("ir.zennetro.mybook.widget.action.book")) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // A missing extra gives book id 0; whenever no book is found, MainActivity opens
                // instead.
                int id = extras.getInt("ir.zennetro.mybook.widget.intent.book", 0);

                BookWrapper b = ((DbRepository) repository.dbRepository).getBookCopy(id);
                if (b != null) {
                    b.getTitle();
                    // The same flag picks both the download id and the local file, so the status
                    // check and the opened file concern the same copy.
                    boolean hasPreview = b.matchWithFilter(2);
                    int downloadId = b.getDownloadId(hasPreview);
                    DownloadInfo downloadInfo = null;
                    downloadInfo = downloadHandler.getDownloadRecord(downloadId);
                    // A file is opened only if its download record has status 140 or the download
                    // id is -2; every other case, including a missing record, opens MainActivity.
                    if ((downloadInfo != null && (downloadInfo.status == 140)) || (downloadId == -2)) {
                        BookFile preferredFile = b.getLocalFile(hasPreview);
                        if (preferredFile != null) {
                            // Types 3 and 4 open the EPUB reader and types 1 and 2 the PDF reader,
                            // each with the file id; any other type starts no activity.
                            if (preferredFile.getType() == 3 || preferredFile.getType() == 4) {
                                Intent intentEp = new Intent(context, EpubReaderActivity.class);
                                intentEp.putExtra("id", preferredFile.getId());
                                intentEp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(intentEp);
                                // Cancels any notification with the negated book id; for example,
                                // book 12 clears notification -12.
                                NotificationManagerCompat.from(context).cancel(-id);
                            } else if (preferredFile.getType() == 1 || preferredFile.getType() == 2) {
                                Intent intentP = new Intent(context, NewPDFReaderActivity.class);
                                intentP.putExtra("id", preferredFile.getId());
                                intentP.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(intentP);
                                NotificationManagerCompat.from(context).cancel(-id);
                            }
                        } else {
                            startMainActivity(context);
                        }
                    } else {
                        startMainActivity(context);
                    }
                } else {
                    startMainActivity(context);
                }
            } else {
                startMainActivity(context);
            }
        } else if (intent.getAction() != null && intent.getAction().equals("ir.zennetro.mybook.widget.action.refresh")) {
            // Finds every instance of this widget and marks the data of their R.id.gridView
            // collections as changed, so their remote adapters reload.
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName provider = new ComponentName(context.getPackageName(), TextWidgetProvider.class.getName());

            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(provider);
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.gridView);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (final int appWidgetId : appWidgetIds) {

            // intent for service to get books
            Intent intent = new Intent(context, TextWidgetService.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // Intent equality ignores extras, so putting the intent's own URI, which includes the
            // widget id, into its data keeps the adapter intents of different widget instances
            // distinct.
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

            // set up stuff in the view
            RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.widget_text_layout);
            widget.setRemoteAdapter(R.id.gridView, intent);
            // R.id.count is shown in place of the grid while the adapter has no items.
            widget.setEmptyView(R.id.gridView, R.id.count);


            // set up intent for when user clicks an item
            Intent clickIntentTemplate = new Intent(context, TextWidgetProvider.class);
            clickIntentTemplate.setAction("ir.zennetro.mybook.widget.action.book");
            clickIntentTemplate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // The same data step applies to the click template, so each instance gets its own
            // PendingIntent even though the request code is always NONE.
            clickIntentTemplate.setData(Uri.parse(clickIntentTemplate.toUri(Intent.URI_INTENT_SCHEME)));
            int requestFlag = 0;
            // From Android 12 a PendingIntent must state its mutability. It has to be mutable here
            // so each grid item's fill-in intent can add its extras to this template.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                requestFlag = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            } else {
                requestFlag = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            PendingIntent clickPendingIntentTemplate = PendingIntent.getBroadcast(context, NONE, clickIntentTemplate, requestFlag);
            widget.setPendingIntentTemplate(R.id.gridView, clickPendingIntentTemplate);
            // updates view
            appWidgetManager.updateAppWidget(appWidgetId, widget);
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
