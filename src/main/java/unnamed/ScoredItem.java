/*
 * A serializable pair of an id and a score; the constructor does not set title, so it stays null
 * until assigned.
 */
package unnamed;

import java.io.Serializable;

public final class ScoredItem implements Serializable {
    private static final long serialVersionUID = -7472599554996445203L;
    public String title;
    public int id;
    public float point;

    public ScoredItem(int id, float point) {
        this.id = id;
        this.point = point;
    }
}
