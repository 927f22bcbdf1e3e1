/*
 * Chooses which localized announcement text or image URL to show, reading the current language
 * code from ConfigPreferences on every call. For the heading, short description and both image
 * URLs, the local field wins only when the language is local and that field is non-empty.
 * Otherwise the default field is returned, even if it is null.
 */
package com.talsaria.money.customer.base.extensions

import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import app.config.ConfigPreferences

fun AnnouncementResponse.getShortDescriptionForLocale(): String? {
    return if (ConfigPreferences.getCurrentLanguageCode()
            .isLocalLanguage() && !shortDescriptionLocal.isNullOrEmpty()
    ) {
        shortDescriptionLocal
    } else {
        shortDescription
    }
}

/**
 * Extension to manage image by locale
 */
fun AnnouncementResponse.getBigImageUrlForLocale(): String? {
    return if (ConfigPreferences.getCurrentLanguageCode()
            .isLocalLanguage() && !bigImageUrlLocal.isNullOrEmpty()
    ) {
        bigImageUrlLocal
    } else {
        bigImageUrl
    }
}

fun AnnouncementResponse.getSmallImageUrlForLocale(): String? {
    return if (ConfigPreferences.getCurrentLanguageCode()
            .isLocalLanguage() && !smallImageUrlLocal.isNullOrEmpty()
    ) {
        smallImageUrlLocal
    } else {
        smallImageUrl
    }
}

/**
 * Extension to manage detailMessage by locale
 */
fun AnnouncementResponse.getDetailMessageForLocale(): String {
    // The default chain is detailMessage, then redirectionUrl, each skipped when blank, then
    // message even if it is null.
    val messageInEn = detailMessage.takeIf { !it.isNullOrBlank() }
        ?: redirectionUrl.takeIf { !it.isNullOrBlank() } ?: message

    // The local chain ends at the non-local message. So with the local language on and every local
    // field blank, message is shown before detailMessage; for example, detailMessage X and message
    // M give M.
    val messageInVi = detailMessageLocal.takeIf { !it.isNullOrBlank() }
        ?: redirectionUrlLocal?.takeIf { !it.isNullOrBlank() }
        ?: messageLocal.takeIf { !it.isNullOrBlank() } ?: message

    // A null result becomes empty and newline characters are removed, so "a\nb" becomes "ab".
    return when {
        ConfigPreferences.getCurrentLanguageCode()
            .isLocalLanguage() && !messageInVi.isNullOrEmpty() -> messageInVi

        else -> messageInEn
    }.orEmpty().replace("\n", "")
}

/**
 * Extension to manage heading by locale
 */
fun AnnouncementResponse.getHeadingForLocale(): String? {
    return if (ConfigPreferences.getCurrentLanguageCode()
            .isLocalLanguage() && !headingLocal.isNullOrEmpty()
    ) {
        headingLocal
    } else {
        heading
    }
}
