/*
 * Extends BaseValues with three public Dimension fields, none set here.
 */
package unnamed;

public final class StyleSet extends BaseValues {

    public Dimension primaryStyle;

    public Dimension secondaryStyle;

    public Dimension tertiaryStyle;
}
