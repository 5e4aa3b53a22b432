package unnamed;

/**
 * The reader's brightness stepping, kept by EpubReaderActivity: whether it is active, whether it
 * runs in reverse, and the step the brightness bar moves by (10 of 100).
 */
public final class BrightnessHandler {
    public boolean enabled;
    public boolean reverse;
    public int step;
}
