/*
 * Decrypts Base64-encoded AES/CBC ciphertext into UTF-8 text with a key derived once, when the
 * injected singleton is built. The key password and the IV are read by reflection from static
 * fields of AppConfig.buildConfigClass, and decrypt reads the IV again on every call. Failures are
 * reported and come back as null instead of an exception.
 */
package com.talsaria.money.customer.base.util

import android.text.TextUtils
import android.util.Base64
import config.AppConfig
import com.talsaria.money.android.core.dialog.CrashReportingRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AesCipherHelper @Inject constructor() {

    /**
     * Stays null if key derivation fails; cipher init then throws inside decrypt, which returns
     * null.
     */
    private var secretKey: SecretKeySpec? = null

    init {
        try {
            val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")

            val aesKey: String? = try {
                // getField finds only public fields; a missing field or a non-String value leaves
                // aesKey null.
                val instant = (AppConfig.buildConfigClass)
                        ?.getField("aes_key")
                instant?.isAccessible = true
                instant?.get(null) as? String
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
            // PBKDF2 with HMAC-SHA256 at 65536 iterations and 256 bits of output gives a 32-byte
            // AES key.
            val spec = PBEKeySpec(aesKey?.toCharArray(), "SALT_PLACEHOLDER".toByteArray(), 65536, 256)
            val secret = factory.generateSecret(spec).encoded
            val key = SecretKeySpec(secret, "AES")
            secretKey = key
        } catch (e: Exception) {
            CrashReportingRegistrar.reportException(e, e)
        }

    }

    fun decrypt(strToDecrypt: String?): String? {
        try {
            // Null or empty input returns null before any decoding.
            if (strToDecrypt.isNullOrEmpty()) return null
            val bytes = Base64.decode(strToDecrypt, Base64.NO_WRAP)
            val ivKey: String? = try {
                val instant = AppConfig.buildConfigClass
                        ?.getField("iv_key")
                instant?.isAccessible = true
                instant?.get(null) as? String
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }

            val cipher = createCipher(ivKey ?: "")
            val decodeBytes = cipher.doFinal(bytes)
            return String(decodeBytes, Charset.forName("UTF-8"))
        } catch (e: Exception) {
            CrashReportingRegistrar.reportException(e, e)
        }
        return null
    }

    private fun createCipher(iv: String): Cipher {
        val cipher: Cipher
        if (!TextUtils.isEmpty(iv)) {
            cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            // The IV is the UTF-8 bytes of the string; CBC needs exactly 16 bytes, otherwise init
            // throws and decrypt returns null.
            val ivParameterSpec = IvParameterSpec(iv.toByteArray(Charset.forName("UTF-8")))
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
        } else {
            cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.DECRYPT_MODE, secretKey)
        }
        return cipher
    }

}
