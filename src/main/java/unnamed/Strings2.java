package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.generics.base.daggerfragment.BaseDaggerFragment;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

/** String builders the cells and pages share. */
public final class Strings2 {
    private Strings2() {
    }

    /** The n-th element from the end of the list (1 is the last). */
    public static Object getFromEnd(java.util.List list, int n) {
        return list.get(list.size() - n);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start == null ? "" : start);
    }

    /** The text as it is (a null text gives ""). */
    public static String normalize(String text) {
        return text == null ? "" : text;
    }

    public static String concat(String first, String second, String third) {
        return normalize(first) + normalize(second) + normalize(third);
    }

    /** first + separator + second, or only first when second is empty. */
    public static String join(String first, String separator, String second) {
        if (second == null || second.isEmpty()) {
            return normalize(first);
        }
        return normalize(first) + separator + second;
    }

    /** A cover's spoken description: the given start ("audio book "/"text book ") and the title. */
    public static String buildContentDescription(BookWrapper book, StringBuilder start) {
        start.append(book == null || book.getTitle() == null ? "" : book.getTitle());
        return start.toString();
    }

    public static String buildDescription(BookWrapper book, StringBuilder start) {
        return buildContentDescription(book, start);
    }

    public static String appendAndToString(BookWrapper book, StringBuilder start) {
        return buildContentDescription(book, start);
    }

    /** One step of a data class's hash: (hash + value's hash) * multiplier. */
    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The player state holder of the fragment's bound player service, or null while none is bound. */
    public static PlayerStateController playerStateOf(BaseDaggerFragment fragment) {
        AudioPlayerActivity activity = (AudioPlayerActivity) fragment.getActivity();
        if (activity == null || !activity.getServiceBound()) {
            return null;
        }
        return activity.getPlayerService().getStateSwitcher();
    }

    /** value * num / den, capped at max (a selection handle's height: two thirds of its width, within the room below it). */
    public static int scaledSum(int value, int num, int den, int max) {
        return Math.max(1, Math.min(value * num / den, max));
    }
}
