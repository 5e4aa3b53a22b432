/*
 * Holds an integer color and formats it as '#' followed by at least six zero-padded lowercase hex
 * digits, for example 255 gives #0000ff.
 */
package unnamed;

public final class ColorValue extends StyleValue
{

    public ColorValue(int i)
    {
        value = i;
    }

    @Override
    public final String toString()
    {
        Object aobj[] = new Object[1];
        aobj[0] = Integer.valueOf(value);
        return String.format("#%06x", aobj);
    }

    public static final ColorValue ZERO = new ColorValue(0);
    public final int value;

}
