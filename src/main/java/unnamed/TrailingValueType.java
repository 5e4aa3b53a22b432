/*
 * Adds a trailing value to dk5: one constructor takes a CharSequence value with a title and
 * drawable, the other a Boolean value with title 0 and drawable 28.
 */
package unnamed;

public final class TrailingValueType extends dk5 {
    public final int trailingValue;

    public TrailingValueType(int position, int titleId, int drawableId, int trailingValue) {
        super(position, CharSequence.class, titleId, drawableId);
        this.trailingValue = trailingValue;
    }

    public TrailingValueType(int position, int trailingValue) {
        super(position, Boolean.class, 0, 28);
        this.trailingValue = trailingValue;
    }
}
