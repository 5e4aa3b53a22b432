package unnamed;

import com.google.common.base.CharMatcher;

public final class SingleCharMatcher extends CharMatcher {

    public final char match;

    public SingleCharMatcher(char c) {
        this.match = c;
    }

    @Override // java.lang.Object
    public final String toString() {
        int c = this.match;
        StringBuilder sb = new StringBuilder();
        sb.append("CharMatcher.is('");
        char[] cArr = {'\\', 'u', '\0', '\0', '\0', '\0'};
        int i = 0;
        while (i < 4) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            i++;
            c >>= 4;
        }
        return sb.append(String.copyValueOf(cArr)).append("')").toString();
    }

    @Override // com.google.common.base.CharMatcher
    public final boolean matches(char c) {
        return c == this.match;
    }
}
