/*
 * Declares setters for four inset values and for an inset colour.
 */
package unnamed;

public interface InsetsSetter {
    void setInsets(int i, int i2, int i3, int i4);

    void setInsetColor(int i);
}
