package unnamed;

/** Where an audiobook download was started from (reported with the download). */
public enum DownloadTrigger {
    LIBRARY_MENU,
    BOOK_DETAILS,
    PLAYER,
    STUDY_BAR
}
