package unnamed;

public final class SingleCharMatcher2 extends BaseCharMatcher {
    public final char character;

    public SingleCharMatcher2(char character) {
        this.character = character;
    }

    @Override
    public final boolean matches(char c) {
        return c == character;
    }

    @Override
    public final String toString() {
        char[] digits = new char[]{'\\', 'u', 0, 0, 0, 0};

        char value = this.character;

        for (int i = 0; i < 4; ++i) {
            digits[5 - i] = "0123456789ABCDEF".charAt(value & 15);
            value >>= 4;
        }

        String hex = String.copyValueOf(digits);
        return StringConcat.concat(StringSizes.lengthPlus(hex, 18), "CharMatcher.is('", hex, "')");
    }
}
