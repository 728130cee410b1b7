package platform

import net.evnotec.BasicCertificateChainCleaner
import net.evnotec.CaCertificateIndex
import net.evnotec.CertificateChainCleaner
import javax.net.ssl.X509TrustManager

/**
 * Platform-specific TLS decisions. The default platform trusts the CA certificates that the trust
 * manager accepts and cleans chains against them.
 */
open class Platform {

    open fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
        return BasicCertificateChainCleaner(CaCertificateIndex(*trustManager.acceptedIssuers))
    }

    companion object {
        private val platform: Platform by lazy { Platform() }

        @JvmStatic
        fun get(): Platform = platform
    }
}
