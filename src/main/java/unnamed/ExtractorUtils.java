/*
 * getEmptyTracks ignores its extractor and returns the shared empty list; unwrap returns the
 * extractor it is given unchanged.
 */
package unnamed;

import androidx.media3.extractor.Extractor;

import java.util.List;

public abstract class ExtractorUtils {
    public static List getEmptyTracks(Extractor extractor) {
        ListIteratorView emptyIterator = ImmutableLists.EMPTY_ITERATOR;
        return ArrayBackedList.EMPTY;
    }

    public static Extractor unwrap(Extractor extractor) {
        return extractor;
    }
}
