/*
 * Indexes CA certificates by subject name so that OkHttp's trust-root lookup can find the CA that
 * signed a given certificate. The constructor groups the certificates into insertion-ordered sets,
 * one per subject. findByIssuerAndSignature takes the set whose subject matches the certificate's
 * issuer and returns the first member whose public key verifies the certificate's signature.
 * Equality and hash code depend only on that map.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.tls.TrustRootIndex;

public final class CertificateTrustStore implements TrustRootIndex {
    public final LinkedHashMap certificatesByIssuer;

    public CertificateTrustStore(X509Certificate... x509CertificateArr) {
        Intrinsics.checkNotNullParameter(x509CertificateArr, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                // Several CAs may share one subject name, so each subject maps to a set, and
                // repeated copies of an identical certificate collapse into one entry.
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(x509Certificate);
        }
        this.certificatesByIssuer = linkedHashMap;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        Intrinsics.checkNotNullParameter(x509Certificate, "cert");
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        Set set = (Set) this.certificatesByIssuer.get(issuerX500Principal);
        Object issuerCertificate = null;
        // No CA has a subject matching this issuer, so no signer can be found.
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            try {
                // verify throws when the signature does not match this key, and the loop then
                // moves on. The first key that verifies wins, and null is returned if none does.
                x509Certificate.verify(((X509Certificate) next).getPublicKey());
                issuerCertificate = next;
                break;
            } catch (Exception unused) {
            }
        }
        return (X509Certificate) issuerCertificate;
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertificateTrustStore) && Intrinsics.areEqual(((CertificateTrustStore) obj).certificatesByIssuer, this.certificatesByIssuer));
    }

    public final int hashCode() {
        return this.certificatesByIssuer.hashCode();
    }
}
