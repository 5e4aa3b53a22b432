package unnamed;

/**
 * The sepia app theme (id 3): a palette theme of its own type, so screens can ask
 * `theme instanceof AlternateTheme` to pick its colours (the filter pages' lines).
 */
public final class AlternateTheme extends PaletteTheme {
    private static final long serialVersionUID = 1L;

    public AlternateTheme() {
        super(3);
    }
}
