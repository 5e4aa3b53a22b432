package unnamed;

/** Text helpers of the older (taghchecore) models. */
public final class Utils {
    private Utils() {
    }

    /** True for null and for the empty string. */
    public static boolean isNullOrEmptyString(String text) {
        return text == null || text.isEmpty();
    }
}
