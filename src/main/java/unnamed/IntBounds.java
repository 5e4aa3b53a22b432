package unnamed;

/**
 * The colors of a SwitchButton in its two states (the reader's settings switches take them from
 * the theme): background, border and thumb, checked and unchecked, as ARGB color ints.
 */
public final class IntBounds {
    public int checkedBackColor;
    public int uncheckedBackColor;
    public int checkedBorderColor;
    public int uncheckedBorderColor;
    public int checkedThumbColor;
    public int uncheckedThumbColor;
}
