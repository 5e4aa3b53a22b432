/*
 * Declares SSLSocket operations: compatibility test, selected protocol lookup, protocol setup by
 * hostname, and support check.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter2
{
	boolean isCompatible(SSLSocket socket);
	String getSelectedProtocol(SSLSocket socket);
	void setProtocols(SSLSocket socket, String hostname, List protocols);
	boolean isSupported();
}
