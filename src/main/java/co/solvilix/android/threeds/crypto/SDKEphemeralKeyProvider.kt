/*
 * Holds a single shared ephemeral P-256 key pair. It is created lazily when either key property is
 * first read and reused until deleteKey clears it, so both getters return halves of the same pair.
 */
package co.solvilix.android.threeds.crypto

import co.solvilix.android.threeds.errors.SDKRuntimeException
import java.security.KeyPair
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

internal object SDKEphemeralKeyProvider {

    @JvmField
    internal var ephemeralKeyPair: KeyPair? = null

    @JvmStatic
    internal val sdkEphemPriKey: ECPrivateKey?
        @Throws(SDKRuntimeException::class)
        get() {
            if (ephemeralKeyPair == null) {
                generateKey()
            }

            // A safe cast returns null instead of throwing if the stored pair is not EC.
            return (ephemeralKeyPair?.private as? ECPrivateKey)
        }

    @JvmStatic
    val sdkEphemPubKey: ECPublicKey?
        @Throws(SDKRuntimeException::class)
        get() {
            if (ephemeralKeyPair == null) {
                generateKey()
            }

            return (ephemeralKeyPair?.public as? ECPublicKey)
        }

    @JvmStatic
    fun deleteKey() {
        ephemeralKeyPair = null
    }

    @JvmStatic
    @Throws(SDKRuntimeException::class)
    fun generateKey() {
        // Replaces any existing pair, so keys read before this call no longer match the ones
        // returned after it.
        ephemeralKeyPair = EncryptionUtils.generateEphemeralKeyPair()
    }
}
