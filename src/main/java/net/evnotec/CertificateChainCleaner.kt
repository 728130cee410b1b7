package net.evnotec

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import platform.Platform

/**
 * Given a certificate chain provided by an SSL host, clean it and prepare it for use in building a
 * verified chain.
 *
 * Implementations of this class encapsulate trust decisions made when building a chain.
 */
abstract class CertificateChainCleaner {

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun clean(chain: List<Certificate>, hostname: String): List<Certificate>

    companion object Factory {

        fun buildFromTrustManager(trustManager: X509TrustManager): CertificateChainCleaner {
            // The Platform decides how trust decisions are drawn from the trust manager.
            return Platform.get().buildCertificateChainCleaner(trustManager)
        }

        fun buildFromCertificates(vararg caCerts: X509Certificate): CertificateChainCleaner {
            // Issuers are looked up only among these CA certs.
            return BasicCertificateChainCleaner(CaCertificateIndex(*caCerts))
        }

    }

}
