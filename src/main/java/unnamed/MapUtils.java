package unnamed;

import java.util.Map;

/** Map helpers of the data-binding tag tables (LayoutIdMap2). */
public final class MapUtils {
    private MapUtils() {
    }

    /** Puts two tag -> layout id entries; each id comes before its own tag. */
    public static void putPair(int firstId, Map<String, Integer> map, String firstTag, int secondId, String secondTag) {
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
    }
}
