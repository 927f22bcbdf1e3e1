/*
 * Picks the local or default address name according to the current language. If that name is
 * blank, it falls back to id, then to an empty string.
 */
package com.talsaria.money.customer.base.extensions

import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.constant.model.response.Address
import app.config.ConfigPreferences

fun Address.getDisplayAddressName() = when {
    ConfigPreferences.getCurrentLanguageCode().isLocalLanguage() -> addressNameLocal
    else -> addressName
}.let { displayName -> if (displayName.isNullOrBlank()) id ?: "" else displayName }
