package unnamed;

/**
 * Theme syncer of the reading desk's rate dialog (DeskRateBookDialogModule).
 */
public class DeskRateThemeSyncer extends ThemeSyncer {
}
