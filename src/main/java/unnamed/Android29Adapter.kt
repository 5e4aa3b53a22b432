/*
 * Adapts an SSLSocket to ALPN through the platform SSLSockets API. isCompatible decides whether a
 * socket can be used. setProtocols turns on session tickets and writes the protocol names into the
 * socket's SSL parameters, and getSelectedProtocol reads back the protocol that was negotiated.
 */
package unnamed

import android.net.ssl.SSLSockets
import java.io.IOException
import javax.net.ssl.SSLSocket

class Android29Adapter : SocketPlatformAdapter {
    override fun isCompatible(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun getSelectedProtocol(statusCallback: SSLSocket): String? {
        val applicationProtocol = statusCallback.getApplicationProtocol()
        // An empty string from getApplicationProtocol is returned as null, the same as a missing
        // value, so callers see only null for "none negotiated".
        return if (applicationProtocol == null || applicationProtocol == "") {
            null
        } else {
            applicationProtocol
        }
    }

    override fun setProtocols(sslSocket: SSLSocket, str: String?, list: List<*>) {
        try {
            PlatformCompat.enableSessionTickets(sslSocket)
            val sslParameters = sslSocket.getSSLParameters()
            val protocolsOf = AlpnProtocols.alpnProtocolNames(list)
            val strArray = protocolsOf.toTypedArray()
            sslParameters.setApplicationProtocols(strArray)
            sslSocket.setSSLParameters(sslParameters)
        } catch (error: IllegalArgumentException) {
            // Invalid parameters are rethrown as an IOException that wraps the original error as
            // its cause.
            throw IOException("Android internal error", error)
        }
    }

    override fun isSupported(): Boolean {
        return apiVersion.isAtLeastMinimum()
    }

    companion object {
        @JvmField
        val apiVersion: SdkVersion = SdkVersion(18, 0)
    }
}
