package net.evnotec

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import java.util.Deque
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Cleans a chain by following issuers from the leaf: each step takes the certificate in the chain
 * that signed the previous one, until a trusted CA from [issuerFinder] is reached. Certificates that
 * do not take part in that path are dropped.
 */
class BasicCertificateChainCleaner(
    private val issuerFinder: IssuerFinder
) : CertificateChainCleaner() {

    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        val queue: Deque<Certificate> = ArrayDeque(chain)
        val result = mutableListOf<Certificate>()
        result.add(queue.removeFirst())
        var foundTrustedCertificate = false

        followIssuerChain@
        for (c in 0 until MAX_SIGNERS) {
            val toVerify = result[result.size - 1] as X509Certificate

            // A trusted CA signed the last certificate: add it (unless the leaf is that CA) and
            // stop once a self-signed root is reached.
            val trustedCert = issuerFinder.findIssuer(toVerify)
            if (trustedCert != null) {
                if (result.size > 1 || toVerify != trustedCert) {
                    result.add(trustedCert)
                }
                if (verifySignature(trustedCert, trustedCert, result.size - 2)) {
                    return result
                }
                foundTrustedCertificate = true
                continue
            }

            // Otherwise look for the signer among the remaining certificates of the chain.
            val i = queue.iterator()
            while (i.hasNext()) {
                val signingCert = i.next() as X509Certificate
                if (verifySignature(toVerify, signingCert, result.size - 1)) {
                    i.remove()
                    result.add(signingCert)
                    continue@followIssuerChain
                }
            }

            // A chain that already reached a trusted CA is good even without a self-signed root.
            if (foundTrustedCertificate) {
                return result
            }
            throw SSLPeerUnverifiedException("Failed to find a trusted cert that signed $toVerify")
        }

        throw SSLPeerUnverifiedException("Certificate chain too long: $result")
    }

    /**
     * True if [toVerify] was issued and signed by [signingCert], and [signingCert] may sign at least
     * [minIntermediates] intermediates below it.
     */
    private fun verifySignature(
        toVerify: X509Certificate,
        signingCert: X509Certificate,
        minIntermediates: Int
    ): Boolean {
        if (toVerify.issuerX500Principal != signingCert.subjectX500Principal) {
            return false
        }
        if (signingCert.basicConstraints < minIntermediates) {
            return false
        }
        return try {
            toVerify.verify(signingCert.publicKey)
            true
        } catch (_: GeneralSecurityException) {
            false
        }
    }

    override fun hashCode(): Int = issuerFinder.hashCode()

    override fun equals(other: Any?): Boolean {
        return other === this ||
            (other is BasicCertificateChainCleaner && other.issuerFinder == issuerFinder)
    }

    companion object {
        /** Longest issuer path followed before the chain is rejected. */
        private const val MAX_SIGNERS = 9
    }
}
