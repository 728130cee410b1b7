package net.evnotec

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * An in-memory index of trusted CA certificates that can be used to discover a trusted cert that
 * signed a given intermediate cert.
 */
class CaCertificateIndex(vararg caCerts: X509Certificate) : IssuerFinder {

    /**
     * Keyed by subject, so a cert's issuer name finds its candidate CAs. Several CAs can share a
     * subject, so each key holds a set.
     */
    private val certsByIssuer: Map<X500Principal, Set<X509Certificate>> = mutableMapOf<X500Principal, MutableSet<X509Certificate>>().also {
        caCerts.forEach { certificate ->
            it.getOrPut(certificate.subjectX500Principal) { mutableSetOf() } += certificate
        }
    }

    override fun findIssuer(cert: X509Certificate): X509Certificate? {
        // SSL cert issuer
        val issuerX500Principal = cert.issuerX500Principal
        // No CA has that subject, so no issuer is found.
        val issuerSet = certsByIssuer[issuerX500Principal] ?: return null

        // Check that the cert is actually signed by the issuer
        return issuerSet.firstOrNull {
            // verify throws when the signature doesn't match this key, so any exception only rules
            // out this candidate.
            try {
                cert.verify(it.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other === this || (other is CaCertificateIndex && other.certsByIssuer == certsByIssuer)
    }

    override fun hashCode(): Int {
        return certsByIssuer.hashCode()
    }
}
