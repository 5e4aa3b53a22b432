package unnamed;

/** Passed by the EPUB reader to its contents dialog for the highlights page (the dialog only hands it on). */
public interface HighlightContentCreator {
}
