/*
 * Matches a backslash, the letter u and exactly four hex digits in either case.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class UnicodeEscapePattern {
    public static final Pattern ESCAPED_UNICODE = Pattern.compile("\\\\u[0-9a-fA-F]{4}");
}
