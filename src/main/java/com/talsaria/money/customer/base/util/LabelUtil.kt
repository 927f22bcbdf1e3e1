/*
 * Chooses the local or default label by the app's current language; a null choice becomes an empty
 * string.
 */
package com.talsaria.money.customer.base.util

import app.config.ConfigPreferences
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage

fun pickLabel(defaultLabel: String?, localLabel: String?): String =
    (if (isLocalLanguage(ConfigPreferences.getCurrentLanguageCode())) localLabel else defaultLabel) ?: ""
