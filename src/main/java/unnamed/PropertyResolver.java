/*
 * Builds a map of string properties from an input map. With no overrides or sources and
 * includeDefaults set, it returns the input map itself. Otherwise it fills a new LinkedHashMap,
 * starting as a copy of the input when includeDefaults is set or empty when it is not. Override
 * entries are then applied in insertion order. A null override value removes its key, and any
 * other value is stored after its "${name}" placeholders are expanded from the input map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PropertyResolver {
    /**
     * When false, only the expanded override entries end up in the result.
     */
    public boolean includeDefaults;
    public LinkedHashMap overrides;
    public ArrayList sources;

    public final Map resolve(Map map) {
        boolean hasOverrides;
        Map result;
        LinkedHashMap overrides = this.overrides;
        ArrayList sources = this.sources;
        if (overrides != null || sources != null) {
            hasOverrides = true;
        } else {
            hasOverrides = false;
        }
        boolean includeDefaults = this.includeDefaults;
        // With no overrides or sources and includeDefaults false, the result is still a new empty
        // map rather than the input.
        if (hasOverrides || !includeDefaults) {
            if (includeDefaults) {
                result = new LinkedHashMap(map);
            } else {
                result = new LinkedHashMap();
            }
            if (hasOverrides) {
                for (Map.Entry entry : (Set<Map.Entry>) (overrides != null ? overrides : new LinkedHashMap()).entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    if (value == null) {
                        result.remove(key);
                    } else {
                        // Each "${name}" is replaced with the value stored under the lowercased name.
                        StringBuffer stringBuffer = new StringBuffer();
                        // end is the index just before the next literal stretch to copy; -1 means
                        // copy from the start of the value.
                        int end = -1;
                        int start = value.indexOf("${");
                        while (start >= 0 && start < value.length()) {
                            stringBuffer.append(value.substring(end + 1, start));
                            int close = value.indexOf("}", start);
                            // With no closing brace after "${", nothing is appended for the
                            // placeholder and end becomes start - 1, so the final append copies
                            // the unmatched "${" and the rest literally.
                            if (close > start) {
                                String substring = value.substring(start + 2, close);
                                // A null input map turns every placeholder into an empty string.
                                if (map != null) {
                                    // The placeholder name is lowercased before lookup, so
                                    // "${Host}" reads key "host", and a missing key becomes an
                                    // empty string. For example, value "a${X}b" with map {x=1}:
                                    // "a" is appended, then "1", then end is 4, and the tail "b"
                                    // gives "a1b".
                                    substring = (String) map.get(substring.toLowerCase());
                                } else {
                                    substring = "";
                                }
                                if (substring != null) {
                                    substring = substring.toString();
                                } else {
                                    substring = "";
                                }
                                stringBuffer.append(substring);
                            }
                            // Searching again from past the closing brace, or one past the marker
                            // when there is no brace, keeps the loop from finding the same "${"
                            // twice.
                            int max = Math.max(close + 1, start + 1);
                            end = close > start ? close : start - 1;
                            start = value.indexOf("${", max);
                        }
                        result.put(key, stringBuffer.append(value.substring(end + 1)).toString());
                    }
                }
                Iterator it = (sources != null ? sources : new ArrayList()).iterator();
                while (it.hasNext()) {
                    Strings.verify(it.next());
                    Iterator entries = map.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry sourceEntry = (Map.Entry) entries.next();
                        String name = (String) sourceEntry.getKey();
                        String replacement = (String) sourceEntry.getValue();
                        throw null;
                    }
                }
            }
            return result;
        }
        return map;
    }
}
