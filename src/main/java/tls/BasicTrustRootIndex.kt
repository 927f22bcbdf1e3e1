/*
 * Maps each trusted CA certificate by its subject name, then answers which CA signed a given
 * certificate. The certificate's issuer selects the candidates, and the first candidate whose
 * public key verifies the signature is returned. The index is built once in init and is only read
 * afterwards.
 */
package tls

import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.security.auth.x500.X500Principal
import okhttp3.internal.tls.TrustRootIndex

/**
 * Indexes CA certificates by subject, so findByIssuerAndSignature can look up a certificate's issuer name
 * directly.
 */
class BasicTrustRootIndex(vararg caCerts: X509Certificate) : TrustRootIndex {
   /**
    * The map is keyed by CA subject, which a child certificate's issuer must equal. Each set drops
    * duplicate certificates and keeps insertion order.
    */
   val certsByIssuer: MutableMap<X500Principal, MutableSet<X509Certificate>> = LinkedHashMap()

   init {
      for (caCert in caCerts) {
         val subject = caCert.subjectX500Principal
         var certs = this.certsByIssuer[subject]
         if (certs == null) {
            certs = LinkedHashSet()
            this.certsByIssuer.put(subject, certs)
         }
         certs.add(caCert)
      }
   }

   override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
      val issuer = cert.issuerX500Principal
      val candidates = this.certsByIssuer[issuer] ?: return null
      var result: X509Certificate? = null
      val iterator = candidates.iterator()

      while (iterator.hasNext()) {
         val candidate = iterator.next()
         var verified: Boolean
         try {
            // Any exception, from a signature mismatch to an unsupported algorithm, counts as "not
            // this CA". Candidates that share a subject, such as a renewed CA with a new key, are
            // therefore tried in turn.
            cert.verify(candidate.publicKey)
            verified = true
         } catch (e: Exception) {
            verified = false
         }
         if (verified) {
            result = candidate
            break
         }
      }

      return result
   }

   override fun equals(other: Any?): Boolean {
      return other === this || other is BasicTrustRootIndex && other.certsByIssuer == this.certsByIssuer
   }

   override fun hashCode(): Int {
      return this.certsByIssuer.hashCode()
   }
}
