/*
 * Decides whether a TLS peer's leaf certificate covers the requested host. verify rejects
 * non-ASCII hosts, and then verifyHostname takes one of two paths. Hosts matching js.d.a are
 * compared against iPAddress entries after both sides pass through js.e.a. Other hosts are
 * compared against dNSName entries, either exactly or through a single leftmost wildcard. Subject
 * alternative names are the only names consulted.
 */
package tls

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession
import okio.utf8Size

object OkHostnameVerifier : HostnameVerifier {
   /**
    * Each alternative name arrives as a list whose first element is the type tag and whose second
    * is the value. Short entries, null values and other types are skipped, and a parsing failure
    * yields an empty list and so no match.
    */
   fun getSubjectAltNames(certificate: X509Certificate, type: Int): List<String> {
      try {
         val altNames = certificate.subjectAlternativeNames ?: return emptyList()
         val result = ArrayList<String>()
         val iterator = altNames.iterator()

         while (iterator.hasNext()) {
            val altName = iterator.next()
            if (altName != null && altName.size >= 2) {
               if (altName[0] == type) {
                  val name = altName[1]
                  if (name != null) {
                     result.add(name as String)
                  }
               }
            }
         }

         return result
      } catch (e: CertificateParsingException) {
         return emptyList()
      }
   }

   fun verifyHostname(host: String, certificate: X509Certificate): Boolean {
      return if (js.d.a.matches(host)) {
         val canonicalHost = js.e.a(host)
         // 7: iPAddress entries
         val altNames = this.getSubjectAltNames(certificate, 7)
         val iterator = altNames.iterator()

         while (iterator.hasNext()) {
            val alternativeName = iterator.next()
            if (canonicalHost == js.e.a(alternativeName)) {
               return true
            }
         }

         false
      } else {
         var normalizedHost = host
         // Equal lengths mean every character is ASCII. Only then is the host passed through
         // js.n_2.h with Locale.US; otherwise it is kept unchanged.
         if (normalizedHost.length == normalizedHost.utf8Size().toInt()) {
            normalizedHost = js.n_2.h(normalizedHost, Locale.US)
         }
         // 2: dNSName entries
         val altNames = this.getSubjectAltNames(certificate, 2)
         val iterator = altNames.iterator()

         while (iterator.hasNext()) {
            var pattern = iterator.next()
            // An empty name, a leading dot or a trailing empty label on either side rules the pair
            // out before any comparison.
            if (normalizedHost.isNotEmpty() && !normalizedHost.startsWith(".") && !normalizedHost.endsWith("..")
               && pattern.isNotEmpty() && !pattern.startsWith(".") && !pattern.endsWith("..")
            ) {
               // Both sides become absolute, so "a.com" and "a.com." compare equal.
               var absoluteHost = normalizedHost
               if (!absoluteHost.endsWith(".")) {
                  absoluteHost = absoluteHost + "."
               }
               if (!pattern.endsWith(".")) {
                  pattern = pattern + "."
               }
               if (pattern.length == pattern.utf8Size().toInt()) {
                  pattern = js.n_2.h(pattern, Locale.US)
               }

               if (!pattern.contains("*")) {
                  if (absoluteHost == pattern) {
                     return true
                  }
               } else if (pattern.startsWith("*.") && pattern.indexOf('*', 1) == -1 && absoluteHost.length >= pattern.length
                  && "*." != pattern
               ) {
                  val suffix = pattern.substring(1)
                  if (absoluteHost.endsWith(suffix)) {
                     val suffixStartIndexInHost = absoluteHost.length - suffix.length
                     if (suffixStartIndexInHost <= 0 || absoluteHost.lastIndexOf('.', suffixStartIndexInHost - 1) == -1) {
                        return true
                     }
                  }
               }
            }
         }

         false
      }
   }

   override fun verify(host: String, session: SSLSession): Boolean {
      if (host.length == host.utf8Size().toInt()) {
         try {
            // Only the first peer certificate, the leaf, is checked.
            return this.verifyHostname(host, session.peerCertificates[0] as X509Certificate)
         } catch (e: SSLException) {
            // peer could not be verified
         }
      }

      return false
   }

}
