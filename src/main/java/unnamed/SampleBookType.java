package unnamed;

/**
 * The audiobook-details state of the trial (sample) button: AudioBookController's controller type 2, which
 * AudioPlaybackBridge uses; the bridge follows the player only for this and FreeSampleBookType. Like FreeSampleBookType and DefaultPlaceholder, a single
 * shared instance that the audio presenters tell apart with instanceof.
 */
public final class SampleBookType extends AppUtils {
    public static final SampleBookType INSTANCE = new SampleBookType();

    private SampleBookType() {
    }
}
