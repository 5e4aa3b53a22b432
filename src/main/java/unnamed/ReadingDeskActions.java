package unnamed;

/**
 * The reading desk whose book the desk sheet and its dialogs act on (the card's desk list,
 * ReadingDeskController): it is handed along with the book, so the pin, remove and rate steps
 * update that list.
 */
public interface ReadingDeskActions extends BookActionsCallback {
}
