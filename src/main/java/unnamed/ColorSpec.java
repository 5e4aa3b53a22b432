package unnamed;

/**
 * A holder of one value (a colour string such as "#RRGGBB" for the theme's colour lookups, which
 * parse it) or of a pair of values (PairArrayList.toArrays gives the two arrays).
 */
public class ColorSpec {
    public final Object value;
    public final Object first;
    public final Object second;

    public ColorSpec(Object value) {
        this.value = value;
        this.first = value;
        this.second = null;
    }

    public ColorSpec(Object first, Object second) {
        this.value = first;
        this.first = first;
        this.second = second;
    }
}
