/*
 * Picks a Status message or title in the local or English form, depending on the current language
 * code. A missing chosen text falls back to the generic message or a string resource.
 */
package com.talsaria.money.customer.base.extensions

import android.content.Context
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import app.config.ConfigPreferences
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.constant.model.response.Status

fun Status.resolveMessage(): String? {
    val msgLocalLang = this.localMessage
    val msgEnglish = this.englishMessage

    val isLocal = isLocalLanguage(ConfigPreferences.currentLanguageCode)
    var messageString = if (isLocal) msgLocalLang else msgEnglish

    // A blank chosen message is replaced by message unless code is "success". For example, blank
    // English text with code "E1" and message "Failed" returns "Failed". The result can still be
    // null.
    if (messageString.isNullOrBlank() && code != "success" && !message.isNullOrBlank()) {
        messageString = message
    }
    return messageString
}

fun Status.getTitle(): String {
    val titleLocalLang = this.titleLocal
    val titleEnglish = this.titleEnglish
    // A null title for the chosen language becomes "", which getTitleOrDefault treats as missing.
    return if (isLocalLanguage(ConfigPreferences.currentLanguageCode)) titleLocalLang ?: ""
    else titleEnglish ?: ""
}

fun Status.getTitleOrDefault(context: Context): String {
    return if (this.getTitle().isEmpty()) context.getString(R.string.base_common_error_message) else this.getTitle()
}
