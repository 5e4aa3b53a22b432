/*
 * Finds the trusted root certificate for a certificate so OkHttp can use it as a TrustRootIndex.
 * It does this by calling a lookup method on an X509 trust manager through reflection. The method
 * is invoked with the certificate, and its result is cast to a TrustAnchor whose trusted
 * certificate is returned. Equality, hashing and the string form all cover both the trust manager
 * and the method, so two indexes are equal only when both match.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.TrustRootIndex

class CustomTrustRootIndex(
    trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {
    private val trustManager: X509TrustManager = trustManager
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {

        return try {
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
            trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {

            // A failure to access the method is raised as an AssertionError, not treated as "no
            // match".
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // An exception thrown inside the invoked method is reported as no matching root, so
            // the result is null.
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomTrustRootIndex) return false
        var _other = other

        if (this.trustManager != _other.trustManager) return false
        if (this.findByIssuerAndSignatureMethod != _other.findByIssuerAndSignatureMethod) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trustManager.hashCode()
        result = 31 * result + findByIssuerAndSignatureMethod.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomTrustRootIndex(trustManager=$trustManager, findByIssuerAndSignatureMethod=$findByIssuerAndSignatureMethod)"
    }
}
