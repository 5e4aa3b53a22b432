/*
 * Proxy selector that sends every URI directly: select returns a one-item list holding
 * Proxy.NO_PROXY, and connection failures are ignored.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    /*选择代理*/
    @Override
    public final List select(URI uri) {
        // A null URI is rejected before any list is built.
        if (uri == null) throw new IllegalArgumentException("uri must not be null");

        return ListCopier.listOf(Proxy.NO_PROXY);
    }
    /*代理选择失败回调*/
    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }
}
