package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.privazo.taaghcheplayer.PlayService;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.R;

/**
 * The older player's notification (PlayService): the book and its part while playing, paused or
 * buffering, with a play/pause action; gone once the player stops or completes.
 */
public class NotificationController implements PlayService.PlaybackListener {
    private static final String CHANNEL_ID = "play_service";
    private static final int NOTIFICATION_ID = 7301;
    private final PlayService service;

    public NotificationController(PlayService service) {
        this.service = service;
    }

    @Override
    public void onPlaybackStateChanged(BookWrapper book, BookFile file, int oldState, int newState) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(service);
        if (newState == PlayService.STATE_STOPPED || newState == PlayService.STATE_COMPLETED) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            service.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        Intent toggle = new Intent(service, PlayService.class).setAction(PlayService.ACTION_PLAY_PAUSE)
                .putExtra("ir.zennetro.mybook.widget.intent.book", book.getId());
        PendingIntent toggleIntent = PendingIntent.getService(service, NOTIFICATION_ID, toggle,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(book.getTitle())
                .setContentText(file != null ? file.getTitle() : null)
                .setOngoing(newState == PlayService.STATE_PLAYING)
                .setOnlyAlertOnce(true)
                .addAction(0, service.getString(newState == PlayService.STATE_PLAYING ? R.string.pause : R.string.play), toggleIntent);
        try {
            manager.notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            // notifications not allowed: playback goes on without one
        }
    }
}
