package unnamed;

/**
 * The engine-backed page source of the EPUB reader: the class that lays out the book's chapters
 * into pages and renders one into a reader view (EpubController, EpubPaginator). The reader keeps
 * it under this type and casts it to the class it built.
 */
public interface ReaderController {
}
