package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.service.AudioPlayerService;

/**
 * Listening progress of audio books shown on the book rows of the store lists. The progress
 * comes from the audio player when it is playing that book; other books show none.
 */
public final class AudioProgressUtils {
    private AudioProgressUtils() {
    }

    /** The listened part (0..1) of the book, or 0 when the player does not hold it. */
    public static double getListenedFraction(Object host, int bookId) {
        if (!(host instanceof MainActivityInterface) || bookId <= 0) {
            return 0.0;
        }
        MainActivityInterface activity = (MainActivityInterface) host;
        if (!activity.isPlayerServiceRunning()) {
            return 0.0;
        }
        try {
            AudioPlayerService service = activity.getAudioPlayerService();
            BookWrapper active = service == null ? null : service.getActiveBook();
            if (active == null || active.getId() != bookId) {
                return 0.0;
            }
            return active.getAudioProgress(service.getActiveBookFile(active));
        } catch (RuntimeException e) {
            return 0.0;
        }
    }

    /** True when the book has been started but not finished. */
    public static boolean hasProgress(Object host, int bookId, double fraction) {
        return bookId > 0 && fraction > 0.0 && fraction < 1.0;
    }

    /** The fraction as a whole percent for a ProgressBar (0..100). */
    public static int toProgressPercent(double fraction) {
        return (int) Math.round(Math.max(0.0, Math.min(1.0, fraction)) * 100.0);
    }
}
