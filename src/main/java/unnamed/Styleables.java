package unnamed;

import ir.zennetro.mybook.R;

/** Attribute sets of the readers' own views. */
public final class Styleables {
    /** Circle's attributes: 0 stroke colour, 1 border width, 2 fill colour, 3 highlighted. */
    public static final int[] CircleAttrs = R.styleable.Circle;
    /**
     * EpubReaderView's attributes: 0 footer style, 1 header style. res declares none for it, so a
     * layout's attributes give no style and both fall back to the default style.
     */
    public static final int[] ReaderViewAttrs = {};

    private Styleables() {
    }
}
