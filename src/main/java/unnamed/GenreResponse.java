package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The genres of the genre dialog (SelectGenreDialogFragment; GET v2/genres): every genre of the
 * store with whether the user has chosen it (SelectableItem2.isSelected, toggled in the grid).
 */
public class GenreResponse implements Serializable {
    public List<SelectableItem2> genres = new ArrayList<>();
}
