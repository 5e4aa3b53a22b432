package unnamed;

/**
 * The state of a banner slider's automatic paging (AutoSliderController): started, paused while
 * the user holds it, resumed after that, or stopped.
 */
public enum SliderState {
    STARTED,
    PAUSED,
    RESUMED,
    STOPPED
}
