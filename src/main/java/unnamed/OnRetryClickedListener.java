package unnamed;

/**
 * The screen that holds a no-connection view (RetryView). The retry button's click handler
 * (ClickHandler3 kind 6) casts it to that screen and tells it the network is back.
 */
public interface OnRetryClickedListener {
}
