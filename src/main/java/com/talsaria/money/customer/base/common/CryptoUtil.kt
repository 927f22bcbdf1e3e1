/*
 * Encrypts and decrypts strings with an RSA key pair kept in the Android Keystore under the app's
 * package name as alias. encrypt and getPublicKeyEncoded go through getOrCreateKeyStore, which
 * creates the pair on first need. decrypt only loads the keystore and reads the existing
 * private-key entry, so it relies on an earlier call to one of the others. Ciphertext travels as
 * Base64 text of RSA/ECB/PKCS1Padding output, and failures are reported to crash reporting and
 * turned into null.
 */
package com.talsaria.money.customer.base.common

import android.annotation.SuppressLint
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.talsaria.money.android.core.dialog.CrashReportingRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import java.util.Locale
import javax.crypto.Cipher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CryptoUtil @Inject constructor(@ApplicationContext val context: Context) {

    @SuppressLint("ObsoleteSdkInt")
    fun getOrCreateKeyStore(): KeyStore? {
        // Any exception while loading the keystore or generating the pair is reported and yields
        // null, so callers must handle a missing keystore.
        return try {
            // load(null) initialises the Android Keystore provider, which takes no stream; queries
            // on it fail until this runs.
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            // A key is generated only when the alias is absent, so repeated calls reuse the same
            // pair.
            if (keyStore.containsAlias(context.packageName).not()) {
                KeyPairGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_RSA,
                        "AndroidKeyStore"
                ).also { keyPairGenerator ->
                    val start = Calendar.getInstance(Locale.ENGLISH)
                    val end =
                            Calendar.getInstance(Locale.ENGLISH).apply { add(Calendar.YEAR, 1) }

                    // Purposes, digests and PKCS#1 v1.5 padding set here must match the
                    // transformation used in encrypt and decrypt, or cipher init fails for this
                    // key.
                    val spec = KeyGenParameterSpec.Builder(
                            context.packageName,
                            KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
                    ).run {
                        // run returns the builder from setDigests, so the chain continues on the
                        // same builder.
                        setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    }
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                            .build()

                    try {
                        keyPairGenerator.initialize(spec)
                    } catch (e: InvalidAlgorithmParameterException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.stackTraceToString()
                    }
                }.generateKeyPair()
            }
            // The returned store is already loaded; callers read the certificate by the
            // package-name alias.
            keyStore
        } catch (e: Exception) {
            CrashReportingRegistrar.reportException(e, e)
            null
        }
    }


    /**
     * Reverses encrypt: Base64 text to bytes, RSA decryption with the private key, then UTF-8
     * text. Null input returns null without touching the keystore.
     */
    fun decrypt(input: String?): String? {
        if (input == null) return null

        return try {
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            // If no entry exists under the alias, getEntry gives null, the cast throws, and the
            // outer catch returns null.
            val privateKey = (ks.getEntry(context.packageName, null) as KeyStore.PrivateKeyEntry) .privateKey
            var cipherText = input.toByteArray(charset("UTF-8"))
            // Base64.DEFAULT on decode accepts the line breaks that encrypt's Base64.DEFAULT
            // output contains.
            cipherText = Base64.decode(cipherText, Base64.DEFAULT)

            val output = try {
                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cipher.init(Cipher.DECRYPT_MODE, privateKey)
                cipher.doFinal(cipherText)

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.stackTraceToString()
                null
            }
            output?.let { String(it, Charsets.UTF_8) }

        } catch (e: java.lang.Exception) {
            e.stackTraceToString()
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * Null input or a null keystore yields null. Since doFinal runs once, the UTF-8 bytes must fit
     * one RSA block, which is the key length in bytes minus 11 with PKCS#1 padding.
     */
    fun encrypt(input: String?): String? {
        return try {
            val keyStore = getOrCreateKeyStore()
            val publicKey = input?.let {
                // The public key is taken from the certificate stored with the generated pair.
                return@let keyStore?.let { store -> store.getCertificate(context.packageName).publicKey }?.let { key ->
                    var cipherText = it.toByteArray(Charset.forName("UTF-8"))
                    val output = try {
                        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                        cipher.init(Cipher.ENCRYPT_MODE, key)
                        cipher.doFinal(cipherText)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.stackTraceToString()
                        null
                    }
                    Base64.encodeToString(output, Base64.DEFAULT)
                }
            }
            // Despite its name, this holds the Base64 ciphertext, or null.
            publicKey
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.toString()
            null
        }
    }

    /**
     * Returns the public key's standard encoded form as single-line Base64, since NO_WRAP adds no
     * line breaks.
     */
    fun getPublicKeyEncoded(): String? {
        return try {
            val key = getOrCreateKeyStore()?.getCertificate(
                    context.packageName
            )?.publicKey
            Base64.encodeToString(key?.encoded, Base64.NO_WRAP)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }
}
