package unnamed

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

class ConscryptTlsAdapter : TlsPlatform {
    override fun isSupported() = ConscryptAvailability.available

    override fun isConscrypt(sslSocket: SSLSocket) =
        Conscrypt.isConscrypt(sslSocket)

    /**
     * Returns null for non-Conscrypt sockets.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (isConscrypt(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else null
    }

    /**
     * Non-Conscrypt sockets are left unchanged, and peerName is not used.
     */
    override fun configureTls(
        sslSocket: SSLSocket,
        peerName: String?,
        protocols: List<String>
    ) {
        // Enable ALPN!
        if (isConscrypt(sslSocket)) {
            // Session tickets and ALPN names are set only on Conscrypt sockets.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, AlpnProtocols.alpnNames(protocols).toTypedArray())
        }
    }

    companion object
}
