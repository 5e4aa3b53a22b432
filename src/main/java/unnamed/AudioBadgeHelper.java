package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

/**
 * Sets up the play badge of an audio book row: a book the user owns plays in full (PURCHASE);
 * any other book with a sample on the server plays its sample (TRIAL). Ownership is the book's
 * own flag; nothing here grants access.
 */
public final class AudioBadgeHelper {
    private AudioBadgeHelper() {
    }

    public static void bind(AudioModeController controller, BookWrapper book, RestrictedUtiles restrictedUtiles) {
        if (controller == null || book == null) {
            return;
        }
        controller.mode = !book.isMine() && book.hasPreviewOnServer() ? PlaybackMode.TRIAL : PlaybackMode.PURCHASE;
        controller.registerListener();
    }
}
