package com.privazo.taaghcheplayer;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AudioRepository;
import unnamed.CoverPathResolver;
import unnamed.IntentUtils;
import unnamed.UiUtils;
import unnamed.bel;
import unnamed.bep;

/**
 * Subclasses read audioRepository and coverPathResolver in their widget callbacks, so both public
 * fields must be set before those callbacks run.
 */
public class BaseAudioWidgetProvider extends AppWidgetProvider implements bep {
    public DispatchingAndroidInjector<BroadcastReceiver> androidInjector;

    public AudioRepository audioRepository;

    public CoverPathResolver coverPathResolver;

    @Override
    public final bel<BroadcastReceiver> a() {
        return androidInjector;
    }

    /**
     * Puts the widget into its no-book state and pushes it at once. A tap opens the main screen.
     * Request code 0 with FLAG_UPDATE_CURRENT means a later call with an equal intent reuses this
     * PendingIntent and refreshes its extras.
     */
    public static void showEmptyWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.playerWidgetTextContainer, View.GONE);
        remoteViews.setViewVisibility(R.id.playerWidgetCover, View.GONE);
        remoteViews.setViewVisibility(R.id.empty, View.VISIBLE);
        remoteViews.setImageViewResource(R.id.playerWidgetPlayPauseButton, R.drawable.ic_play_black);

        Intent emptyIntent = IntentUtils.getMainIntent(context);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, emptyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.playerWidget, contentIntent);

        // Any failure loading the placeholder is swallowed, so the empty state below is still
        // pushed. The cover view was hidden above, so this bitmap shows only after a later update
        // makes it visible.
        try {
            Bitmap cover = UiUtils.imageLoader(context)
                    .d()
                    .a(Integer.valueOf(R.drawable.temp_audio_book_cover_big_no_shadow))
                    .a(UiUtils.dpToPx(100.0F, context), UiUtils.dpToPx(100.0F, context))
                    .get();
            remoteViews.setImageViewBitmap(R.id.playerWidgetCover, cover);
        } catch (Exception ex) {
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Undoes the loading state: the spinner goes away and play/pause shows again.
     */
    static void hideLoadingProgress(RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.playerWidgetLoadingProgress, View.GONE);
        remoteViews.setViewVisibility(R.id.playerWidgetPlayPauseButton, View.VISIBLE);
    }

    /**
     * Turns all five buttons back on after the loading state turned them off.
     */
    static void enableControls(RemoteViews remoteViews) {
        remoteViews.setBoolean(R.id.playerWidgetPlayPauseButton, "setEnabled", true);
        remoteViews.setBoolean(R.id.playerWidgetSeekLaterButton, "setEnabled", true);
        remoteViews.setBoolean(R.id.playerWidgetSeekFurtherButton, "setEnabled", true);
        remoteViews.setBoolean(R.id.playerWidgetNextButton, "setEnabled", true);
        remoteViews.setBoolean(R.id.playerWidgetPreviousButton, "setEnabled", true);
    }
}
