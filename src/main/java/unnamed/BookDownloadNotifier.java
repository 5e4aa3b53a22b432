/*
 * Turns download events into Android status-bar notifications for book downloads, and serves as
 * the base for listeners that supply the tap action through buildContentIntent. onDownloadProgress
 * throttles updates, loads the book for the download id from Realm and posts either a book
 * progress notification or a preparing notification. onDownloadStatusChanged switches on the
 * item's status code to post failure or completion notifications, launch an APK install, and clear
 * the progress notification. The build methods share the mutable builder field and the
 * lastProgressTime throttle, so calls are expected to come from one thread at a time.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import io.realm.Realm;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import java.text.DecimalFormat;

public abstract class BookDownloadNotifier implements DownloadEventListener {
    public final Context context;
    public final Resources resources;
    public final NotificationManager notificationManager;
    public final PrivazoAppRepository session;
    /**
     * Looked up by download id to read the live status of sibling downloads, such as the other
     * audio files of the same book.
     */
    public final BookDownloadController downloadStates;
    /**
     * Replaced on every progress or preparing build; only the notification it last produced is
     * posted under id -1.
     */
    public NotificationCompat.Builder builder;
    /**
     * Wall-clock time of the last progress update that got past the throttle; zero lets the first
     * event through.
     */
    public long lastProgressTime = 0;

    public BookDownloadNotifier(final Context context, final BookDownloadController downloadStates, final PrivazoAppRepository session) {
        this.context = context;
        resources = this.context.getResources();
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.session = session;
        this.downloadStates = downloadStates;
    }

    @Override
    public final void onDownloadProgress(DownloadProgress d) {
        // At most one update passes every 3000 ms. For example, after an update at 10,000 ms, an
        // event at 12,500 is dropped because 13,000 > 12,500, and one at 13,000 goes through.
        long now = System.currentTimeMillis();
        if (lastProgressTime + 3000 > now)
            return;
        lastProgressTime = System.currentTimeMillis();

        DownloadProgress item = downloadStates.getDownloadItem(d.id);
        // When the controller reports the item as stopped, the preparing notification is shown
        // instead of book details. With 0 total bytes the float division gives NaN or infinity,
        // which Math.round turns into 0 or Integer.MAX_VALUE.
        if (BookDownloadController.isDownloadStopped(item)) {
            final int percent = Math.round((float) d.downloadedBytes / d.totalBytes * 100f);
            notificationManager.notify(-1, buildPreparingNotification(percent));
            return;
        }

        BookWrapper x = null;
        DbRepository books = (DbRepository) session.dbRepository;
        int downloadId = d.id;
        // The lock is the repository object, so this query runs one at a time with any other code
        // that synchronizes on it.
        synchronized (books) {
            // try-with-resources closes the Realm. copyFromRealm detaches the book so it can still
            // be read after the close.
            try (Realm realm = ((DefaultRealmDB) books.realmDbSource).getDefaultRealm()) {
                BookFile file = realm.where(BookFile.class)
                        .equalTo("downloadId", Integer.valueOf(downloadId)).findFirst();
                if (file != null) {
                    x = realm.copyFromRealm(file.getBook());
                }
            } catch (Exception e) {
                // On failure x stays null and no progress notification is posted for this event.
                AppUtils.logException(e);
                AppUtils.reportException(e);
                e.printStackTrace();
            }
        }
        if (x != null) {
            // Id -1 is shared with the preparing notification, so each post replaces the previous
            // progress display.
            notificationManager.notify(-1, buildProgressNotification(x, d, false));
        }
    }

    @Override
    public final void onDownloadStatusChanged(int event, EmptyMarker5 item) {
        DownloadProgress p = (DownloadProgress) item;
        // Only statuses 130, 190 and 140 produce output; every other status is ignored.
        switch (p.status) {
            case 130:
            case 190:
                if (!BookDownloadController.isDownloadStopped(item)) {
                    DbRepository books = (DbRepository) session.dbRepository;
                    BookWrapper x = books.getBookById(BookDownloadController.getBookIdFromKey(item));
                    // No notification is shown when the book is missing or the reason is 1332.
                    if (x == null || p.reason == 1332)
                        break;

                    String text = " '" + x.getTitle() + "' ";
                    // The placeholder resource text is replaced by the title wrapped in quotes and
                    // spaces.
                    String contentText = resources.getString(R.string.failed_download_book).replace(resources.getString(R.string.placeholder_book_title), text);
                    // Reason 132 swaps in a generic error text, which becomes the storage-full
                    // text when the error's cause message contains the errno name ENOSPC.
                    if (p.reason == 132) {
                        contentText = resources.getString(R.string.download_failed_error);
                        Throwable cause = p.error != null ? p.error.getCause() : null;
                        if (cause != null && cause.getMessage() != null && cause.getMessage().contains("ENOSPC")) {
                            contentText = resources.getString(R.string.device_storage_space_is_not_enough);
                        }
                    }
                    NotificationCompat.Builder mBuilder;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        mBuilder = new NotificationCompat.Builder(context);
                    } else {
                        NotificationChannel channel = NotificationHelper.createAlertChannel();
                        // This local manager shadows the field and is used only to register the
                        // channel before building.
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.createNotificationChannel(channel);
                        mBuilder = new NotificationCompat.Builder(context, "ir.zennetro.mybook.NotificationChannelID.NotificationController");
                    }
                    mBuilder.setSmallIcon(android.R.drawable.ic_dialog_alert)
                            .setContentTitle(resources.getString(R.string.download))
                            .setContentText(contentText)
                            .setContentIntent(buildContentIntent(context, x))
                            .setAutoCancel(true);
                    // Negating the book id gives each book its own notification slot, separate
                    // from the shared progress id -1, so a later message for the same book
                    // replaces this one.
                    notificationManager.notify(-x.getId(), mBuilder.build());
                }
                break;
            case 140:
                DbRepository books = (DbRepository) session.dbRepository;
                BookWrapper x = books.getBookById(BookDownloadController.getBookIdFromKey(item));

                // A stopped item that completes is handed to the APK installer using its file
                // path, and no book notification is built for it.
                if (BookDownloadController.isDownloadStopped(item)) {
                    AppUtils.installApk(context, p.filePath);
                } else {
                    if (x == null) {
                        // Without a book there is nothing to describe, so the progress
                        // notification is removed and the method returns before the final cancel
                        // below.
                        notificationManager.cancel(-1);
                        return;
                    }

                    if (x.isAudioBook()) {
                        // only the completion of the last local audio file produces the summary notification
                        int size = x.getAudioFilesOnLocal().size();
                        int index;
                        // index ends at the position of the matching download id, or at size if
                        // none matches. With three local files and a match at position 2, size ==
                        // index + 1 holds and the summary runs. With no match, or an empty list,
                        // nothing is shown.
                        for (index = 0; index < x.getAudioFilesOnLocal().size(); index++) {
                            if (p.id == x.getAudioFilesOnLocal().get(index).getDownloadId()) {
                                break;
                            }
                        }
                        if (size == index + 1) {
                            boolean isOneAudioNotDownloaded = false;
                            for (BookFile file : x.getAudioFilesOnLocal()) {
                                int id = file.getDownloadId();
                                DownloadProgress downloadItem = downloadStates.getDownloadItem(id);
                                // The flag is set as soon as any sibling file has status 130.
                                // Files without a tracked item are skipped.
                                if (downloadItem == null || downloadItem.status != 130)
                                    continue;
                                isOneAudioNotDownloaded = true;
                                break;
                            }
                            if (isOneAudioNotDownloaded) {
                                String text = buildMessage(BookDownloadController.getDownloadType(item), x);
                                NotificationCompat.Builder mBuilder;
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                    mBuilder = new NotificationCompat.Builder(context);
                                } else {
                                    NotificationChannel channel = NotificationHelper.createAlertChannel();
                                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                                    notificationManager.createNotificationChannel(channel);
                                    mBuilder = new NotificationCompat.Builder(context, "ir.zennetro.mybook.NotificationChannelID.NotificationController");
                                }
                                // Counts the sibling files whose status is 130; the count is
                                // placed inside a fixed Persian message as the content text.
                                int failedCount = 0;
                                for (BookFile file : x.getAudioFilesOnLocal()) {
                                    DownloadProgress fileItem = downloadStates.getDownloadItem(file.getDownloadId());
                                    if (fileItem != null && fileItem.status == 130) {
                                        failedCount++;
                                    }
                                }
                                // Unlike showCompletedNotification, the completion text goes in
                                // the title here, and the content text carries the count.
                                mBuilder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                                        .setContentTitle(resources.getString(R.string.download_completed_message).replace(resources.getString(R.string.placeholder_book_title), text))
                                        .setContentText((new StringBuilder("دانلود ")
                                                .append(failedCount)
                                                .append(" فایل با مشکل روبرو شد. دوباره تلاش کنید.")).toString())
                                        .setContentIntent(buildContentIntent(context, x))
                                        .setAutoCancel(true);
                                notificationManager.notify(-x.getId(), mBuilder.build());
                            } else {
                                showCompletedNotification(BookDownloadController.getDownloadType(item), x);
                            }
                        }
                    } else {
                        showCompletedNotification(BookDownloadController.getDownloadType(item), x);
                    }
                }
                // The ongoing progress notification is cleared after every status-140 path except
                // the early return above.
                if (notificationManager != null)
                    notificationManager.cancel(-1);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the book title in « » marks. Download types 2 and 4 add the audio-book prefix and a
     * space, so type 2 gives the prefix text followed by «Title».
     */
    public final String buildMessage(int downloadType, BookWrapper book) {
        String prefix = (downloadType == 2 || downloadType == 4) ? resources.getString(R.string.download_audio_book_for) + " " : "";
        return StringUtils.newBuilder(prefix, "«")
                .append(book.getTitle())
                .append("»")
                .toString();
    }

    /**
     * Rebuilds the shared builder from scratch on each call. initialized is passed on as the
     * indeterminate flag of the progress bar.
     */
    public final Notification buildProgressNotification(BookWrapper x, DownloadProgress item, boolean initialized) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.builder = new NotificationCompat.Builder(context);
        } else {
            NotificationChannel channel = NotificationHelper.createDownloadChannel();
            NotificationHelper.disableVibration(channel);
            channel.setVibrationPattern(new long[]{0L});
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            this.builder = new NotificationCompat.Builder(context, "ir.zennetro.mybook.NotificationChannelID.NotificationController");
        }
        this.builder.setOngoing(true);
        this.builder.setSmallIcon(android.R.drawable.stat_sys_download);
        this.builder.setContentTitle(resources.getString(R.string.download));

        DownloadProgress d = item;
        int percent = Math.round((float) d.downloadedBytes / d.totalBytes * 100f);
        String title = "";
        try {
            if (x.isAudioBook()) {
                int downloadedCount = 0;
                for (BookFile file : x.getAudioFilesOnLocal()) {
                    // Files with download id -4 are never counted.
                    if (file.getDownloadId() != -4) {
                        int id = file.getDownloadId();
                        DownloadProgress downloadItem = downloadStates.getDownloadItem(id);
                        if (downloadItem != null && downloadItem.status == 140)
                            downloadedCount = downloadedCount + 1;
                    }
                }
                // Shows the position of the file now downloading: with 5 local files of which 2
                // have status 140, the title reads "Title ( 3 از 5 )".
                title = new StringBuilder().append(x.getTitle()).append(" ( ").append(downloadedCount + 1).append(" از ").append(x.getAudioFilesOnLocal().size()).append(" )").toString();
            } else {
                title = x.getTitle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.builder.setContentIntent(buildContentIntent(context, x));
        this.builder.setProgress(100, percent, initialized);
        this.builder.setContentText(percent + " %");
        this.builder.setContentInfo(formatFileSize(d.downloadedBytes) + " / " + formatFileSize(d.totalBytes));
        this.builder.setContentTitle(title);
        // A when of 0 keeps a fixed timestamp instead of the posting time.
        this.builder.setWhen(0);
        return this.builder.build();
    }

    /**
     * Posts under the book's negated id, replacing any earlier failure or summary notification for
     * the same book.
     */
    public final void showCompletedNotification(int downloadType, BookWrapper x) {
        String text = buildMessage(downloadType, x);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context);
        } else {
            NotificationChannel channel = NotificationHelper.createAlertChannel();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(context, "ir.zennetro.mybook.NotificationChannelID.NotificationController");
        }
        builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(resources.getString(R.string.download))
                .setContentText(resources.getString(R.string.download_completed_message).replace(resources.getString(R.string.placeholder_book_title), text))
                .setContentIntent(buildContentIntent(context, x))
                .setAutoCancel(true);
        notificationManager.notify(-x.getId(), builder.build());
    }

    /**
     * Picks the largest power-of-1024 unit below the value and prints one decimal with
     * DecimalFormat "#.0". For example, 1536 is not below 1024, so it becomes 1536 / 1024 = 1.5
     * and prints as "1.5 Kb".
     */
    public static String formatFileSize(long d) {
        String str = "";
        if (d < 1024) {
            str = String.format("%d", d) + " B";
        } else if (d < 1024 * 1024) {
            str = String.format("%s", new DecimalFormat("#.0").format((double) d / 1024D)) + " Kb";
        } else if (d < 1024 * 1024 * 1024) {
            str = String.format("%s", new DecimalFormat("#.0").format((double) d / (1024D * 1024D))) + " Mb";
        } else if (d < 1024L * 1024 * 1024 * 1024) {
            str = String.format("%s", new DecimalFormat("#.0").format((double) d / (1024D * 1024 * 1024))) + " Gb";
        } else if (d < 1024L * 1024 * 1024 * 1024 * 1024) {
            str = String.format("%s", new DecimalFormat("#.0").format((double) d / (1024d * 1024 * 1024 * 1024))) + " Tb";
        } else {
            str = String.format("%s", new DecimalFormat("#.0").format((double) d / (1024d * 1024 * 1024 * 1024 * 1024))) + " Pb";
        }
        // Negative sizes fall into the byte branch. -1, and any other value whose text starts with
        // -1 (such as -12), is reported as "0 B".
        if (str.startsWith("-1")) {
            return "0 B";
        }
        return str;
    }

    /**
     * Subclasses supply the tap action for notifications about a specific book; every per-book
     * notification here uses it.
     */
    public abstract PendingIntent buildContentIntent(Context c, BookWrapper x);

    public final Notification buildPreparingNotification(int percent) {
        boolean initialize = false;
        // A negative percent switches to an indeterminate bar held at 0.
        if (percent < 0) {
            percent = 0;
            initialize = true;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.builder = new NotificationCompat.Builder(context);
        } else {
            NotificationChannel channel = NotificationHelper.createDownloadChannel();
            NotificationHelper.disableVibration(channel);
            channel.setVibrationPattern(new long[]{0L});
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            this.builder = new NotificationCompat.Builder(context, "ir.zennetro.mybook.NotificationChannelID.NotificationController");
        }

        this.builder.setOngoing(true);
        this.builder.setSmallIcon(android.R.drawable.stat_sys_download);
        this.builder.setContentTitle(resources.getString(R.string.download));

        // The content text is the preparing message followed by the app name in quotes.
        String title = resources.getString(R.string.download_preparing_msg) + " '" + context.getResources().getString(R.string.app_name) + "' ...";

        // Opens the app's own launch activity with the task cleared and the extra FIRST_FRAGMENT
        // set to 1022.
        Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putExtra("FIRST_FRAGMENT", 1022);
        // FLAG_IMMUTABLE is only added from API level 23 (Android M) up; request code -3 keeps
        // this PendingIntent apart from others with a different request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            this.builder.setContentIntent(PendingIntent.getActivity(context, -3, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        else
            this.builder.setContentIntent(PendingIntent.getActivity(context, -3, i, PendingIntent.FLAG_UPDATE_CURRENT));

        this.builder.setProgress(100, percent, initialize);
        this.builder.setContentText(title);
        this.builder.setWhen(0);
        return this.builder.build();
    }
}
