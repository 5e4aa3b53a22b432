/*
 * Resolves a set of standard charsets once, when the class is first loaded, and keeps UTF-8 in
 * UTF_8 for shared use.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

public abstract class CharsetConstants {

    public static final Charset UTF_8;
    public static volatile Charset cachedUtf8;
    public static volatile Charset cachedUtf16;

    static {
        // Charset.forName throws for an unsupported name, so any failing lookup makes
        // initialization of this class fail. All six names are charsets that every Java platform
        // must support.
        Charset charset = Charset.forName("UTF-8");
        // Throws a NullPointerException naming the forName call if the result were null.
        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
        UTF_8 = charset;
        charset = Charset.forName("UTF-16");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
        charset = Charset.forName("UTF-16BE");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
        charset = Charset.forName("UTF-16LE");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
        charset = Charset.forName("US-ASCII");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
        charset = Charset.forName("ISO-8859-1");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
    }
}
