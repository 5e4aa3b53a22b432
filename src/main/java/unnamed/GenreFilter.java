/*
 * Holds a list of genre IDs that starts empty rather than null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GenreFilter {
    public List<Integer> genreIds = new ArrayList<Integer>();
}
