/*
 * Shared helpers for the audio home-screen widget. They give static access to the book repository,
 * a cover loader that finds a book's cover file in the default Realm and decodes it at reduced
 * size, the PendingIntent flag set, and RemoteViews helpers for the empty and loading states.
 * showEmptyWidget pushes its RemoteViews to AppWidgetManager itself. hideLoadingProgress and
 * enableControls only change the RemoteViews they are given and leave the push to the caller.
 */
package com.privazo.taaghcheplayer;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import ir.zennetro.mybook.R;
import unnamed.BookRepository;
import unnamed.IntentUtils;
import unnamed.UiUtils;

/**
 * Base of the audio widget: its empty state and the loading-state helpers; the app's books come
 * from BookRepository.
 */
public class BaseAudioWidgetProvider extends AppWidgetProvider {
    /** The app's books (the widget shows the last played audio book). */
    public static BookRepository repository(Context context) {
        return BookRepository.getInstance(context);
    }

    /**
     * The book's downloaded cover (its cover BookFile), scaled down to about sizePx; null when the
     * book has no cover file here. Read straight from the app's Realm.
     */
    public static android.graphics.Bitmap coverBitmap(int bookId, int sizePx) {
        // Stays null when no BookFile matches; the Realm is closed by try-with-resources before
        // any file is read.
        String path = null;
        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
            ir.privazo.dataprovider.data.BookFile found = realm.where(ir.privazo.dataprovider.data.BookFile.class)
                    .equalTo("book.id", bookId)
                    .equalTo("type", ir.privazo.repository.model.cover.BookCoverRepository.COVER_FILE_TYPE)
                    .findFirst();
            if (found != null) {
                path = found.getStoragePath();
            }
        } catch (RuntimeException e) {
            return null;
        }
        if (path == null || !new java.io.File(path).exists()) {
            return null;
        }
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        // This first decode reads only the image dimensions into bounds; it loads no pixels.
        bounds.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, bounds);
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        // The sample size is the shorter side divided by sizePx, never below 1; for example a
        // 1000x800 file with sizePx 300 gives 800/300 = 2, about 500x400 pixels. Math.max(1,
        // sizePx) keeps a sizePx of 0 from dividing by zero.
        options.inSampleSize = Math.max(1, Math.min(bounds.outWidth, bounds.outHeight) / Math.max(1, sizePx));
        return android.graphics.BitmapFactory.decodeFile(path, options);
    }

    /** Immutable PendingIntents are required from Android 12 on. */
    public static final int PI_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT
            | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);

    /**
     * Switches the widget to its empty look and pushes it: text and cover are hidden, the empty
     * view and the play icon are shown, and a tap anywhere opens the main activity.
     */
    public static void showEmptyWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.playerWidgetTextContainer, View.GONE);
        remoteViews.setViewVisibility(R.id.playerWidgetCover, View.GONE);
        remoteViews.setViewVisibility(R.id.empty, View.VISIBLE);
        remoteViews.setImageViewResource(R.id.playerWidgetPlayPauseButton, R.drawable.ic_play_black);

        Intent emptyIntent = IntentUtils.getMainIntent(context);
        // Request code 0 keeps this PendingIntent apart from the player intents, which use codes
        // 441 and up.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, emptyIntent, PI_FLAGS);
        remoteViews.setOnClickPendingIntent(R.id.playerWidget, contentIntent);

        try {
            // The get() call waits for the placeholder bitmap. Any failure is swallowed so the
            // push below still happens. The cover view was set GONE above, so this bitmap shows
            // only if a later update makes the cover visible.
            Bitmap cover = UiUtils.imageLoader(context)
                    .asBitmap()
                    .load(Integer.valueOf(R.drawable.temp_audio_book_cover_big_no_shadow))
                    .submit(UiUtils.dpToPx(100.0F, context), UiUtils.dpToPx(100.0F, context))
                    .get();
            remoteViews.setImageViewBitmap(R.id.playerWidgetCover, cover);
        } catch (Exception ex) {
        }
        // One push applies every change made above together.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Undoes the loading state, which shows the progress view and makes the play/pause button
     * INVISIBLE.
     */
    static void hideLoadingProgress(RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.playerWidgetLoadingProgress, View.GONE);
        remoteViews.setViewVisibility(R.id.playerWidgetPlayPauseButton, View.VISIBLE);
    }

    /**
     * RemoteViews.setBoolean calls setEnabled by name on each of the five controls; the loading
     * state disables the same five.
     */
    static void enableControls(RemoteViews remoteViews) {
        remoteViews.setBoolean(R.id.playerWidgetPlayPauseButton, "setEnabled", true);
        remoteViews.setBoolean(R.id.playerWidgetSeekLaterButton, "setEnabled", true);
        remoteViews.setBoolean(R.id.playerWidgetSeekFurtherButton, "setEnabled", true);
        remoteViews.setBoolean(R.id.playerWidgetNextButton, "setEnabled", true);
        remoteViews.setBoolean(R.id.playerWidgetPreviousButton, "setEnabled", true);
    }
}
