package unnamed;

/**
 * What the reader's highlight popup (ReaderPopupController2) reports back to its host.
 */
public interface PopupCallback {
    /** The popup's overlay icon was tapped. */
    void onOverlayClicked();
}
