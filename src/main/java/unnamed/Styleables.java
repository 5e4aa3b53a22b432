package unnamed;

import ir.zennetro.mybook.R;

/** Attribute sets of the readers' own views. */
public final class Styleables {
    /** Circle's attributes: 0 stroke colour, 1 border width, 2 fill colour, 3 highlighted. */
    public static final int[] CircleAttrs = R.styleable.Circle;

    private Styleables() {
    }
}
