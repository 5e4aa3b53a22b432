package unnamed;

import android.os.Bundle;

import java.util.Map;

/**
 * Small builders the screens share: the arguments bundle of a web or note page (an int under one
 * key, a string under another), a three-part string, and two tag-to-layout entries of a binding
 * layout map.
 */
public final class BundleFactory2 {
    private BundleFactory2() {
    }

    /** A bundle with value under intKey and text under stringKey. */
    public static Bundle create(int value, String intKey, String stringKey, String text) {
        Bundle bundle = new Bundle();
        bundle.putInt(intKey, value);
        bundle.putString(stringKey, text);
        return bundle;
    }

    public static Bundle createBundle(int value, String intKey, String stringKey, String text) {
        return create(value, intKey, stringKey, text);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Puts tag1 -> id1 and tag2 -> id2 into a layout-tag map. */
    @SuppressWarnings("unchecked")
    public static void putEntries(int id1, Map map, String tag1, int id2, String tag2) {
        map.put(tag1, Integer.valueOf(id1));
        map.put(tag2, Integer.valueOf(id2));
    }
}
