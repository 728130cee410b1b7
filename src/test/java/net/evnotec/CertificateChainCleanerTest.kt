package net.evnotec

import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import org.junit.Assert.assertEquals
import org.junit.Test

/** Certificates in test resources: leaf (shop.test) ← intermediate ← root, and an unrelated root. */
class CertificateChainCleanerTest {

    private fun certs(name: String): List<X509Certificate> =
        javaClass.getResourceAsStream("/evnotec/$name")!!.use { input ->
            CertificateFactory.getInstance("X.509").generateCertificates(input).map { it as X509Certificate }
        }

    private val served = certs("served-chain.pem") // leaf, unrelated root, intermediate
    private val root = certs("root.pem")[0]
    private val names = { chain: List<java.security.cert.Certificate> ->
        chain.map { (it as X509Certificate).subjectX500Principal.name }
    }

    @Test
    fun aServedChainIsCleanedToItsTrustedRootThroughTheTrustManager() {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            setCertificateEntry("root", root)
        }
        val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore) }.trustManagers[0] as X509TrustManager

        val cleaned = CertificateChainCleaner.buildFromTrustManager(trustManager).clean(served, "shop.test")

        // The unrelated certificate is dropped, the intermediate follows the leaf, the root ends it.
        assertEquals(listOf("CN=shop.test", "CN=Test Intermediate", "CN=Test Root"), names(cleaned))
    }

    @Test
    fun aChainNoTrustedCaSignedIsRefused() {
        val otherRoot = certs("other-root.pem")[0]
        val cleaner = CertificateChainCleaner.buildFromCertificates(otherRoot)
        val failure = runCatching { cleaner.clean(served, "shop.test") }.exceptionOrNull()
        assertEquals(SSLPeerUnverifiedException::class.java, failure?.javaClass)
    }

    @Test
    fun theIndexFindsOnlyTheCaThatSignedACertificate() {
        val index = CaCertificateIndex(root, certs("other-root.pem")[0])
        assertEquals(root, index.findIssuer(served[2]))   // the intermediate's issuer
        assertEquals(null, index.findIssuer(served[0]))   // the leaf was signed by the intermediate
    }
}
