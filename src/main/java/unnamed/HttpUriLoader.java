/*
 * Loader for http and https Uris. It turns the Uri into its string form, wraps that in a UrlModel
 * and lets the delegate build the load data, passing the two ints and the options on unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements ContentObserver2 {
    /**
     * Matching is exact, so a null scheme or one in a different case such as "HTTP" is not
     * handled.
     */
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"http", "https"})));
    public final ContentObserver2 delegate;

    public HttpUriLoader(ContentObserver2 contentObserver2) {
        this.delegate = contentObserver2;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        return this.delegate.buildLoadData(new UrlModel(((Uri) obj).toString()), i, i2, options);
    }

    @Override
    public final boolean handles(Object obj) {
        return SUPPORTED_SCHEMES.contains(((Uri) obj).getScheme());
    }
}
