package unnamed;

/**
 * Theme syncer of the reading desk's confirm dialog (DeskBookConfirmDialogModule).
 */
public class DeskConfirmThemeSyncer extends ThemeSyncer {
}
