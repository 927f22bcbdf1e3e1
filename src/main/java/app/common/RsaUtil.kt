/*
 * Encrypts a string with an RSA public key given as Base64 X.509 bytes, using PKCS#1 v1.5 padding,
 * and returns the ciphertext as Base64 without line breaks. encryptWithStoredKey reads the key
 * from shared preferences under ENCRYPTED_CUSTOMER_OAUTH_KEY and delegates. Any failure is
 * reported to Crashlytics and yields an empty string, so callers must treat "" as failure.
 */
package app.common

import android.util.Base64
import app.pref.AppSharePreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigInteger
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.RSAPublicKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaUtil {
    fun encryptWithPublicKey(plaintext: String, publicKey: String?): String {
        try {
            val publicKeyBytes = Base64.decode(publicKey,Base64.NO_WRAP)
            val keyFactory = KeyFactory.getInstance("RSA")
            val x509KeySpec = X509EncodedKeySpec(publicKeyBytes)
            val rsaPublicKey = keyFactory.generatePublic(x509KeySpec) as RSAPublicKey

            // The modulus and exponent are copied into a fresh RSAPublicKeySpec, which builds the
            // key actually used.
            val modulus = BigInteger(rsaPublicKey.modulus.toString())
            val publicExponent = BigInteger(rsaPublicKey.publicExponent.toString())

            val publicKeySpec = RSAPublicKeySpec(modulus, publicExponent)
            val finalKeyFactory = KeyFactory.getInstance("RSA")
            val finalPublicKey = finalKeyFactory.generatePublic(publicKeySpec) as RSAPublicKey

            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, finalPublicKey)

            // PKCS#1 padding caps input at the key size in bytes minus 11, such as 245 UTF-8 bytes
            // for a 2048-bit key; longer text throws into the catch.
            val encryptedBytes = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))

            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.stackTraceToString()
            return ""
        }
    }

    fun encryptWithStoredKey(plaintext: String): String {
        val prefs = AppSharePreferences.instance as AppSharePreferences
        val key = prefs.getStringWithDefault("ENCRYPTED_CUSTOMER_OAUTH_KEY", null)
        return encryptWithPublicKey(plaintext, key)
    }
}
