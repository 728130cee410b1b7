package net.evnotec

import java.security.cert.X509Certificate

/**
 * Finds the trusted CA certificate that issued and signed a given certificate.
 */
interface IssuerFinder {
    /** Returns the trusted certificate that signed [cert], or null if none is known. */
    fun findIssuer(cert: X509Certificate): X509Certificate?
}
