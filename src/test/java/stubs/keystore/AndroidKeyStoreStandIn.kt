/*
 * Registers an in-memory JCA provider under the name "AndroidKeyStore" that offers a KeyStore and
 * an RSA KeyPairGenerator. The generator reads the alias from the spec it is given and stores each
 * new pair in the shared pairs map. The store answers every lookup from that same map and wraps
 * public keys in a minimal Cert. install() must run before code asks for either service by this
 * provider name.
 */
package stubs.keystore

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

/**
 * Stands in for the device's "AndroidKeyStore" provider, which Robolectric lacks: RSA key pairs
 * generated for a KeyGenParameterSpec alias and kept in memory under it.
 */
object AndroidKeyStoreStandIn {
    /**
     * Lives as long as the object does; only engineDeleteEntry removes pairs, so keys made in one
     * test are still there in the next.
     */
    private val pairs = HashMap<String, KeyPair>()

    fun install() {
        // Security.addProvider does nothing when a provider of the same name is already installed,
        // so any existing one is removed first.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(Provider())
    }

    class Provider : java.security.Provider("AndroidKeyStore", "1.0", "in-memory key store for tests") {
        init {
            // JCA creates these classes by name through reflection, so each one needs a public
            // no-argument constructor.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyPairGenerator.RSA", Generator::class.java.name)
        }
    }

    class Generator : KeyPairGeneratorSpi() {
        /**
         * Stays empty if only the key-size initialize runs, so the pair is then stored under "".
         */
        private var alias = ""

        /**
         * The size is ignored; generateKeyPair always makes 2048-bit keys.
         */
        override fun initialize(keysize: Int, random: SecureRandom?) {}

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Reads getKeystoreAlias through reflection, so any spec that has that getter works;
            // any other spec throws NoSuchMethodException.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
        }

        /**
         * With no provider named, the JVM takes the most preferred RSA provider, and install()
         * appended this one last. Generating again under the same alias replaces the earlier pair.
         */
        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().also { pairs[alias] = it }
    }

    class Cert(private val key: PublicKey) : Certificate("X.509") {
        /**
         * Returns the public key's encoding, not a real certificate.
         */
        override fun getEncoded(): ByteArray = key.encoded
        /**
         * Does nothing, so verification against any key succeeds.
         */
        override fun verify(key: PublicKey) {}
        override fun verify(key: PublicKey, sigProvider: String) {}
        override fun toString() = "stand-in certificate"
        override fun getPublicKey() = key
    }

    class Store : KeyStoreSpi() {
        /**
         * Loading and storing are no-ops, so load(null) works and nothing is written.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineContainsAlias(alias: String) = pairs.containsKey(alias)
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(pairs.keys)
        override fun engineSize() = pairs.size
        override fun engineIsKeyEntry(alias: String) = pairs.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        /**
         * Returns only the private key; the password is ignored.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = pairs[alias]?.private
        override fun engineGetCertificate(alias: String): Certificate? = pairs[alias]?.let { Cert(it.public) }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        /**
         * The current time on every call, not when the key was made.
         */
        override fun engineGetCreationDate(alias: String) = Date()
        /**
         * Gives the private key with a one-certificate chain; the protection parameter is ignored.
         */
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            pairs[alias]?.let { KeyStore.PrivateKeyEntry(it.private, arrayOf(Cert(it.public))) }
        /**
         * Setting entries is a no-op; entries come only from Generator.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {}
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) {}
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) {}
        override fun engineDeleteEntry(alias: String) { pairs.remove(alias) }
    }
}
