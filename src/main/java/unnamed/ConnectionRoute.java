/*
 * Value object for one network route: the target address, the proxy to use and the resolved socket
 * address. Two routes are equal only when all three fields are equal, and hashCode mixes the same
 * three fields. This lets routes work as set or map keys. toString shows only the socket address.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Address;

public final class ConnectionRoute {
    public final Address address;
    public final InetSocketAddress socketAddress;
    public final Proxy proxy;

    public ConnectionRoute(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        // Only socketAddress is checked here, but hashCode also needs address and proxy to be
        // non-null.
        Intrinsics.checkNotNullParameter(socketAddress, "socketAddress");
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ConnectionRoute) {
            ConnectionRoute other = (ConnectionRoute) o;
            if (Intrinsics.areEqual(other.address, address) && Intrinsics.areEqual(other.proxy, proxy) && Intrinsics.areEqual(other.socketAddress, socketAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 × 31, so this is the usual seed-17, multiplier-31 hash over address, proxy and
        // socket address, in that order.
        return ((address.hashCode() + 527) * 31 + proxy.hashCode()) * 31 + socketAddress.hashCode();
    }

    @Override
    public final String toString() {
        return "Route{" + socketAddress + "}";
    }
}
