/*
 * Keeps a per-install SDK app id in preferences. The getter returns the stored UUID string, or
 * creates, saves and returns a new one on the first read.
 */
package co.solvilix.android.threeds.core

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import java.util.UUID

internal class SdkAppIdManager(private val preferences: SharedPreferences) {

    /**
     * Backs the store with encrypted preferences: keys use AES256-SIV and values use AES256-GCM,
     * under an AES256-GCM master key.
     */
    constructor(context: Context) : this(
        EncryptedSharedPreferences.create(
            context,
            "3ds-preferences",
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    )

    val sdkAppId: String
        get() {
            val generatedId = preferences.getString(SDK_APP_ID, null)
            if (generatedId != null) {
                return generatedId
            } else {
                val newId = UUID.randomUUID().toString()
                // apply() writes asynchronously, so the new id is returned before it is saved to
                // disk.
                preferences.edit().putString(SDK_APP_ID, newId).apply()
                return newId
            }
        }

    companion object {
        private const val SDK_APP_ID = "co.solvilix.android.threeds.sdk_app_id"
    }
}
