/*
 * Turns download events into system notifications. onProgressChange runs at most once per three
 * seconds and keeps one ongoing notification under ID -1, built by buildIndeterminateNotification
 * for a placeholder download or by buildProgressNotification for a book found in Realm.
 * onInfoChange reacts to status changes. Status 140 installs a placeholder file or posts a
 * per-book completion or partial-failure notice, then cancels ID -1. Statuses 130 and 190 post an
 * error notice. Per-book notices use the negated book ID, which stays clear of -1 for every book
 * ID other than 1.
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

import ir.zennetro.mybook.R;
import io.realm.Realm;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.downloader.base.MyDownloadHandler;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import java.text.DecimalFormat;

public abstract class AbstractDownloadNotifier implements PlaybackListener {
    /**
     * Each of the two progress builders replaces this, so it only holds the builder of the latest
     * progress notification; the completion, failure and error notices build on local builders
     * instead.
     */
    public NotificationCompat.Builder builder;
    public final Context context;
    public final MyDownloadHandler downloadHandler;
    public long lastUpdateTime = 0L;
    public final NotificationManager notificationManager;
    public final PrivazoAppRepository repository;
    public final Resources resources;

    public AbstractDownloadNotifier(final Context context, final MyDownloadHandler downloadHandler, final PrivazoAppRepository repository) {
        this.context = context;
        this.resources = context.getResources();
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
        this.repository = repository;
        this.downloadHandler = downloadHandler;
    }

    /**
     * Picks the largest 1024-based unit that keeps the value at or above 1 and formats it with
     * "#.0". For example 1536 gives 1536 / 1024 = 1.5, so "1.5 Kb", and 3145728 gives "3.0 Mb".
     * Values under 1024, negatives included, print as whole bytes, such as "512 B".
     */
    public static String formatSize(final long n) {
        String s = "";
        if (n >= 1024L) {
            if (n < 1048576L) {
                final StringBuilder sb = new StringBuilder();
                sb.append("");
                sb.append(new DecimalFormat("#.0").format(n / 1024.0));
                sb.append(" Kb");
                s = sb.toString();
            } else if (n < 1073741824L) {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append("");
                sb2.append(new DecimalFormat("#.0").format(n / 1048576.0));
                sb2.append(" Mb");
                s = sb2.toString();
            } else if (n < 1099511627776L) {
                final StringBuilder sb3 = new StringBuilder();
                sb3.append("");
                sb3.append(new DecimalFormat("#.0").format(n / 1.073741824E9));
                sb3.append(" Gb");
                s = sb3.toString();
            } else if (n < 1125899906842624L) {
                final StringBuilder sb4 = new StringBuilder();
                sb4.append("");
                sb4.append(new DecimalFormat("#.0").format(n / 1.099511627776E12));
                sb4.append(" Tb");
                s = sb4.toString();
            } else {
                final StringBuilder sb5 = new StringBuilder();
                sb5.append("");
                sb5.append(new DecimalFormat("#.0").format(n / 1.125899906842624E15));
                sb5.append(" Pb");
                s = sb5.toString();
            }
        } else {
            s = String.format("%d", n) + " B";
        }
        // Any text starting with "-1" becomes "0 B": -1 gives "-1 B" and then "0 B", and so does
        // -15, while -5 stays "-5 B".
        if (s.startsWith("-1")) {
            s = "0 B";
        }
        return s;
    }

    /**
     * Builds the ongoing notification for a placeholder download, with fixed text from two
     * resource strings instead of a book title. A tap opens the app's launch intent with the task
     * cleared and a FIRST_FRAGMENT extra. Request code -3 with FLAG_UPDATE_CURRENT makes repeated
     * calls reuse one PendingIntent and refresh its extras.
     */
    public final Notification buildIndeterminateNotification(final int n) {
        boolean b = false;
        if (Build.VERSION.SDK_INT < 26) {
            this.builder = new NotificationCompat.Builder(this.context);
        } else {
            final NotificationChannel c = NotificationChannels.createProgressChannel();
            NotificationChannels.configure(c);
            c.setVibrationPattern(new long[]{0L});
            ((NotificationManager) this.context.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).createNotificationChannel(c);
            this.builder = new NotificationCompat.Builder(this.context, "ir.zennetro.mybook.NotificationChannelID.NotificationController");
        }
        this.builder.setOngoing(true);
        this.builder.setSmallIcon(android.R.drawable.stat_sys_download);
        this.builder.setContentTitle(this.resources.getString(R.string.app_name));
        // For example n = 45 gives a bar at 45 of 100, while n = -1, the value the service
        // connection passes, gives setProgress(100, 0, true).
        int n2 = n;
        // a negative progress shows an indeterminate bar
        if (n < 0) {
            n2 = 0;
            b = true;
        }
        final String s = this.resources.getString(2131952086) + " '" + this.context.getResources().getString(2131952734) + "' ...";
        final NotificationCompat.Builder builder = this.builder;
        final Intent launchIntentForPackage = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
        launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchIntentForPackage.putExtra("FIRST_FRAGMENT", 1022);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= 23) {
            pendingIntent = PendingIntent.getActivity(this.context, -3, launchIntentForPackage, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this.context, -3, launchIntentForPackage, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setContentIntent(pendingIntent);
        this.builder.setProgress(100, n2, b);
        this.builder.setContentText(s);
        this.builder.setWhen(0L);
        return this.builder.build();
    }

    /**
     * Supplies the tap action for book notifications; the progress, completion, partial-failure
     * and error notices all call it with their book, while the placeholder notification builds its
     * own launch intent.
     */
    public abstract PendingIntent createContentIntent(final Context p0, final BookWrapper p1);

    /**
     * Adds one resource string and a space as a prefix for download type 2 or 4, and no prefix for
     * any other type, then wraps the title in guillemets: type 2 with title "Atlas" gives
     * "<prefix> «Atlas»", and type 1 gives "«Atlas»".
     */
    public final String buildTitle(final BookWrapper bookWrapper, final int n) {
        String string = "";
        if (n == 2) {
            final StringBuilder sb = new StringBuilder();
            sb.append(this.resources.getString(2131953232));
            sb.append(" ");
            string = sb.toString();
        } else if (n == 4) {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(this.resources.getString(2131953232));
            sb2.append(" ");
            string = sb2.toString();
        }
        final StringBuilder s = new StringBuilder(string).append("\u00ab");
        s.append(bookWrapper.getTitle());
        s.append("\u00bb");
        return s.toString();
    }

    /**
     * Builds the ongoing per-book progress notification, with b as the bar's indeterminate flag.
     * The percentage is downloaded over total bytes times 100, rounded: 512 of 2048 bytes gives
     * 0.25 * 100 = 25, shown as "25 %" with "512 B / 2.0 Kb" as content info. The app name title
     * set first is overwritten by the book title at the end.
     */
    public final Notification buildProgressNotification(final BookWrapper bookWrapper, final DownloadInfoBase downloadInfoBase, final boolean b) {
        int completedFiles = 0;
        if (Build.VERSION.SDK_INT < 26) {
            this.builder = new NotificationCompat.Builder(this.context);
        } else {
            final NotificationChannel c = NotificationChannels.createProgressChannel();
            NotificationChannels.configure(c);
            c.setVibrationPattern(new long[]{0L});
            ((NotificationManager) this.context.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).createNotificationChannel(c);
            this.builder = new NotificationCompat.Builder(this.context, "ir.zennetro.mybook.NotificationChannelID.NotificationController");
        }
        this.builder.setOngoing(true);
        this.builder.setSmallIcon(android.R.drawable.stat_sys_download);
        this.builder.setContentTitle(this.resources.getString(R.string.app_name));
        final DownloadInfo downloadInfo = (DownloadInfo) downloadInfoBase;
        final int round = Math.round((float) downloadInfo.downloadedBytes / downloadInfo.totalBytes * 100.0f);
        String title;
        try {
            // For an audio book the title reads "<title> ( k <separator> N )". N is the number of
            // local audio files, and k is one more than the number of those files whose download
            // record has status 140; files with download ID -4 are skipped. For example, 3 files
            // with one such record give "( 2 ... 3 )". Any exception leaves an empty title rather
            // than failing the notification.
            if (bookWrapper.isAudioBook()) {
                final StringBuilder sb = new StringBuilder();
                sb.append(bookWrapper.getTitle());
                sb.append(" ( ");
                for (final BookFile bookFile : bookWrapper.getAudioFilesOnLocal()) {
                    if (bookFile.getDownloadId() != -4) {
                        final int downloadId = bookFile.getDownloadId();
                        final DownloadInfo fileRecord = this.downloadHandler.getDownloadRecord(downloadId);
                        if (fileRecord != null && fileRecord.status == 140) {
                            completedFiles++;
                        }
                    }
                }
                sb.append(completedFiles + 1);
                sb.append(" \u0627\u0632 ");
                sb.append(bookWrapper.getAudioFilesOnLocal().size());
                sb.append(" )");
                title = sb.toString();
            } else {
                title = bookWrapper.getTitle();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            title = "";
        }
        this.builder.setContentIntent(this.createContentIntent(this.context, bookWrapper));
        this.builder.setProgress(100, round, b);
        final NotificationCompat.Builder builder = this.builder;
        final StringBuilder sb2 = new StringBuilder();
        sb2.append(round);
        sb2.append(" %");
        builder.setContentText(sb2.toString());
        this.builder.setContentInfo(formatSize(downloadInfo.downloadedBytes) + " / " + formatSize(downloadInfo.totalBytes));
        this.builder.setContentTitle(title);
        this.builder.setWhen(0L);
        return this.builder.build();
    }

    /**
     * Posts an auto-cancelling notice under ID -bookId, so each book keeps its own notice and a
     * newer one for the same book replaces the old. Its text is a resource string in which a
     * second resource string is replaced by buildTitle's result. It uses the default channel,
     * unconfigured.
     */
    public final void showCompletedNotification(final BookWrapper bookWrapper, final int n) {
        final String buildTitle = this.buildTitle(bookWrapper, n);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT < 26) {
            builder = new NotificationCompat.Builder(this.context);
        } else {
            final NotificationChannel b = NotificationChannels.createDefaultChannel();
            ((NotificationManager) this.context.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).createNotificationChannel(b);
            builder = new NotificationCompat.Builder(this.context, "ir.zennetro.mybook.NotificationChannelID.NotificationController");
        }
        builder.setSmallIcon(android.R.drawable.stat_sys_download_done).setContentTitle(this.resources.getString(R.string.app_name)).setContentText(this.resources.getString(2131952072).replace(this.resources.getString(2131951740), buildTitle)).setContentIntent(this.createContentIntent(this.context, bookWrapper)).setAutoCancel(true);
        this.notificationManager.notify(-bookWrapper.getId(), builder.build());
    }

    /**
     * Dispatches on the record's status: 140 runs the completion path and returns, 130 and 190
     * both reach the error path after this block, and any other status does nothing.
     */
    @Override
    public final void onInfoChange(final DownloadInfoBase downloadInfoBase, final int n) {
        final DownloadInfo downloadInfo = (DownloadInfo) downloadInfoBase;
        final int f = downloadInfo.status;
        if (f != 130) {
            if (f == 140) {
                final BookWrapper bookCopy = ((DbRepository) this.repository.dbRepository).getBookCopy(BaseBookDownloader.getBookId(downloadInfoBase));
                // Placeholder downloads only have their file path handed to AppHelper.installApk
                // and get no book notice.
                if (BaseBookDownloader.isPlaceholderDownload(downloadInfoBase)) {
                    AppHelper.installApk(this.context, downloadInfo.filePath);
                } else {
                    // A missing book returns here, before ID -1 is cancelled below, so the
                    // progress notification stays up.
                    if (bookCopy == null) {
                        return;
                    }
                    if (bookCopy.isAudioBook()) {
                        final int size = bookCopy.getAudioFilesOnLocal().size();
                        int n2;
                        // Finds where the finished file sits among the local audio files; if no
                        // file matches, n2 ends equal to size, the check below fails and nothing
                        // is posted.
                        for (n2 = 0; n2 < bookCopy.getAudioFilesOnLocal().size(); n2++) {
                            if (downloadInfo.id == bookCopy.getAudioFilesOnLocal().get(n2).getDownloadId()) {
                                break;
                            }
                        }
                        // only the last file of an audio book reports the whole book
                        if (size == n2 + 1) {
                            // Any file whose record has status 130 turns the completion notice
                            // into a partial-failure notice; files with no record are skipped.
                            boolean hasFailedFile = false;
                            for (final BookFile bookFile : bookCopy.getAudioFilesOnLocal()) {
                                final DownloadInfo fileInfo = this.downloadHandler.getDownloadRecord(bookFile.getDownloadId());
                                if (fileInfo != null && fileInfo.status == 130) {
                                    hasFailedFile = true;
                                    break;
                                }
                            }
                            if (hasFailedFile) {
                                final String buildTitle = this.buildTitle(bookCopy, BaseBookDownloader.getDownloadType(downloadInfoBase));
                                NotificationCompat.Builder builder;
                                if (Build.VERSION.SDK_INT < 26) {
                                    builder = new NotificationCompat.Builder(this.context);
                                }
                                else {
                                    final NotificationChannel b = NotificationChannels.createDefaultChannel();
                                    ((NotificationManager) this.context.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).createNotificationChannel(b);
                                    builder = new NotificationCompat.Builder(this.context, "ir.zennetro.mybook.NotificationChannelID.NotificationController");
                                }
                                // Counts the status-130 records again to put the number into the
                                // message; the scan above found one, so the count is at least 1.
                                int failedCount = 0;
                                for (final BookFile bookFile2 : bookCopy.getAudioFilesOnLocal()) {
                                    final DownloadInfo fileInfo2 = this.downloadHandler.getDownloadRecord(bookFile2.getDownloadId());
                                    if (fileInfo2 != null && fileInfo2.status == 130) {
                                        failedCount++;
                                    }
                                }
                                final String content = failedCount > 0 ? String.valueOf(failedCount) : "";
                                builder.setSmallIcon(android.R.drawable.stat_sys_download_done).setContentTitle(this.resources.getString(2131952072).replace(this.resources.getString(2131951740), buildTitle)).setContentText("\u062f\u0627\u0646\u0644\u0648\u062f " + content + " \u0641\u0627\u06cc\u0644 \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0631\u0648\u0628\u0631\u0648 \u0634\u062f. \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.").setContentIntent(this.createContentIntent(this.context, bookCopy)).setAutoCancel(true);
                                this.notificationManager.notify(-bookCopy.getId(), builder.build());
                            } else {
                                this.showCompletedNotification(bookCopy, BaseBookDownloader.getDownloadType(downloadInfoBase));
                            }
                        }
                    }
                    else {
                        this.showCompletedNotification(bookCopy, BaseBookDownloader.getDownloadType(downloadInfoBase));
                    }
                }
                // Cancels the shared progress ID -1 after every completion that got this far,
                // placeholder or book.
                final NotificationManager notificationManager = this.notificationManager;
                if (notificationManager != null) {
                    notificationManager.cancel(-1);
                }
                return;
            }
            if (f != 190) {
                return;
            }
        }
        // Placeholder downloads, unknown books and error code 1332 post nothing. The message fills
        // the title into a resource string in quotes and spaces, as " 'Atlas' ". Error code 132
        // swaps in a different resource, or a third one when the cause's message contains ENOSPC,
        // the errno for no space left on device. ID -1 is not cancelled on this path.
        if (!BaseBookDownloader.isPlaceholderDownload(downloadInfoBase)) {
            final BookWrapper bookCopy = ((DbRepository) this.repository.dbRepository).getBookCopy(BaseBookDownloader.getBookId(downloadInfoBase));
            if (bookCopy != null && downloadInfo.errorCode != 1332) {
                String s = this.resources.getString(2131952074).replace(this.resources.getString(2131951740), " '" + bookCopy.getTitle() + "' ");
                if (downloadInfo.errorCode == 132) {
                    String s2 = this.resources.getString(2131952451);
                    final Throwable k = downloadInfo.error;
                    if (k != null && k.getCause() != null && k.getCause().getMessage() != null && k.getCause().getMessage().contains("ENOSPC")) {
                        s2 = this.resources.getString(2131952134);
                    }
                    s = s2;
                }
                NotificationCompat.Builder builder2;
                if (Build.VERSION.SDK_INT < 26) {
                    builder2 = new NotificationCompat.Builder(this.context);
                }
                else {
                    final NotificationChannel b2 = NotificationChannels.createDefaultChannel();
                    ((NotificationManager) this.context.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).createNotificationChannel(b2);
                    builder2 = new NotificationCompat.Builder(this.context, "ir.zennetro.mybook.NotificationChannelID.NotificationController");
                }
                builder2.setSmallIcon(android.R.drawable.ic_dialog_alert).setContentTitle(this.resources.getString(R.string.app_name)).setContentText(s).setContentIntent(this.createContentIntent(this.context, bookCopy)).setAutoCancel(true);
                this.notificationManager.notify(-bookCopy.getId(), builder2.build());
            }
        }
    }

    @Override
    public final void onProgressChange(final DownloadInfoBase downloadInfoBase) {
        // With lastUpdateTime at 10000, a call at 12500 returns because 13000 > 12500, while a
        // call at 13000 goes on. The time is stored before the book lookup, so a failed lookup
        // still uses up the window.
        if (this.lastUpdateTime + 3000L > System.currentTimeMillis()) {
            return;
        }
        this.lastUpdateTime = System.currentTimeMillis();
        final DownloadInfo downloadInfo = (DownloadInfo) downloadInfoBase;
        // Whether the download is a placeholder is read from the handler's stored record, not from
        // the info passed in; a percentage of 0 or more keeps the bar determinate.
        if (BaseBookDownloader.isPlaceholderDownload(this.downloadHandler.getDownloadRecord(downloadInfo.id))) {
            final int n = Math.round((float) downloadInfo.downloadedBytes / downloadInfo.totalBytes * 100.0f);
            this.notificationManager.notify(-1, this.buildIndeterminateNotification(n));
        }
        else {
            final DbRepository dbRepository = (DbRepository) this.repository.dbRepository;
            final int downloadId = downloadInfo.id;
            BookWrapper book = null;
            // Holds the repository's monitor while finding the first BookFile with this
            // downloadId. copyFromRealm detaches its book, so the book stays readable after
            // try-with-resources closes the Realm. An exception is logged and leaves book null,
            // which skips the notification.
            synchronized (dbRepository) {
                try {
                    BookWrapper found = null;
                    try (Realm realm = ((DefaultRealmDB) dbRepository.realmDb).getRealm()) {
                        final BookFile bookFile = realm.where(BookFile.class).equalTo("downloadId", Integer.valueOf(downloadId)).findFirst();
                        if (bookFile != null) {
                            found = realm.copyFromRealm(bookFile.getBook());
                        }
                    }
                    book = found;
                } catch (Exception e) {
                    CrashReporter.logException(e);
                }
            }
            if (book != null) {
                this.notificationManager.notify(-1, this.buildProgressNotification(book, downloadInfoBase, false));
            }
        }
    }
}
