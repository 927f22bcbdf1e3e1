/*
 * Checks that RefreshTokenStore starts with no token, saves a refresh token encrypted through
 * CryptoUtil, and reads the plain token back.
 */
package com.talsaria.money.customer.base.common

import app.pref.AppSharePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class RefreshTokenStoreTest {

    @Test
    fun refreshTokenIsStoredEncryptedAndReadBack() {
        // AndroidKeyStoreStandIn is installed before CryptoUtil is built, so its key operations
        // have a key store to use.
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        AppSharePreferences.instance = AppSharePreferences(app)
        val store = RefreshTokenStore(CryptoUtil(app))
        assertNull(store.getRefreshToken())

        store.saveRefreshToken("refresh-0912345181")

        assertFalse(AppSharePreferences.instance!!.getString("KEY_REFRESH_TOKEN")!!.contains("refresh-"))
        assertEquals("refresh-0912345181", store.getRefreshToken())
    }
}
