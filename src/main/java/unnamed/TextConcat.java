package unnamed;

/** String joining as the decompiled Kotlin string templates call it. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
