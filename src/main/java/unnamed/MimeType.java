/*
 * Parses a type/subtype string into its first two slash-separated parts and compares such pairs,
 * both for ordering and for a closeness score from 0 to 3.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;

public final class MimeType implements Comparable {

    public final String type;

    public final String subtype;

    public MimeType(String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");

        String paramStr;
        SimpleRegex separator = new SimpleRegex("/");
        StringChecks.requireNonNegativeLimit(0);
        Matcher matcher = separator.pattern.matcher(mimeType);
        List strList;

        // Without a slash the whole string becomes a single part, which leaves no subtype to read
        // further down.
        if (!matcher.find()) {
            strList = Collections.singletonList(mimeType.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int lastIndex = 0;

            do {
                paramStr = mimeType.subSequence(lastIndex, matcher.start()).toString();
                parts.add(paramStr);
                lastIndex = matcher.end();
            } while (matcher.find());

            paramStr = mimeType.subSequence(lastIndex, mimeType.length()).toString();
            parts.add(paramStr);
            strList = (List) parts;
        }

        List trimmedList;
        if (!strList.isEmpty()) {
            ListIterator iterator = strList.listIterator(strList.size());

            // Drop trailing empty parts.
            while (iterator.hasPrevious()) {
                paramStr = (String) iterator.previous();
                if (paramStr.length() != 0) {
                    // Keeps the parts up to the last non-empty one, so "text/plain" yields text
                    // and plain, "a/b/c" keeps c but never reads it, and "text/" shrinks to one
                    // part with no subtype.
                    trimmedList = CollectionUtils.take((Iterable) strList, iterator.nextIndex() + 1);
                    this.type = (String) trimmedList.get(0);
                    this.subtype = (String) trimmedList.get(1);
                    return;
                }
            }
        }

        // Reached when every part is empty, for example for "/".
        trimmedList = EmptyListHolder.INSTANCE;

        this.type = (String) trimmedList.get(0);
        this.subtype = (String) trimmedList.get(1);

    }

    public final int matchScore(MimeType p) {
        int n = 0;
        Intrinsics.checkNotNullParameter(p, "other");

        // A matching type adds 2 and a matching subtype 1, so text/plain against text/html scores
        // 2 and an identical pair scores 3.
        if (Intrinsics.areEqual(this.type, p.type)) {
            n = 0 + 2;
        }

        if (Intrinsics.areEqual(this.subtype, p.subtype)) {
            ++n;
        }

        return n;
    }

    @Override
    public final int compareTo(Object p) {
        // Orders by type, then by subtype.
        MimeType other = (MimeType) p;
        int c = this.type.compareTo(other.type);
        return c != 0 ? c : this.subtype.compareTo(other.subtype);
    }
}
