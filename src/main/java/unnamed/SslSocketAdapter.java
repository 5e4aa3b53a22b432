/*
 * Declares a factory that checks whether it supports an SSLSocket and creates an OkHttp
 * SocketAdapter for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.SocketAdapter;

public interface SslSocketAdapter {
    boolean matchesSocket(SSLSocket sslSocket);

    SocketAdapter createAdapter(SSLSocket sslSocket);
}
