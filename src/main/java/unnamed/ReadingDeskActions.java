package unnamed;

/**
 * The reading desk whose book the desk sheet and its dialogs act on (the reading-time card): it
 * is handed along with the book, so the pin, remove and rate steps belong to that desk.
 */
public interface ReadingDeskActions {
}
