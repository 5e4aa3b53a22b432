/*
 * URLStreamHandler for a single scheme that opens connections through an OkUrlFactory, with or
 * without an explicit proxy.
 */
package unnamed;

import com.squareup.okhttp.OkUrlFactory;

import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public final class OkHttpStreamHandler extends URLStreamHandler {
    public final OkUrlFactory factory;
    public final String scheme;

    public OkHttpStreamHandler(OkUrlFactory okUrlFactory, String str) {
        this.factory = okUrlFactory;
        this.scheme = str;
    }

    @Override // java.net.URLStreamHandler
    public final int getDefaultPort() {
        String str = this.scheme;
        if (str.equals("http")) {
            return 80;
        }
        if (str.equals("https")) {
            return 443;
        }
        // Only "http" and "https" have a default port, so any other scheme makes this throw
        // AssertionError; a null scheme throws NullPointerException at the first equals.
        throw new AssertionError();
    }

    @Override // java.net.URLStreamHandler
    public final URLConnection openConnection(URL url) {
        // The factory does all the work of opening the connection; this handler adds nothing of
        // its own.
        return this.factory.open(url);
    }

    @Override // java.net.URLStreamHandler
    public final URLConnection openConnection(URL url, Proxy proxy) {
        return this.factory.open(url, proxy);
    }
}
