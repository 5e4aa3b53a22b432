package unnamed;

/**
 * The store home's auto-scrolling slider as MainActivity holds it: the list screens stop it on
 * pause (and restart it on resume through AutoSliderController, which implements this).
 */
public interface SliderLifecycleActions {
    void stopAutoScroll();
}
