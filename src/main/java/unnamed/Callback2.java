package unnamed;

/**
 * Told by the reader's page controller (EpubReaderController.onChangedCallback) when the page
 * shown has changed or a page turn was refused; the reader's ReaderSettingsListener is one.
 */
public interface Callback2 {
}
