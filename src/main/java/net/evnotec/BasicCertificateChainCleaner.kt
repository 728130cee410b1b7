package net.evnotec

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.internal.tls.TrustRootIndex

/**
 * Cleans a chain by following issuers from the leaf until a trusted CA from [issuerFinder] is
 * reached, dropping the certificates that take no part in that path: OkHttp's chain cleaner over
 * this package's issuer lookup.
 */
class BasicCertificateChainCleaner(
    issuerFinder: IssuerFinder
) : CertificateChainCleaner() {

    private val cleaner = okhttp3.internal.tls.BasicCertificateChainCleaner(object : TrustRootIndex {
        override fun findByIssuerAndSignature(cert: X509Certificate) = issuerFinder.findIssuer(cert)
    })

    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> =
        cleaner.clean(chain, hostname)
}
