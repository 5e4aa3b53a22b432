/*
 * Static pass-throughs to two platform Linkify.addLinks overloads. One works on a Spannable and
 * returns whether any link was added, and the other works on a TextView. @DoNotInline keeps each
 * Linkify call in its own method instead of letting tools inline it into callers.
 */
package unnamed;

import android.text.Spannable;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.annotation.DoNotInline;

import java.util.regex.Pattern;

public abstract class LinkifyHelper {
    @DoNotInline
    public static boolean addLinksToSpannable(Spannable spannable, Pattern pattern, String str, String[] strArr, Linkify.MatchFilter matchFilter, Linkify.TransformFilter transformFilter) {
        return Linkify.addLinks(spannable, pattern, str, strArr, matchFilter, transformFilter);
    }

    @DoNotInline
    public static void addLinks(TextView textView, Pattern pattern, String str, String[] strArr, Linkify.MatchFilter matchFilter, Linkify.TransformFilter transformFilter) {
        Linkify.addLinks(textView, pattern, str, strArr, matchFilter, transformFilter);
    }
}
