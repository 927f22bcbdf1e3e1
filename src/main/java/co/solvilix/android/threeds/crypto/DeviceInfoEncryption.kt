/*
 * Encrypts a device-info string into a compact-serialized JWE for a directory server key, choosing
 * the scheme by the key's runtime type. RSA keys use RSA-OAEP-256 key wrapping with A128CBC-HS256
 * content encryption. EC keys use ECDH-ES with a fresh P-256 key pair:
 * EncryptionUtils.deriveSecretKey turns the shared secret into the content key, with dsID as
 * PartyVInfo, and the ephemeral public key goes into the header as epk. Library failures are
 * rethrown as SDKRuntimeException with the cause attached.
 */
package co.solvilix.android.threeds.crypto

import co.solvilix.android.threeds.errors.SDKRuntimeException
import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.crypto.RSAEncrypter
import com.nimbusds.jose.jwk.Curve
import com.nimbusds.jose.jwk.ECKey
import up.EcdhAesCbcEncrypter
import java.security.PublicKey
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey

/**
 * dsID is read only on the EC path, so the null default works for RSA keys but makes EC encryption
 * fail.
 */
internal class DeviceInfoEncryption(
    val dsPublicKey: PublicKey,
    val dsID: String? = null,
) {

    @Throws(SDKRuntimeException::class)
    fun encrypt(data: String): String {
        // Branches on the key's runtime interface; any key that is neither RSA nor EC falls
        // through to the unsupported-type error.
        return when (dsPublicKey) {
            is RSAPublicKey -> {

                try {
                    val payload = com.nimbusds.jose.Payload(data)
                    val header = JWEHeader(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A128CBC_HS256)
                    val jwe = JWEObject(header, payload)
                    jwe.encrypt(RSAEncrypter(dsPublicKey))
                    jwe.serialize()
                } catch (ex: Exception) {
                    throw SDKRuntimeException("Encryption failed", ex)
                }
            }
            is ECPublicKey -> {
                // Checked before the key pair is generated, so a missing dsID fails early; it
                // becomes the apv input of the key derivation.
                dsID ?: throw SDKRuntimeException("dsID must not be null.")
                // create ephemeral key pair
                val ephemeralKeyPair = EncryptionUtils.generateEphemeralKeyPair()
                try {
                    // derive secret key
                    val secretKey = EncryptionUtils.deriveSecretKey(
                        dsPublicKey,
                        ephemeralKeyPair.private as ECPrivateKey,
                        dsID
                    )

                    // The curve is fixed to P-256, which matches the curve named in
                    // generateEphemeralKeyPair.
                    val efemKey = ECKey.Builder(Curve.P_256, ephemeralKeyPair.public as ECPublicKey).build()
                    val header = JWEHeader.Builder(JWEAlgorithm.ECDH_ES, EncryptionMethod.A128CBC_HS256)
                        .ephemeralPublicKey(efemKey)
                        .build()
                    val payload = com.nimbusds.jose.Payload(data)
                    val jwe = JWEObject(header, payload)
                    // The encrypter gets the content key derived above, so the header's epk and
                    // this key must come from the same ephemeral pair.
                    val encrypter = EcdhAesCbcEncrypter(dsPublicKey, secretKey)

                    jwe.encrypt(encrypter)
                    jwe.serialize()
                } catch (ex: Exception) {
                    throw SDKRuntimeException("Encryption failed", ex)
                }
            }
            else -> throw SDKRuntimeException("Unsupported this key type.")
        }
    }

}
