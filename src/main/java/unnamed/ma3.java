package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * A text check and a failure helper under the name the decompiled code calls.
 */
public final class ma3 {
    private ma3() {
    }

    /** The one empty iterator that empty collections hand out. */
    public static final Iterator<Object> b = Collections.emptyIterator();

    /** Whether the text is null, empty or only white space. */
    public static boolean C(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The message of a Kotlin null failure. */
    public static String s(String message) {
        return message;
    }

    /** Strips the helper's own frames off the failure before it is thrown. */
    public static <T extends Throwable> T G(T throwable, String helperClass) {
        return Preconditions2.sanitizeStackTrace(helperClass, throwable);
    }
}

