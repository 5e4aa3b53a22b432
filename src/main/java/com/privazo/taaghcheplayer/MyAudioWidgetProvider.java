/*
 * The widget provider picks a book and draws the audio player widget for it. onUpdate and
 * onAppWidgetOptionsChanged take the first book returned by the repository's getAllMyBooks query.
 * They hand it to refreshWidget, which builds fresh RemoteViews, draws them with state 3 and then
 * starts PlayService with ACTION_PULL_STATUS. onReceive handles a broadcast carrying a book id and
 * a playback state, falls back to that same first book when the id does not give a local audio
 * book, and redraws every instance. updateWidget writes title, subtitle, click targets, cover and
 * play/pause state, and each of its paths ends in exactly one push.
 */
package com.privazo.taaghcheplayer;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import java.io.File;
import java.util.List;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.R;
import unnamed.BookRepository;
import unnamed.IntentUtils;

public class MyAudioWidgetProvider extends BaseAudioWidgetProvider {
    /**
     * state picks the play/pause look in the switch at the end. A null book or an empty file list
     * ends in showEmptyWidget instead.
     */
    private void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, RemoteViews remoteViews, BookWrapper bookLocalInfo, int state) {

        if (bookLocalInfo == null) {
            showEmptyWidget(context, appWidgetManager, appWidgetId, remoteViews);
            return;
        }

        List<BookFile> files;

        // Downloaded audio files take priority; the sample files are used only when none are
        // stored locally.
        if (bookLocalInfo.hasAudioFileOnLocal()) {
            files = bookLocalInfo.getAudioFilesOnLocal();
        } else {
            files = bookLocalInfo.getSampleAudioFiles();
        }

        String title = bookLocalInfo.getTitle();
        String subtitle;
        // After an empty list the empty widget is pushed and the method returns before any
        // click target, cover or state is applied.
        if (files.size() == 0) {
            showEmptyWidget(context, appWidgetManager, appWidgetId, remoteViews);
            return;
        } else {
            // The subtitle is the title of the last played file, clamped to the list; for example
            // 3 files with a last index of 5 give files.get(2).
            if (files.size() > bookLocalInfo.getLastAudioFileIndex()) {
                subtitle = files.get((bookLocalInfo.getLastAudioFileIndex())).getTitle();
            } else {
                subtitle = files.get(files.size() - 1).getTitle();
            }
            // A failure while setting text is printed and drawing continues, so the click targets
            // and the cover are still set.
            try {
                if (android.text.TextUtils.isEmpty(title)) {
                    remoteViews.setViewVisibility(R.id.playerWidgetTitleText, View.GONE);
                } else {
                    remoteViews.setTextViewText(R.id.playerWidgetTitleText, title);
                    remoteViews.setViewVisibility(R.id.playerWidgetTitleText, View.VISIBLE);
                }

                if (android.text.TextUtils.isEmpty(subtitle)) {
                    remoteViews.setViewVisibility(R.id.playerWidgetSubtitleText, View.GONE);
                } else {
                    remoteViews.setTextViewText(R.id.playerWidgetSubtitleText, subtitle);
                    remoteViews.setViewVisibility(R.id.playerWidgetSubtitleText, View.VISIBLE);
                }
                remoteViews.setViewVisibility(R.id.empty, View.GONE);
                remoteViews.setViewVisibility(R.id.playerWidgetTextContainer, View.VISIBLE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Tapping the widget body opens the main activity with ACTION_OPEN_PLAYER and the book id
        // under the widget book key.
        Intent openPlayerIntent = IntentUtils.getMainIntent(context);

        openPlayerIntent.setAction("ACTION_OPEN_PLAYER");
        openPlayerIntent.putExtra("ir.zennetro.mybook.widget.intent.book", bookLocalInfo.getId());
        PendingIntent launchMainPlayerIntent = PendingIntent.getActivity(context, 441, openPlayerIntent,
                PI_FLAGS);
        remoteViews.setOnClickPendingIntent(R.id.playerWidget, launchMainPlayerIntent);

        // Each of the five controls sends PlayService its own action plus the book id, under its
        // own request code. With FLAG_UPDATE_CURRENT, a redraw replaces the extras of a matching
        // PendingIntent, so the buttons act on the newly shown book.
        Intent buttonPlayPause = new Intent(context, PlayService.class);
        buttonPlayPause.setAction("ACTION_PLAY_PAUSE");
        buttonPlayPause.putExtra("ir.zennetro.mybook.widget.intent.book", bookLocalInfo.getId());

        PendingIntent buttonPlayPausePlayIntent = PendingIntent.getService(context, 8554,
                buttonPlayPause, PI_FLAGS);
        remoteViews.setOnClickPendingIntent(R.id.playerWidgetPlayPauseButton, buttonPlayPausePlayIntent);

        Intent buttonSeekLater = new Intent(context, PlayService.class);
        buttonSeekLater.setAction("ACTION_SEEK_LATER");
        buttonSeekLater.putExtra("ir.zennetro.mybook.widget.intent.book", bookLocalInfo.getId());

        PendingIntent buttonSeekLaterPlayIntent = PendingIntent.getService(context, 9865,
                buttonSeekLater, PI_FLAGS);
        remoteViews.setOnClickPendingIntent(R.id.playerWidgetSeekLaterButton, buttonSeekLaterPlayIntent);

        Intent buttonSeekFurther = new Intent(context, PlayService.class);
        buttonSeekFurther.setAction("ACTION_SEEK_FURTHER");
        buttonSeekFurther.putExtra("ir.zennetro.mybook.widget.intent.book", bookLocalInfo.getId());

        PendingIntent buttonSeekFurtherPlayIntent = PendingIntent.getService(context, 6587,
                buttonSeekFurther, PI_FLAGS);
        remoteViews.setOnClickPendingIntent(R.id.playerWidgetSeekFurtherButton, buttonSeekFurtherPlayIntent);

        Intent buttonPrevious = new Intent(context, PlayService.class);
        buttonPrevious.setAction("ACTION_PREVIOUS_TRACK");
        buttonPrevious.putExtra("ir.zennetro.mybook.widget.intent.book", bookLocalInfo.getId());

        PendingIntent buttonPreviousPlayIntent = PendingIntent.getService(context, 5687,
                buttonPrevious, PI_FLAGS);
        remoteViews.setOnClickPendingIntent(R.id.playerWidgetPreviousButton, buttonPreviousPlayIntent);

        Intent buttonNext = new Intent(context, PlayService.class);
        buttonNext.setAction("ACTION_NEXT_TRACK");
        buttonNext.putExtra("ir.zennetro.mybook.widget.intent.book", bookLocalInfo.getId());

        PendingIntent buttonNextPlayIntent = PendingIntent.getService(context, 8965,
                buttonNext, PI_FLAGS);
        remoteViews.setOnClickPendingIntent(R.id.playerWidgetNextButton, buttonNextPlayIntent);

        // The cover: a downloaded cover file when there is one (set by URI), else the placeholder.
        try {
            // 100dp in pixels, for example 200 at density 2.0, passed as the target size for the
            // downsampled cover.
            int size = (int) (100 * context.getResources().getDisplayMetrics().density);
            Bitmap cover = coverBitmap(bookLocalInfo.getId(), size);
            if (cover != null) {
                remoteViews.setImageViewBitmap(R.id.playerWidgetCover, cover);
            } else {
                remoteViews.setImageViewResource(R.id.playerWidgetCover, R.drawable.temp_audio_book_cover_big_no_shadow);
            }
            // Makes the cover visible in every case, whether a bitmap or the placeholder resource
            // was set.
            remoteViews.setViewVisibility(R.id.playerWidgetCover, View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // 1 shows the pause icon, 2 to 4 the play icon, 0 and 5 the loading state
        switch (state) {
            case 1:
                remoteViews.setImageViewResource(R.id.playerWidgetPlayPauseButton, R.drawable.ic_pause_white);
                BaseAudioWidgetProvider.hideLoadingProgress(remoteViews);
                BaseAudioWidgetProvider.enableControls(remoteViews);
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                break;
            case 2:
            case 3:
            case 4:
                remoteViews.setImageViewResource(R.id.playerWidgetPlayPauseButton, R.drawable.ic_play_white);
                BaseAudioWidgetProvider.hideLoadingProgress(remoteViews);
                BaseAudioWidgetProvider.enableControls(remoteViews);
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                break;
            case 0:
            case 5:
                // In the loading state the spinner takes the button's place. INVISIBLE rather than
                // GONE keeps the button's space in the layout, and all five controls are disabled
                // until a state 1 to 4 draw runs hideLoadingProgress and enableControls.
                remoteViews.setViewVisibility(R.id.playerWidgetLoadingProgress, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.playerWidgetPlayPauseButton, View.INVISIBLE);

                remoteViews.setBoolean(R.id.playerWidgetPlayPauseButton, "setEnabled", false);
                remoteViews.setBoolean(R.id.playerWidgetSeekLaterButton, "setEnabled", false);
                remoteViews.setBoolean(R.id.playerWidgetSeekFurtherButton, "setEnabled", false);
                remoteViews.setBoolean(R.id.playerWidgetNextButton, "setEnabled", false);
                remoteViews.setBoolean(R.id.playerWidgetPreviousButton, "setEnabled", false);
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                break;
            // Any other state pushes without touching the button, which keeps its look from the
            // freshly inflated layout.
            default:
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                break;
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        BookWrapper bookLocalInfo = null;

        // Only the first book in the list is used. An empty list leaves bookLocalInfo null, so
        // updateWidget shows the empty widget.
        List<BookWrapper> bookLocalInfos = repository(context).getAllMyBooks(0, 1, 2, true, BookRepository.FILE_TYPE_AUDIO);
        if (bookLocalInfos.size() > 0) {
            bookLocalInfo = bookLocalInfos.get(0);
        }

        // Every instance is drawn with the same book.
        for (int i : appWidgetIds) {

            // Before API 17 no per-widget options exist, so an empty Bundle is passed on.
            Bundle newOptions = new Bundle();
            if (Build.VERSION.SDK_INT > 16) {
                newOptions = appWidgetManager.getAppWidgetOptions(i);
            }

            refreshWidget(context, appWidgetManager, i, newOptions, bookLocalInfo);

        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        BookWrapper bookLocalInfo = null;

        List<BookWrapper> bookLocalInfos = repository(context).getAllMyBooks(0, 1, 2, true, BookRepository.FILE_TYPE_AUDIO);
        if (bookLocalInfos.size() > 0) {
            bookLocalInfo = bookLocalInfos.get(0);
        }

        refreshWidget(context, appWidgetManager, appWidgetId, newOptions, bookLocalInfo);
    }

    /**
     * Builds new RemoteViews for one instance, so nothing set by an earlier draw carries over.
     */
    private void refreshWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions, BookWrapper bookLocalInfo) {
        RemoteViews remoteViews;

        if (Build.VERSION.SDK_INT > 16) {
            newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
            newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);

            // Both branches inflate my_audio_widget_row_1.
            remoteViews = MyAudioWidgetProvider.createRemoteViews1(context);
        } else {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.my_audio_widget_row_1);
        }

        // The widget is first drawn with state 3, the play icon with controls enabled.
        // ACTION_PULL_STATUS goes to PlayService only after that push.
        updateWidget(context, appWidgetManager, appWidgetId, remoteViews, bookLocalInfo, 3);

        Intent intent = new Intent(context, PlayService.class);
        intent.setAction("ACTION_PULL_STATUS");
        context.startService(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {


        // Only this action is handled here; all other broadcasts go straight to super.onReceive
        // below.
        if (intent.getAction() != null && intent.getAction().equals("ir.zennetro.mybook.widget.action.book")) {
            Bundle bundle = intent.getExtras();

            if (bundle != null) {
                BookWrapper bookLocalInfo = null;

                // A missing state defaults to 3 and a missing book id to 0.
                int state = bundle.getInt("ir.zennetro.mybook.widget.intent.audio.state_new", 3);

                int bookId = bundle.getInt("ir.zennetro.mybook.widget.intent.book", 0);

                bookLocalInfo = repository(context).getBookById(bookId);

                // The fallback is used when the id gives no book, a book that is not an audio
                // book, or a book with no local audio file.
                if (bookLocalInfo == null || !bookLocalInfo.isAudioBook() || !bookLocalInfo.hasAudioFileOnLocal()) {
                    List<BookWrapper> bookLocalInfos = repository(context).getAllMyBooks(0, 1, 2, true, BookRepository.FILE_TYPE_AUDIO);
                    if (bookLocalInfos.size() > 0) {
                        bookLocalInfo = bookLocalInfos.get(0);
                    } else {
                        bookLocalInfo = null;
                    }

                }

                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                // Every placed instance of this provider is redrawn with the same book and state.
                int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, MyAudioWidgetProvider.class));
                for (int appWidgetId : ids) {

                    AppWidgetProviderInfo info = appWidgetManager.getAppWidgetInfo(appWidgetId);
                    int width = info.minWidth;
                    int height = info.minHeight;
                    if (Build.VERSION.SDK_INT >= 16) {
                        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
                        if (options != null) {
                            int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
                            int minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
                        }
                    }

                    // Each instance gets its own newly inflated RemoteViews.
                    updateWidget(context, appWidgetManager, appWidgetId,
                            MyAudioWidgetProvider.createRemoteViews1(context), bookLocalInfo, state);


                }
            }
        }

        // AppWidgetProvider.onReceive dispatches the standard widget broadcasts to onUpdate,
        // onDeleted, onEnabled, onDisabled and onAppWidgetOptionsChanged.
        super.onReceive(context, intent);
    }

    /**
     * Inflates the single-row player layout that every draw starts from.
     */
    private static RemoteViews createRemoteViews1(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.my_audio_widget_row_1);
    }


}
