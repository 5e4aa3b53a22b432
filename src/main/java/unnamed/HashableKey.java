/*
 * Keys that write their identity into a MessageDigest and also act as equality-based map keys.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface HashableKey {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object object);

    @Override
    int hashCode();
}
