/*
 * Encrypts a JWE payload with AES-CBC and HMAC using the content key given at construction. The
 * public key only reaches the superclass, and no key agreement runs in encrypt. The header is
 * compressed and turned into AAD as given, with no check of its algorithm or method.
 */
package up

import co.solvilix.android.threeds.crypto.EncryptionUtils

import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.JWECryptoParts
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.crypto.ECDHEncrypter
import com.nimbusds.jose.crypto.impl.AAD
import com.nimbusds.jose.crypto.impl.AESCBC
import com.nimbusds.jose.crypto.impl.AuthenticatedCipherText
import com.nimbusds.jose.crypto.impl.DeflateHelper
import com.nimbusds.jose.util.Base64URL

import java.security.interfaces.ECPublicKey

import javax.crypto.SecretKey

/**
 * JWE encrypter built on ECDHEncrypter that encrypts directly with the given content key using the AES/CBC algorithm.
 */

class EcdhAesCbcEncrypter (ecPublicKey: ECPublicKey, val contentKey: SecretKey) :
    ECDHEncrypter(ecPublicKey, contentKey) {

    @Throws(JOSEException::class)
    override fun encrypt(header: JWEHeader?, clearText: ByteArray?): JWECryptoParts {
        // Each call draws a fresh IV from the bytes of a random string.
        val plainText = DeflateHelper.applyCompression(header, clearText)
        // Generate IV
        val iv = EncryptionUtils.generateRandomString().toByteArray()
        // Compute any Additional Authenticated Data (AAD)
        val aad = AAD.compute(header)
        // Encrypt
        val cipherTextWithAuthTag: AuthenticatedCipherText = AESCBC.encryptAuthenticated(
            this.contentKey, iv, plainText, aad,
            this.getJCAContext().contentEncryptionProvider,
            this.getJCAContext().macProvider
        )

        var ciphertext = cipherTextWithAuthTag.cipherText
        var authTag = cipherTextWithAuthTag.authenticationTag

        // The encrypted-key part is null since no wrapped key is produced, so the receiver needs
        // the same content key.
        return JWECryptoParts(
            header,
            null,
            Base64URL.encode(iv),
            Base64URL.encode(ciphertext),
            Base64URL.encode(authTag)
        )
    }
}
