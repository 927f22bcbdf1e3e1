/*
 * Keeps the refresh token encrypted in shared preferences under one key and decrypts it on read.
 */
package com.talsaria.money.customer.base.common

import javax.inject.Inject
import javax.inject.Singleton
import app.pref.AppSharePreferences

@Singleton
class RefreshTokenStore @Inject constructor(
    private val cryptoUtil: CryptoUtil,
) {

    fun getRefreshToken(): String? {
        return cryptoUtil.decrypt(AppSharePreferences.getInstance().getString("KEY_REFRESH_TOKEN"))
    }

    fun saveRefreshToken(tokenValue: String) {
        // If encryption returns null nothing is written and any stored token stays.
        cryptoUtil.encrypt(tokenValue)?.let {
            AppSharePreferences.getInstance().putString("KEY_REFRESH_TOKEN", it)
        }
    }

}
