/*
 * Returns displayNameLocal when the current language code counts as local, else displayName;
 * either may be null.
 */
package com.talsaria.money.customer.base.extensions

import app.config.ConfigPreferences
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.constant.model.LocalizableNameModel

fun LocalizableNameModel.localizedName(): String? {
    val primary = displayName
    val secondary = displayNameLocal
    return if (ConfigPreferences.currentLanguageCode.isLocalLanguage()) secondary else primary
}
