package unnamed;

/** An app theme as the box views hold it; its lookups are ThemeGetters'. ThemeProvider is one. */
public interface ColorScheme extends ThemeGetters {
}
