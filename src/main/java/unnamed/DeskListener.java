package unnamed;

/**
 * The desk list whose rows the desk adapter shows (ReadingDeskController): a row's actions sheet
 * acts on it, so it is the sheet's ReadingDeskActions.
 */
public interface DeskListener extends ReadingDeskActions {
}
