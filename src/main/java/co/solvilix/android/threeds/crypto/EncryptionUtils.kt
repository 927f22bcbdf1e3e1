/*
 * Groups the JOSE and key helpers the SDK uses: reading and verifying JWS strings, turning PEM
 * text into public keys, generating ephemeral P-256 key pairs and deriving ECDH-ES content keys
 * through Concat KDF. The init block registers Bouncy Castle the first time the object is used,
 * and verifyJws later sets that provider on its verifiers. Library exceptions are wrapped in
 * SDKRuntimeException with the cause kept.
 */
package co.solvilix.android.threeds.crypto

import co.solvilix.android.threeds.errors.SDKRuntimeException
import co.solvilix.android.threeds.parameters.EphemPubKey
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSObject
import com.nimbusds.jose.JWSVerifier
import com.nimbusds.jose.crypto.ECDSAVerifier
import com.nimbusds.jose.crypto.RSASSAVerifier
import com.nimbusds.jose.crypto.bc.BouncyCastleProviderSingleton
import com.nimbusds.jose.crypto.impl.ConcatKDF
import com.nimbusds.jose.crypto.impl.ECDH
import com.nimbusds.jose.jwk.AsymmetricJWK
import com.nimbusds.jose.jwk.ECKey
import com.nimbusds.jose.jwk.JWK
import com.nimbusds.jose.util.Base64URL
import com.nimbusds.jose.util.X509CertUtils
import provider.EcKeyProvider
import up.toEphemPubKey
import org.json.JSONException
import org.json.JSONObject
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.X509Certificate
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.ECGenParameterSpec
import java.text.ParseException
import javax.crypto.SecretKey
import kotlin.jvm.JvmStatic

internal object EncryptionUtils {
    init {
        // Security.addProvider leaves an already installed provider in place, so repeated
        // registration does no harm.
        Security.addProvider(BouncyCastleProviderSingleton.getInstance())
    }

    @JvmStatic
    @Throws(SDKRuntimeException::class)
    fun parseJwsPayload(jws: String): JSONObject {
        try {
            val jwsPayload = JWSObject.parse(jws)
            // The signature is not checked here; only verifyJws does that.
            return JSONObject(jwsPayload.payload.toString())
        } catch (ex: ParseException) {
            throw SDKRuntimeException("Parse JWS failed.", ex)
        } catch (ex: JSONException) {
            throw SDKRuntimeException("Parse payload failed.", ex)
        }
    }

    internal fun verifyJws(jws: String) {
        val jwsObject = try {
            JWSObject.parse(jws)
        } catch (ex: ParseException) {
            throw SDKRuntimeException("JWS parsing failed", ex)
        }

        val algorithm = jwsObject.header.algorithm
        // PS256 and RS256 share the RSA path, and ES256 is the only EC algorithm accepted;
        // anything else is rejected before any verification.
        val rsaAlgorithm = listOf(JWSAlgorithm.PS256, JWSAlgorithm.RS256)

        val verifier: JWSVerifier = if (algorithm in rsaAlgorithm) {
            val certificate: X509Certificate =
                X509CertUtils.parse(jwsObject.header.x509CertChain[0].decode())
            RSASSAVerifier(certificate.publicKey as RSAPublicKey)
        } else if (algorithm == JWSAlgorithm.ES256) {
            val ecKey: ECKey = try {
                when {
                    // An embedded jwk header takes precedence over the x5c chain when both are
                    // present.
                    jwsObject.header.jwk != null -> {
                        ECKey.parse(jwsObject.header.jwk.toJSONObject())
                    }
                    jwsObject.header.x509CertChain.isNotEmpty() -> {
                        ECKey.parse(X509CertUtils.parse(jwsObject.header.x509CertChain.first().decode()))
                    }
                    else -> throw SDKRuntimeException("Can not parse JWS to EC key.")
                }
            } catch (ex: Exception) {
                // This also wraps the SDKRuntimeException thrown by the else branch above, so both
                // cases carry the same message.
                throw SDKRuntimeException("Can not parse JWS to EC key.", ex)
            }
            ECDSAVerifier(ecKey)
        } else {
            throw SDKRuntimeException("Algorithm mismatched")
        }

        // Forces the Bouncy Castle provider for the signature check.
        verifier.jcaContext.provider = BouncyCastleProviderSingleton.getInstance()

        try {
            if (!jwsObject.verify(verifier)) {
                throw SDKRuntimeException("Can not verified JWS.")
            }
        } catch (ex: SDKRuntimeException) {
            throw ex
        } catch (ex: Exception) {
            throw SDKRuntimeException("Invalid JWS", ex)
        }

        val algMatched = algorithm in rsaAlgorithm || algorithm == JWSAlgorithm.ES256
        if (!algMatched) {
            throw SDKRuntimeException("Algorithm mismatched")
        }
    }

    @JvmStatic
    @Throws(SDKRuntimeException::class)
    fun parseECPublicKeyToEphemPubKey(ecPublicKey: ECPublicKey): EphemPubKey {
        return ecPublicKey.toEphemPubKey()
    }

    @JvmStatic
    @Throws(SDKRuntimeException::class)
    fun parsePemEncoded(pemEncodedKey: String): PublicKey {
        try {
            val jwk = JWK.parseFromPEMEncodedObjects(pemEncodedKey)
            // The cast requires the PEM object to hold an asymmetric key; a ClassCastException is
            // caught below like any other parse error.
            return (jwk as AsymmetricJWK).toPublicKey()
        } catch (ex: Exception) {
            throw SDKRuntimeException("Can not parse PEM encoded to public key.", ex)
        }
    }

    @Throws(SDKRuntimeException::class)
    fun generateEphemeralKeyPair(): KeyPair {
        return try {
            val provider = EcKeyProvider()
            val spec = ECGenParameterSpec("P-256")
            val gen = KeyPairGenerator.getInstance("EC", provider)
            // Named curve P-256 with a fresh SecureRandom, generated through EcKeyProvider rather
            // than the default provider lookup.
            gen.initialize(spec, SecureRandom())
            gen.generateKeyPair()
        } catch (ex: Exception) {
            throw SDKRuntimeException("Generate ephemeral key-pair failed.", ex)
        }
    }

    @Throws(SDKRuntimeException::class)
    fun deriveSecretKey(
        publicKey: ECPublicKey,
        privateKey: ECPrivateKey,
        apv: String
    ): SecretKey {
        try {
            // generate ECDH secret key
            val sharedSecret = ECDH.deriveSharedSecret(publicKey, privateKey, null)
            // generate concat key
            return ConcatKDF("SHA-256")
                .deriveKey(
                    sharedSecret,
                    256,
                    ConcatKDF.encodeStringData(null /*alg*/),  // AlgorithmID
                    ConcatKDF.encodeDataWithLength(Base64URL.from(null /*"apu"*/)),  // PartyUInfo
                    ConcatKDF.encodeDataWithLength(Base64URL.encode(apv)), // PartyVInfo
                    ConcatKDF.encodeIntData(256),  // SuppPubInfo
                    ConcatKDF.encodeNoData() /* SuppPrivInfo*/
                )
        } catch (ex: Exception) {
            throw SDKRuntimeException("Can not generate ECDH secret.", ex)
        }
    }

    @JvmStatic
    fun generateRandomString(): String {
        val random = SecureRandom()
        val bytes = ByteArray(16)
        random.nextBytes(bytes)

        val alphaNumericChars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        // Yields bytes.size, i.e. 16, characters, each drawn uniformly from the 62-character
        // alphanumeric list, giving 62^16 possible strings.
        return (1..bytes.size).map {
            alphaNumericChars[random.nextInt(alphaNumericChars.size)]
        }.joinToString("")
    }
}
