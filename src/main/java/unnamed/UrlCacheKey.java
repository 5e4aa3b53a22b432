/*
 * Cache key for a URL given either as a URL or as a non-empty string, paired with the options from
 * DefaultOptions. Equality, hashing and digest bytes all come from getStringUrl, which prefers the
 * string form, so a URL key and a string key match when the URL's toString equals the string.
 * Derived values are computed on first use and kept in fields.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.URL;
import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;

public final class UrlCacheKey implements HashableKey {
    public final lm3 key;
    public final String stringUrl;
    public final URL url;
    public String encodedUrl;
    /**
     * volatile so a thread that sees the array also sees its contents; two threads may both
     * compute it, producing the same bytes.
     */
    public volatile byte[] cacheKeyBytes;
    /**
     * 0 means not yet computed.
     */
    public int hashCodeValue;
    public URL parsedUrl;


    public UrlCacheKey(URL urlObject) {
        lm3 DEFAULT = DefaultOptions.DEFAULT;
        // Exactly one of url and stringUrl is set; this constructor fills url.
        Intrinsics.checkNotNullParameter(urlObject, "Argument must not be null");
        this.url = urlObject;
        this.stringUrl = null;
        Intrinsics.checkNotNullParameter(DEFAULT, "Argument must not be null");
        this.key = DEFAULT;
    }


    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        if (this.cacheKeyBytes == null) {
            // The UTF-8 bytes of the string form are what gets digested, so equal keys feed
            // identical bytes.
            this.cacheKeyBytes = getStringUrl().getBytes(HashableKey.UTF_8);
        }
        messageDigest.update(this.cacheKeyBytes);
    }

    public final String getStringUrl() {
        String stringObj = this.stringUrl;
        if (stringObj != null) {
            return stringObj;
        }
        URL urlObject = this.url;
        Intrinsics.checkNotNullParameter(urlObject, "Argument must not be null");
        return urlObject.toString();
    }

    /**
     * Returns the string form percent-encoded, cached in encodedUrl after the first call.
     */
    public final String getSafeUrl() {
        if (TextUtils.isEmpty(this.encodedUrl)) {
            String stringObj = this.stringUrl;
            if (TextUtils.isEmpty(stringObj)) {
                URL urlObject = this.url;
                Intrinsics.checkNotNullParameter(urlObject, "Argument must not be null");
                stringObj = urlObject.toString();
            }
            // The listed characters stay unescaped, so existing escapes and URL punctuation
            // survive while spaces and other characters are encoded, turning "a b" into "a%20b".
            this.encodedUrl = Uri.encode(stringObj, "@#&=*+-_.,:!?()/~'%;$");
        }
        return this.encodedUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UrlCacheKey)) {
            return false;
        }
        UrlCacheKey other = (UrlCacheKey) obj;
        // Compares the string forms, not URL objects, so no network lookup is involved, and also
        // requires equal options.
        return getStringUrl().equals(other.getStringUrl()) && this.key.equals(other.key);
    }

    @Override
    public final int hashCode() {
        // A hash that comes out as 0 is recomputed on each call but gives the same result.
        if (this.hashCodeValue == 0) {
            this.hashCodeValue = getStringUrl().hashCode();
            int hashCodeOfUrl = this.hashCodeValue * 31;
            // Combines as 31*h + k, where h is the string form's hash and k is the hash of the
            // options' key.
            this.hashCodeValue = hashCodeOfUrl + this.key.key.hashCode();
        }
        return this.hashCodeValue;
    }

    @Override
    public final String toString() {
        return getStringUrl();
    }
    public UrlCacheKey(String str) {
        lm3 DEFAULT = DefaultOptions.DEFAULT;
        // TextUtils.isEmpty is true for null and "", so both are rejected with
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(str)) {
                this.url = null;
                this.stringUrl = str;
                Intrinsics.checkNotNullParameter(DEFAULT, "Argument must not be null");
                this.key = DEFAULT;
                return;
            }
        throw new IllegalArgumentException("Must not be null or empty");
    }

}
