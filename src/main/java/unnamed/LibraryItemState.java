package unnamed;

/** The header state of a library list: FirstPageHeader (the main library) or SectionItemState. */
public abstract class LibraryItemState {
}
