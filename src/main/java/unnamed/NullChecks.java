package unnamed;

/**
 * A text check under the name the decompiled code calls.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}

