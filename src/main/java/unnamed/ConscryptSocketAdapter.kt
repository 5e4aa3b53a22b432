/*
 * Sets up application protocol negotiation on Conscrypt sockets when the feature flag allows it:
 * setProtocols turns on session tickets and passes the protocol names, and getSelectedProtocol
 * reads back the negotiated one.
 */
package unnamed

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

public class ConscryptSocketAdapter : SocketPlatformAdapter {
    override fun isSupported(): Boolean = FeatureFlags2.enabled

    override fun isCompatible(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun setProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Platform>) {
        // A socket from another provider is returned untouched, and getSelectedProtocol gives null
        // for it.
        if (!isCompatible(sslSocket)) return
        Conscrypt.setUseSessionTickets(sslSocket, true)
        Conscrypt.setApplicationProtocols(sslSocket, Version2.toNameList(protocols).toTypedArray())
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        if (isCompatible(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null

    public companion object {
        @JvmField
        public val PLATFORM_PROVIDER: Version2 = Version2(21, 0)

        @JvmField
        public val Factory: SocketAdapterFactory = SocketAdapterFactory()
    }
}
