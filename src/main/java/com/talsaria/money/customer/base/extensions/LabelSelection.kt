package com.talsaria.money.customer.base.extensions

import app.config.ConfigPreferences
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.constant.model.LocalizableLabelModel

/**
 * Returns the local label when the current language is the local one, otherwise the English
 * label. Either label may be null, and the other label is not used as a fallback.
 */
fun LocalizableLabelModel.localizedLabel(): String? =
    if (isLocalLanguage(ConfigPreferences.getCurrentLanguageCode())) localLabel else enLabel
