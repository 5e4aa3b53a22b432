/*
 * A mutable holder for four style values, an isEnabled flag and a weight. The weight is a boxed
 * Float, so it can be null.
 */
package unnamed;

public final class TextStyleConfig extends AbstractDataComponent implements StyleConfig {
    public StyleValue startStyle;
    public StyleValue endStyle;
    public StyleValue focusedStyle;
    public StyleValue pressedStyle;
    public boolean isEnabled;
    public Float weight;
}
