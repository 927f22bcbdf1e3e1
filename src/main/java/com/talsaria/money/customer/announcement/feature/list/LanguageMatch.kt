/*
 * Compares a language code with the configured local language; JvmName stops the extension
 * clashing with the same-signature plain function.
 */
package com.talsaria.money.customer.announcement.feature.list

import app.config.ConfigPreferences

internal fun isLocalLanguage(languageCode: String?) = languageCode == ConfigPreferences.getCustomerConfiguration().localLanguage

@JvmName("isLocalLanguageCode")
internal fun String?.isLocalLanguage() = isLocalLanguage(this)
