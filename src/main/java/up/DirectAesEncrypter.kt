/*
 * Encrypts a JWE payload in direct mode, where the shared symmetric key is itself the content key
 * and no key is wrapped. encrypt checks the header's algorithm and key length, compresses the
 * payload and derives AAD from the header. It then runs AES-CBC with HMAC or AES-GCM, chosen by
 * the header's encryption method, and returns the IV, ciphertext and tag as Base64URL parts.
 */
package up

import co.solvilix.android.threeds.crypto.EncryptionUtils

import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWECryptoParts
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.KeyLengthException
import com.nimbusds.jose.crypto.DirectEncrypter
import com.nimbusds.jose.crypto.impl.AAD
import com.nimbusds.jose.crypto.impl.AESCBC
import com.nimbusds.jose.crypto.impl.AESGCM
import com.nimbusds.jose.crypto.impl.AlgorithmSupportMessage
import com.nimbusds.jose.crypto.impl.AuthenticatedCipherText
import com.nimbusds.jose.crypto.impl.DeflateHelper
import com.nimbusds.jose.crypto.impl.DirectCryptoProvider
import com.nimbusds.jose.util.Base64URL
import com.nimbusds.jose.util.ByteUtils
import com.nimbusds.jose.util.Container

import javax.crypto.SecretKey

/**
 * Encrypter implementation for direct cryptographic shared or symmetric key encryption using the AES/CBC or AES/GCM algorithm
 */

class DirectAesEncrypter(secretKey: SecretKey) : DirectEncrypter(secretKey) {

    @Throws(JOSEException::class)
    override fun encrypt(header: JWEHeader, clearText: ByteArray): JWECryptoParts {
        val alg = header.algorithm

        // Only the direct algorithm passes; any other fails before the payload is touched.
        if (alg != JWEAlgorithm.DIR) {
            throw JOSEException("Invalid algorithm $alg")
        }

        val enc = header.encryptionMethod

        // The key must match the method's CEK size: A128CBC_HS256 needs 256 bits (32 bytes) and
        // A128GCM needs 128 bits (16 bytes), so a 32-byte key with A128GCM fails here.
        if (enc.cekBitLength() != ByteUtils.bitLength(this.key.encoded)) {
            throw KeyLengthException(enc.cekBitLength(), enc)
        }

        if (enc.cekBitLength() != ByteUtils.bitLength(this.key.encoded)) {
            throw KeyLengthException(
                "The Content Encryption Key (CEK) length for " + enc +
                        " must be " + enc.cekBitLength() + " bits."
            )
        }

        // The AAD computed next is derived from this same header, which binds the header to the
        // authentication tag.
        val plainText = DeflateHelper.applyCompression(header, clearText)
        // Compute any Additional Authenticated Data (AAD)
        val aad: ByteArray? = AAD.compute(header)

        // A fresh IV, made from the bytes of a random string, is drawn on every call and returned
        // with the parts.
        val iv = EncryptionUtils.generateRandomString().toByteArray()

        // Encrypt
        var authTag: ByteArray? = null
        var ciphertext: ByteArray? = null
        // Only these two methods are handled and any other ends in an unsupported-method error, so
        // ciphertext and tag are always set by the time the parts are built.
        if (header.encryptionMethod == EncryptionMethod.A128CBC_HS256) {
            val cipherTextWithAuthTag: AuthenticatedCipherText =
                AESCBC.encryptAuthenticated(
                    this.key, iv, plainText, aad,
                    this.getJCAContext().contentEncryptionProvider,
                    this.getJCAContext().macProvider
                )

            ciphertext = cipherTextWithAuthTag.cipherText
            authTag = cipherTextWithAuthTag.authenticationTag
        } else if (header.encryptionMethod == EncryptionMethod.A128GCM) {

            val cipherTextWithAuthTag: AuthenticatedCipherText = AESGCM.encrypt(
                this.key, Container(iv),
                plainText, aad,
                this.getJCAContext().contentEncryptionProvider
            )


            ciphertext = cipherTextWithAuthTag.cipherText
            authTag = cipherTextWithAuthTag.authenticationTag
        } else {
            throw JOSEException(
                AlgorithmSupportMessage.unsupportedEncryptionMethod(
                    header.encryptionMethod,
                    DirectCryptoProvider.SUPPORTED_ENCRYPTION_METHODS
                )
            )
        }

        // The encrypted-key part is null because direct mode sends no wrapped key.
        return JWECryptoParts(
            header,
            null,
            Base64URL.encode(iv),
            Base64URL.encode(ciphertext),
            Base64URL.encode(authTag)
        )
    }
}
