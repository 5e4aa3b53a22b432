/*
 * Reads a member holding seconds and converts it to a Date, returning null when the key is absent.
 */
package unnamed;

import java.util.Date;

public final class TimestampParser {
    public static Date parseDate(JsonObjectWrapper json, String str) {
        MemberMap members = json.members;
        if (!members.containsKey(str)) {
            return null;
        }
        // Stored value is in seconds
        long millis = ((Element2) members.get(str)).asLong() * 1000L;
        // Example: a stored 90 becomes 90000 ms.
        return new Date(millis);
    }
}
