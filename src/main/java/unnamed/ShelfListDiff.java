package unnamed;

import java.io.Serializable;
import java.util.List;

/** Shelf changes of a library sync: shelves added or renamed, and ids of removed ones. */
public class ShelfListDiff implements Serializable {
    public List<TitledEntry> toModify;
    public int[] toRemove;
}
