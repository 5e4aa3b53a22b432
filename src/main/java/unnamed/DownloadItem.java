package unnamed;

/** The parts of a keep-update sync pass that report their end to the SyncResultListener. */
public enum DownloadItem {
    keepUpdate,
    highlight,
    pdfHighlight,
    reading
}
