package unnamed;

/**
 * One row of an account-tab list: what it stands for (key) and how it is drawn (type). A group's
 * first row gets the top edge and its last row the bottom edge (shadow dimensions, drawn by
 * SectionShadowDecoration); spacing is an extra margin above or below the row.
 */
public abstract class ProfileRow {
    public final ProfileItemType key;
    public final NavigationType type;
    public Spacing topSpacing;
    public Spacing bottomSpacing;
    public IntPair topEdge;
    public IntPair bottomEdge;

    protected ProfileRow(ProfileItemType key, NavigationType type) {
        this.key = key;
        this.type = type;
    }



    /** A margin given as a dimension resource. */
    public static final class Spacing {
        public final int dimenRes;

        public Spacing(int dimenRes) {
            this.dimenRes = dimenRes;
        }
    }
}
