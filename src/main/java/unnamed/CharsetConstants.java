package unnamed;

import java.nio.charset.Charset;

public abstract class CharsetConstants {

    /**
     * Only UTF_8 is kept. The other forName calls still make class loading fail if the runtime
     * lacks that charset. The six named charsets are required on every Java platform.
     */
    public static final Charset UTF_8;
    public static volatile Charset cachedUtf8;
    public static volatile Charset cachedUtf16;

    static {
        Charset charset = Charset.forName("UTF-8");
        Preconditions2.checkNotNullValue(charset, "forName(...)");
        UTF_8 = charset;
        charset = Charset.forName("UTF-16");
        Preconditions2.checkNotNullValue(charset, "forName(...)");
        charset = Charset.forName("UTF-16BE");
        Preconditions2.checkNotNullValue(charset, "forName(...)");
        charset = Charset.forName("UTF-16LE");
        Preconditions2.checkNotNullValue(charset, "forName(...)");
        charset = Charset.forName("US-ASCII");
        Preconditions2.checkNotNullValue(charset, "forName(...)");
        charset = Charset.forName("ISO-8859-1");
        Preconditions2.checkNotNullValue(charset, "forName(...)");
    }
}
