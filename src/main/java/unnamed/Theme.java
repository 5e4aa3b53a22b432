package unnamed;

/** An app theme as some screens hold it; its lookups are ThemeGetters'. ThemeProvider is one. */
public interface Theme extends ThemeGetters {
}
