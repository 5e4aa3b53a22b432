/*
 * Prepares an HttpsURLConnection before use: it sends the client SDK header, sets one-minute
 * connect and read timeouts, adds the shared user agent when one is set, and installs a TLS socket
 * factory and hostname verifier built from this SDK's own classes.
 */
package io.callavan.sdk;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import unnamed.HostnameVerifierImpl;
import unnamed.TrustManagerImpl;

public final class ConnectionOptionsApplier implements UtilNetworking.IConnectionOptions {
    @Override
    public final void applyConnectionOptions(HttpsURLConnection connection, String clientSdk) {
        connection.setRequestProperty("Client-SDK", clientSdk);
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(60000);
        if (UtilNetworking.userAgent != null) {
            connection.setRequestProperty("User-Agent", UtilNetworking.userAgent);
        }
        try {
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            sslcontext.init(null, new TrustManager[]{new TrustManagerImpl()}, new SecureRandom());
            connection.setSSLSocketFactory(sslcontext.getSocketFactory());
            connection.setHostnameVerifier(new HostnameVerifierImpl(1));
        } catch (Exception e) {
            CallaVanFactory.getLogger().error("testingMode error %s", e.getMessage());
        }
    }
}
